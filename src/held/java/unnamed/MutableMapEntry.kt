/*
 * Map entry handed out while iterating a persistent map, whose value can change locally and whose
 * setValue writes through to the iterator.
 */
package unnamed

internal class MutableMapEntry<K, V>(
    private val parentIterator: PersistentMapIterator<K, V>,
    key: K,
    value: V
) : SimpleMapEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {
    private var currentValue: V = value

    internal fun setCurrentValue(value: V) {
        currentValue = value
    }

    override val value: V
        get() = currentValue

    /**
     * Reads the old value before overwriting it, so the caller gets the previous value back.
     */
    override fun setValue(newValue: V): V {
        val oldValue = value
        setCurrentValue(newValue)
        parentIterator.put(key, newValue)
        return oldValue
    }
}
