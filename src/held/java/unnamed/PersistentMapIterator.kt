/*
 * Iterates a PersistentMapBuilder's entries as mutable entries by forwarding every call to a
 * PersistentMapBuilderIterator. That iterator gets eight node iterators, each a
 * MutableEntryNodeIterator given this object, and set forwards key/value writes to the delegate's
 * setValue.
 */
package unnamed

class PersistentMapIterator<K, V>(builder: PersistentMapBuilder<K, V>):
    MutableIterator<MutableMap.MutableEntry<K, V>> {

    private val delegate = PersistentMapBuilderIterator(
        builder,
        Array<NodeIterator<K, V, MutableMap.MutableEntry<K, V>>>(8) { MutableEntryNodeIterator(this) }
    )

    override fun hasNext(): Boolean = delegate.hasNext()

    override operator fun next(): MutableMap.MutableEntry<K, V> = delegate.next()

    override fun remove() = delegate.remove()

    operator fun set(key: K, value: V) {
        delegate.setValue(key, value)
    }
}
