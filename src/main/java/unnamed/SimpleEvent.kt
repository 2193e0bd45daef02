package unnamed

/**
 * An event with no data: emit calls each listener added, in the order added. Listeners are
 * compared by equality, so a function reference to the same member of the same object removes the
 * one added before.
 */
class SimpleEvent {
    private val listeners = ArrayList<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    fun emit() {
        listeners.toList().forEach { it() }
    }
}
