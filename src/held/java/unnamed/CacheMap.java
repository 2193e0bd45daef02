package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CacheMap<K, V> extends IterableLinkedMap<K, V> {

    /**
     * Index from key to linked entry for direct lookup. It must stay in step with the base list on
     * every put and remove.
     */
    public HashMap<K, IterableLinkedMap.Entry<K, V>> entries = new HashMap<K, IterableLinkedMap.Entry<K, V>>();

    /**
     * get the specified entry info in the map
     *
     * @param key the given key
     * @return the entry info if the key is in the map, or return null
     */
    @Override
    public IterableLinkedMap.Entry<K, V> getEntry(K key) {
        return entries.get(key);
    }

    /**
     * check whether the map contains the given key
     *
     * @param key the given key
     * @return true if the key is in the map, or false
     */
    public boolean contains(K key) {
        return entries.containsKey(key);
    }

    @Override
    public V put(K key, V value) {
        // An existing key keeps its old value: put returns that value and never overwrites it.
        IterableLinkedMap.Entry<K, V> temp = getEntry(key);
        if (temp != null) {
            return temp.value;
        }
        entries.put(key, this.putEntry(key, value));
        return null;
    }

    @Override
    public V remove(K key) {
        V result = super.remove(key);
        // Removed from both the list and the index, so contains and getEntry stop reporting the
        // key.
        this.entries.remove(key);
        return result;
    }

    public Map.Entry<K, V> getMapEntry(K key) {
        return contains(key) ? entries.get(key).previous : null;
    }
}
