package unnamed

/**
 * The outcome of an operation: the value it gave, or the error that ended it.
 */
abstract class OptionalValue<out T> {
    abstract val isSuccess: Boolean

    val isPresent: Boolean
        get() = isSuccess

    /**
     * The value of a success; asking a failure for it throws its error.
     */
    abstract val value: T

    /**
     * The error of a failure, held as a value; asking a success for it throws.
     */
    abstract val error: OptionalValue<Throwable>
}
