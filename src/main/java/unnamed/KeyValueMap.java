/*
 * Adds no members to TargetMultimap and only gives that type another name.
 */
package unnamed;

public interface KeyValueMap<K, V> extends TargetMultimap<K, V> {
}
