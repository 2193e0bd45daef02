package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds callbacks in the order they were added; a callback added twice is kept once.
 */
open class CallbackRegistry<T> {

    private val callbacks = CopyOnWriteArrayList<T>()

    fun values(): List<T> = callbacks

    open fun subscribe(subscriber: T) {
        callbacks.addIfAbsent(subscriber)
    }

    open fun unsubscribe(subscriber: T) {
        callbacks.remove(subscriber)
    }
}
