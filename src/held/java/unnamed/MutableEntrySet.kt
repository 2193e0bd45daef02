/*
 * Exposes the entries of a StateMap as a mutable set view. Adding is unsupported, membership
 * compares the map's value for the key, and removals go through map.remove. retainAll instead
 * edits the readable record's map through its builder. Only when that produces a different map
 * does it write the result into a writable record under stateLock, increment modification and
 * notify the write.
 */
package unnamed

internal class MutableEntrySet<K, V>(
    map: StateMap<K, V>
) : StateMapCollection<Map.Entry<K, V>, MutableMap.MutableEntry<K, V>, K, V>(map) {

    override fun add(element: MutableMap.MutableEntry<K, V>): Nothing {
        unsupported()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Nothing {
        unsupported()
    }

    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean {
        // An entry whose key is absent still matches when its value is null, because the lookup
        // returns null for a missing key.
        return map[element.key] == element.value
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        return elements.all { contains(it) }
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return StateMapEntryIterator(map, map.readable.map.entries.iterator())
    }

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean {
        // Reports true only when the removed value is non-null, so removing a key mapped to null
        // counts as no change.
        return map.remove(element.key) != null
    }

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        var result = false
        for (entry in elements) {
            // Every key is removed, even after the result is already true
            result = map.remove(entry.key) != null || result
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        var result = false

        val mutableMap = map

        // Entries that are kept
        val newData = elements.associate { it.key to it.value }

        // Builder over the map of the currently readable record
        val record = readableRecord(mutableMap.firstRecord as StateMap.Record<K, V>, StateSnapshot.current)
        val builder = record.map.builder()

        // Drop every entry that is not kept with the same value
        for ((key, value) in mutableMap) {
            // Example: with map {a=1, b=2} and elements [(a,1), (b,3)], b is removed because its
            // value differs, and a is kept.
            if (key !in newData || newData[key] != value) {
                builder.remove(key)
                result = true
            }
        }

        val newMap = builder.build()
        // When build returns the same instance, nothing was removed, so no record is written and
        // no write is notified.
        if (newMap !== record.map) {
            val firstRecord = mutableMap.firstRecord as StateMap.Record<K, V>
            prepareStateWrite()
            val snapshot = synchronized(stateLock()) {
                val current = StateSnapshot.current
                writableRecord(firstRecord, mutableMap, current).apply {
                    this.map = newMap
                    modification = modification + 1
                }
                current
            }
            notifyWrite(snapshot, mutableMap)
        }

        return result
    }
}
