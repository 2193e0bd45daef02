/*
 * Wraps a persistent node in a trie base with eight fresh ChildMap slots.
 */
package unnamed

class HashTrieNode<K, V>(node: PersistentNode<K, V>) :
    HashTrieBase<K, V, K>(node, createChildSlots())

private fun <K, V> createChildSlots(): Array<ChildSlot<K, V, K>?> {
    return Array(8) {
        ChildMap<K, V>()
    }
}
