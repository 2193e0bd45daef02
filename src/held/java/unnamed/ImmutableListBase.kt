/*
 * Persistent list base that builds iteration, containment and bulk edits from members subclasses
 * provide: listIterator(index), indexOf, builder(), removeAt and removeAllMatching. Edits return a
 * PersistentListType instead of changing this list.
 */
package unnamed

abstract class ImmutableListBase<E> : AbstractList<E>(), PersistentListType<E> {
    override fun iterator(): Iterator<E> {
        return listIterator()
    }

    override fun listIterator(): ListIterator<E> {
        return listIterator(0)
    }

    override fun addAll(elements: Collection<E>): PersistentListType<E> {
        // Appending goes through a mutable builder: copy, add everything, then build a new
        // persistent list.
        val mutableCopy = builder()
        mutableCopy.addAll(elements)
        return mutableCopy.build()
    }

    override fun remove(element: E): PersistentListType<E> {
        val index = indexOf(element)
        // Only the first match is removed. When the element is absent the same instance comes back
        // unchanged.
        return if (index != -1) {
            removeAt(index)
        } else {
            this
        }
    }

    override fun removeAll(elements: Collection<E>): PersistentListType<E> {
        return removeAllMatching { it in elements }
    }

    override fun subList(fromIndex: Int, toIndex: Int) : ReadOnlyListType<E> {
        return super<PersistentListType>.subList(fromIndex, toIndex)
    }

    override fun contains(element: E): Boolean {
        return indexOf(element) != -1
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        // An empty collection yields true. Each element costs one indexOf lookup.
        return elements.all { contains(it) }
    }
}
