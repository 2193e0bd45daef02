/*
 * Wraps a PersistentNode in HashTrieBase, seeded with eight freshly built MapBucketImpl buckets.
 */
package unnamed

class BucketedMapView<K, V>(node: PersistentNode<K, V>) :
    HashTrieBase<K, V, Map.Entry<K, V>>(node, Array<MapBucket<K, V>>(8) { MapBucketImpl<K, V>() })
