package unnamed

/**
 * Wraps what [block] gives as a succeeded value, or what it throws as a failed one.
 */
object OptionalValueFactory {
    @JvmStatic
    fun <T> of(block: () -> T): OptionalValue<T> = try {
        SucceededValue(block())
    } catch (e: Throwable) {
        FailedValue(e)
    }
}
