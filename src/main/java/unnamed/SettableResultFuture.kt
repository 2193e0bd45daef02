package unnamed

/**
 * A result that its maker completes: with a value ([set]) or with an error ([setException]).
 */
class SettableResultFuture<T> : ResultFuture<T>() {

    fun set(value: T) = success(value)

    fun setException(error: Throwable) = completeExceptionally(error)

    companion object {
        @JvmStatic
        fun <T> create() = SettableResultFuture<T>()
    }
}
