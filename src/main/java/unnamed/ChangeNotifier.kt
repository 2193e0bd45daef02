package unnamed

/**
 * Tells its subscribers that something changed; with replayOnAdd a new subscriber is told at once.
 */
class ChangeNotifier(private val replayOnAdd: Boolean = false) : CallbackRegistry<() -> Unit>() {

    fun notifyChanged() {
        values().forEach { it() }
    }

    override fun subscribe(subscriber: () -> Unit) {
        super.subscribe(subscriber)
        if (replayOnAdd) {
            subscriber()
        }
    }
}
