package unnamed

/**
 * The side of a pending result that gives it its outcome: a value, a failure, or a whole result.
 */
interface ResultCompleter<T> {
    fun getValue(): OptionalValue<T>?

    val asFuture: PendingResult<T>

    fun complete(value: OptionalValue<T>)

    fun completeExceptionally(cause: Throwable)

    fun success(value: T)
}
