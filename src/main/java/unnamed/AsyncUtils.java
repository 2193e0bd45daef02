package unnamed;

import java.util.concurrent.Executor;

import kotlin.Unit;

/**
 * Waiting for pending results with a callback.
 */
public final class AsyncUtils {
    private AsyncUtils() {
    }

    /** Tells the callback, on the executor, the value or the error the result ends with. */
    public static <T> void await(PendingResult<T> result, final ResultCallback<T> callback, Executor executor) {
        result.observe(executor, value -> {
            if (value.isSuccess()) {
                callback.onSuccess(value.getValue());
            } else {
                callback.onError(value.getError().getValue());
            }
            return Unit.INSTANCE;
        });
    }
}
