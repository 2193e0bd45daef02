/*
 * A mutable key view backed directly by a HashMapBuilder. Lookups, size, clear and remove all act
 * on the builder, so changes made through the set appear in the map. Iteration is handled by a
 * PartitionedMapBuilder over the same builder. add always throws.
 */
package unnamed

import kotlin.collections.AbstractMutableSet

class MapKeySet<K, V>(val builder: HashMapBuilder<K, V>) : AbstractMutableSet<K>() {
    override fun contains(element: K): Boolean {
        return builder.containsKey(element)
    }

    override fun clear() {
        builder.clear()
    }

    override val size: Int
        get() = builder.size

    override fun iterator(): MutableIterator<K> {
        return PartitionedMapBuilder(builder)
    }

    override fun remove(element: K): Boolean {
        // Removal goes through only for present keys. An absent key returns false and leaves the
        // builder untouched.
        if (builder.containsKey(element)) {
            builder.remove(element)
            return true
        }
        return false
    }

    override fun add(element: K): Boolean {
        throw UnsupportedOperationException()
    }
}
