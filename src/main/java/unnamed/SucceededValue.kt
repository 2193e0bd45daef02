package unnamed

/**
 * The outcome of an operation that gave [value]; it has no error.
 */
class SucceededValue<out T>(override val value: T) : OptionalValue<T>() {
    override val isSuccess: Boolean
        get() = true

    override val error: OptionalValue<Throwable>
        get() = throw IllegalStateException("A succeeded value has no error")

    override fun toString(): String = "SucceededValue"
}
