/*
 * Mutable window over part of a SnapshotStateList that starts at offset, translating every view
 * index by offset into the parent. Each operation first compares the parent's modCount with the
 * value it last saw and throws ConcurrentModificationException on mismatch. After its own writes
 * it adjusts length and resyncs that count. Its iterators are read-only cursors that read through
 * get. Nested subList calls make new views over the same parent.
 */
package unnamed

import java.util.ConcurrentModificationException

class SubListView<T>(
    val parentList: SnapshotStateList<T>,
    private val offset: Int,
    size: Int
    ) : MutableList<T> {
    /**
     * Parent modCount from creation or from this view's last own write; any other change to the
     * parent makes the checks fail.
     */
    private var expectedModCount = parentList.modCount
    /**
     * The constructor's size is an exclusive end index in the parent, so length is end minus
     * offset; subList(1, 4) on a view at offset 2 passes 3 and 6, giving length 3.
     */
    private var length = size - offset
    override val size by ::length

    private fun checkForComodification() {
        if (parentList.modCount != expectedModCount) throw ConcurrentModificationException()
    }

    override fun contains(element: T): Boolean {
        return indexOf(element) >=0
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return elements.all { contains(it) }
    }

    override fun get(index: Int): T {
        checkForComodification()
        setStateListValue(index, size)
        return parentList[index + offset]
    }

    override fun indexOf(element: T): Int {
        checkForComodification()
        // Scans parent indices offset through offset+size-1 and returns the view index; with
        // offset 2, a match at parent index 5 returns 3.
        for (index in offset until size + offset) {
            if (element == parentList[index]) {
                return index - offset
            }
        }

        return -1
    }

    override fun isEmpty(): Boolean {
        return size == 0
    }

    override fun iterator() = listIterator()

    override fun lastIndexOf(element: T): Int {
        checkForComodification()
        for (index in offset + size - 1 downTo offset) {
            if (element == parentList[index]) {
                return index - offset
            }
        }
        return -1
    }

    override fun add(index: Int, element: T) {
        checkForComodification()
        parentList.add(offset + index, element)
        length = size + 1
        // Resyncing after this view's own insert keeps later calls from treating it as a foreign
        // change.
        expectedModCount = parentList.modCount
    }

    override fun add(element: T): Boolean {
        checkForComodification()
        parentList.add(offset + size, element)
        length = size+1
        expectedModCount = parentList.modCount
        return true
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return addAll(size, elements)
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        checkForComodification()
        val addAllResult = parentList.addAll(index + offset, elements)
        if(addAllResult) {
            length = size + elements.size
            expectedModCount = parentList.modCount
        }
        return addAllResult
    }

    override fun clear() {
        // An empty view returns before the comodification check.
        if(size <= 0)return
        checkForComodification()
        parentList.removeRange(offset, offset + size)
        length = 0
        expectedModCount = parentList.modCount
    }

    override fun listIterator(): MutableListIterator<T> {
        return listIterator(0)
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        checkForComodification()
        // The cursor holds the index of the last returned element, so listIterator(0) starts at -1
        // and the first next() reads index 0.
        return SubListIterator(index - 1)
    }

    override fun remove(element: T): Boolean {
        val index = indexOf(element)
        return if (index >= 0) {
            removeAt(index)
            true
        } else {
            false
        }
    }

    override fun removeAt(index: Int): T {
        checkForComodification()
        val result = parentList.removeAt(index + offset)
        length = size - 1
        expectedModCount = parentList.modCount
        return result
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        var changed = false
        elements.forEach {
            val removed = remove(it)
            if (removed) {
                changed = true
            }
        }
        return changed
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        checkForComodification()
        var changed = false
        // Walks backward so each removal only shifts elements that were already visited.
        for (i in offset + size - 1 downTo offset) {
            if (!elements.contains(parentList[i])) {
                changed = true
                parentList.removeAt(i)
                length = size - 1
            }
        }
        if (changed) {
            expectedModCount = parentList.modCount
        }
        return changed
    }

    override fun set(index: Int, element: T): T {
        setStateListValue(index, size)
        checkForComodification()
        val result = parentList.set(index + offset, element)
        expectedModCount = parentList.modCount
        return result
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        require(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size)
        checkForComodification()
        // The new view shares the parent, and both of its bounds are shifted by this view's
        // offset.
        return SubListView(parentList, fromIndex + offset, toIndex + offset)
    }

    inner class SubListIterator(
        private var index: Int
    ) : MutableListIterator<T> {

        /**
         * Structural changes made through the iterator are routed to modificationError.
         */
        override fun add(element: T) = modificationError()

        /**
         * Since index is the last returned position, more elements remain while it is below size -
         * 1.
         */
        override fun hasNext(): Boolean {
            return index < size - 1
        }

        override fun hasPrevious(): Boolean {
            return index >= 0
        }

        override fun next(): T {
            val nextIndex = index + 1
            setStateListValue(nextIndex, size)
            index = nextIndex
            return get(nextIndex)
        }

        override fun nextIndex() = index + 1

        /**
         * Returns the element at the cursor and then moves the cursor back one, mirroring next().
         */
        override fun previous(): T {
            val currentIndex = index
            setStateListValue(currentIndex, size)
            index = currentIndex - 1
            return get(currentIndex)
        }

        override fun previousIndex() = index

        override fun remove() = modificationError()

        override fun set(element: T) = modificationError()
    }
}
