package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    /**
     * Delivers the outcome of the future to the callback on the executor; a failure arrives
     * unwrapped from its ExecutionException.
     */
    public static <T> void addCallback(Future<T> future, final ResultCallback<? super T> callback, Executor executor) {
        Futures.addCallback(future, new FutureCallback<T>() {
            @Override
            public void onSuccess(T result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        }, executor);
    }

    public static <T> Future<T> immediate(T value) {
        Promise<T> future = Promise.create();
        future.set(value);
        return future;
    }

    public static <T> Future<T> immediateFailedFuture(Throwable error) {
        Promise<T> future = Promise.create();
        future.setException(error);
        return future;
    }

    /**
     * A future of the input's value passed through the function; it fails as the input does or
     * as the function throws, and cancelling it cancels the input.
     */
    public static <I, O> Future<O> transform(final Future<I> input, final Transformer2<I, O> function, Executor executor) {
        final Promise<O> output = Promise.create();
        addCallback(input, new ResultCallback<I>() {
            @Override
            public void onSuccess(I value) {
                try {
                    output.set(function.transform(value));
                } catch (RuntimeException e) {
                    output.setException(e);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                output.setException(error);
            }
        }, executor);
        output.addListener(new Runnable() {
            @Override
            public void run() {
                if (output.isCancelled()) {
                    input.cancel(true);
                }
            }
        }, ExecutorUtils.direct());
        return output;
    }
}
