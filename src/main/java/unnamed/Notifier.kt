package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A list of callbacks. Each one added is handed to subscribe, where a subclass can tell it the
 * current value at once.
 */
open class Notifier<T> {
    private val list = CopyOnWriteArrayList<T>()

    val callbacks: List<T>
        get() = list

    open fun subscribe(callback: T) {}

    fun addListener(callback: T) {
        list.addIfAbsent(callback)
        subscribe(callback)
    }

    fun removeListener(callback: T) {
        list.remove(callback)
    }
}
