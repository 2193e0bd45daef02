/*
 * Abstract base that hands its backing map of key-to-collection entries straight to the superclass
 * constructor.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public abstract class AbstractCollectionMultimap<K, V> extends com.google.common.collect.e<K, V> {
  public AbstractCollectionMultimap(Map<K, Collection<V>> factory) {
    super(factory);
  }
}
