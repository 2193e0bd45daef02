package unnamed

/**
 * An event of a view model that its owner subscribes to: trigger calls every subscriber.
 */
class ObservableEvent {
    private val subscribers = ArrayList<() -> Unit>()

    fun subscribe(subscriber: () -> Unit) {
        subscribers.add(subscriber)
    }

    fun trigger() {
        subscribers.toList().forEach { it() }
    }
}
