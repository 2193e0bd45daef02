package unnamed;

import com.google.common.collect.Multimap;

/**
 * A map from each key to a collection of values.
 */
public interface TargetMultimap<K, V> extends Multimap<K, V> {
}
