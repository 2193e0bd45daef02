/*
 * Walks a SnapshotStateList by index, reading every element through the list itself. index holds
 * the position just before the cursor. lastReturned is the slot that remove and set act on. Each
 * operation first compares list.modCount with the count captured at construction or after this
 * iterator's own writes. It throws ConcurrentModificationException when they differ.
 */
package unnamed

import java.util.ConcurrentModificationException

internal class StateListIterator<T>(
    private val list: SnapshotStateList<T>,
    index: Int
) : MutableListIterator<T> {
    /**
     * Stored as one less than the requested start, so listIterator(0) gives index -1, hasPrevious
     * false and a first next() reading slot 0.
     */
    private var index: Int = index - 1
    /** Holds the position of the element last returned by next() or previous(). */
    private var lastReturned: Int = -1
    private var expectedModCount: Int = list.modCount

    /**
     * True while a slot remains after the cursor: with size 3 and index 2, it returns false.
     */
    override fun hasNext(): Boolean = index < list.size - 1
    override fun hasPrevious(): Boolean = index >= 0

    override fun next(): T {
        checkForComodification()
        val newIndex = index + 1
        setStateListValue(newIndex, list.size)
        val next = list[newIndex]
        index = newIndex
        lastReturned = newIndex
        return next
    }

    override fun nextIndex(): Int = index + 1
    override fun previous(): T {
        checkForComodification()

        setStateListValue(index, list.size)
        val previous = list[index]
        lastReturned = index
        index--
        return previous
    }

    override fun previousIndex(): Int = index
    override fun add(element: T) {
        checkForComodification()
        list.add(index + 1, element)
        // The new element is inserted at the cursor and then stepped over, so a following next()
        // returns the element that came after it.
        index++
        expectedModCount = list.modCount
    }

    override fun remove() {
        checkForComodification()
        list.removeAt(lastReturned)
        // Moves the cursor to just before the removed slot, so next() returns the element that
        // shifted into that slot.
        index = lastReturned - 1
        expectedModCount = list.modCount
    }

    override fun set(element: T) {
        checkForComodification()
        list[lastReturned] = element
        expectedModCount = list.modCount
    }

    private fun checkForComodification() {
        if (list.modCount != expectedModCount) throw ConcurrentModificationException()
    }
}
