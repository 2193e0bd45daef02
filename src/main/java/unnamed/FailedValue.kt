package unnamed

/**
 * The outcome of an operation that failed with [cause]: asking it for the value throws the cause,
 * and its error holds the cause as a value.
 */
class FailedValue<out T>(val cause: Throwable) : OptionalValue<T>() {
    override val isSuccess: Boolean
        get() = false

    override val value: T
        get() = throw cause

    override val error: OptionalValue<Throwable>
        get() = SucceededValue(cause)

    override fun toString(): String = "FailedValue($cause)"
}
