package unnamed

import java.util.concurrent.Executor

/**
 * Chains work on pending results, such as the stored account's sign-in info. Each step runs on
 * the executor it is given and is skipped when the result it waits for failed, so a failure
 * reaches the end of the chain unchanged.
 */
object AuthInfoConverter {

    /**
     * A result that is already there.
     */
    @JvmStatic
    fun <T> completed(value: T): PendingResult<T> = ResultFuture<T>().apply { success(value) }

    /**
     * Runs block on executor; the result completes with what block returns, or fails with what it
     * throws.
     */
    @JvmStatic
    fun <T> runAsync(executor: Executor, block: () -> T): PendingResult<T> {
        val future = ResultFuture<T>()
        executor.execute {
            try {
                future.success(block())
            } catch (e: Exception) {
                future.completeExceptionally(e)
            }
        }
        return future
    }

    @JvmStatic
    fun <T, R> map(pending: PendingResult<T>, executor: Executor, transform: (T) -> R): PendingResult<R> =
        mapAsync(pending, executor) { completed(transform(it)) }

    /**
     * Continues with the pending result that transform starts from the value.
     */
    @JvmStatic
    fun <T, R> mapAsync(pending: PendingResult<T>, executor: Executor, transform: (T) -> PendingResult<R>): PendingResult<R> {
        val future = ResultFuture<R>()
        pending.observe(executor) { result ->
            if (!result.isSuccess) {
                future.completeExceptionally(result.error.value)
            } else {
                try {
                    transform(result.value).observe(executor) { future.complete(it) }
                } catch (e: Exception) {
                    future.completeExceptionally(e)
                }
            }
        }
        return future
    }

    @JvmStatic
    fun <T> onSuccess(pending: PendingResult<T>, executor: Executor, action: (T) -> Unit) {
        pending.observe(executor) { if (it.isSuccess) action(it.value) }
    }

    @JvmStatic
    fun <T> convert(pending: PendingResult<T>, executor: Executor, action: (T) -> Unit) = onSuccess(pending, executor, action)

    @JvmStatic
    fun <T> fetchAuthInfo(pending: PendingResult<T>, executor: Executor, action: (T) -> Unit) = onSuccess(pending, executor, action)

    @JvmStatic
    fun <T> onError(pending: PendingResult<T>, executor: Executor, action: (Throwable) -> Unit) {
        pending.observe(executor) { if (!it.isSuccess) action(it.error.value) }
    }

    @JvmStatic
    fun <T> onFailure(pending: PendingResult<T>, executor: Executor, action: (Throwable) -> Unit) = onError(pending, executor, action)
}
