package unnamed

/** Read-only view of the keys of a [TrieMap]. */
class MapKeySet2<K, V>(
    private val map: TrieMap<K, V>
): AbstractSet<K>(), MutableSetCompat<K> {
    /**
     * Size and membership read through to the map, so changes to it show here.
     */
    override fun contains(element: K): Boolean = map.containsKey(element)
    override fun iterator(): Iterator<K> = HashTrieNode(map.root())
    override val size: Int get() = map.size
}
