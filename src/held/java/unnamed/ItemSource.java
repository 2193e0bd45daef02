/*
 * Source that also exposes its current item and its set of subscriptions.
 */
package unnamed;

import java.util.Set;

public interface ItemSource<T> extends Source<T> {
    T getItem();

    Set<Subscription> getSubscriptions();
}
