/*
 * Iterates set elements by following a chain of keys: each key looks up its node in map, and that
 * node's next gives the following key. Iteration ends after map.size elements, counted by index.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class PersistentSetIterator<out E>(
    private var nextKey: Any?,
    private val map: Map<E, PersistentSetNode>
) : Iterator<E> {
    private var index: Int = 0

    override fun hasNext(): Boolean {
        return index < map.size
    }

    override fun next(): E {
        ensureHasNext()

        val entryKey = nextKey
        index++

        @Suppress("UNCHECKED_CAST")
        val node = map[entryKey as E]
            ?: throw ConcurrentModificationException(
                "Hash code of an element ($entryKey) has changed after it was added to the persistent set."
            )
        // A key missing from map means its hash no longer matches the entry it was stored under.
        nextKey = node.next
        @Suppress("UNCHECKED_CAST")
        return entryKey as E
    }

    fun ensureHasNext() {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
    }
}
