package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

/**
 * Helper functions for converting pending operations to tasks.
 */
public class ApiClient {
    /**
     * An interface used to convert a result to a resulting object of type T.
     */
    public interface ApiCallback<R extends StatusHolder2, T> {
        /**
         * Converts the result to type T.
         */
        @RecentlyNonNull
        T convert(@RecentlyNonNull R result);
    }

    /**
     * Conversion function to get from a Status to an exception.
     */
    public interface StatusMapper {

        /**
         * Converts a status to a StatusException.
         */
        StatusException toException(Status status);
    }

    /**
     * Shared by every task built in this class.
     */
    public static final StatusMapper DEFAULT_MAPPER = new DefaultStatusMapper();

    /**
     * Converts a {@link PendingOperation} to a {@link TaskResultHolder}.
     * @param pendingResult the pendingResult to convert to a task
     * @param callback the callback to convert the result to a return value
     *
     * @param <R> The type of the result from the pending operation
     * @param <T> The return type of the resulting task
     */
    @RecentlyNonNull
    public static <R extends StatusHolder2, T> TaskResultHolder<T> toTask(@RecentlyNonNull PendingOperation<R> pendingResult, @RecentlyNonNull ApiCallback<R, T> callback) {
        // Always the default mapper; no overload here accepts another.
        StatusMapper statusMapper = DEFAULT_MAPPER;
        ResultHandler<T> resultHandler = new ResultHandler<>();
        // The listener completes the task through resultHandler when the operation finishes. The
        // task is returned before that happens and may still be pending.
        pendingResult.addStatusListener(new TaskStatusListener(pendingResult, resultHandler, callback, statusMapper));
        return resultHandler.getTask();
    }

    /**
     * Converts a {@link PendingOperation} to a {@link TaskResultHolder} that will complete with null.
     *
     * @param pendingResult the pending result to convert to a task
     *
     * @param <R> The type of the result from the pending operation
     */
    @RecentlyNonNull
    public static <R extends StatusHolder2> TaskResultHolder<Void> toVoidTask(@RecentlyNonNull PendingOperation<R> pendingResult) {
        // The converter supplies the null result; failures still map through the default status
        // mapper.
        return toTask(pendingResult, new VoidResultConverter());
    }
}
