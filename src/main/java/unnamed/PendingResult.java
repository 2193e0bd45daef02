package unnamed;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Represents the result of an asynchronous data request,
 * allows canceling the current request.
 *
 * @param <T> The type of the data returned by the request.
 */
public interface PendingResult<T> {
    /**
     * Returns true if the value is ready.
     *
     * @return true if the value is ready.
     */
    boolean isCompleted();

    /**
     * Returns the current value of the request.
     *
     * @return the value.
     */
    OptionalValue<T> getValue();

    /**
     * Registers a callback called when the result is available.
     *
     * @param executor the {@link Executor} for running the callback.
     * @param callback the callback to observe data when it's available.
     */
    void observe(Executor executor, Function1<? super OptionalValue<T>, Unit> callback);

    /**
     * Tries to cancel the data request.
     */
    void cancel();
}
