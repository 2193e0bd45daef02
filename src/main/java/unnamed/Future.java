package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The result of a request that is still on its way; listeners run once it is done.
 */
public interface Future<V> extends ListenableFuture<V> {
}
