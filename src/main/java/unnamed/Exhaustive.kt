package unnamed

/**
 * Takes the value of a when over a sealed type, so the when is an expression and the compiler
 * insists that it covers every case.
 */
object Exhaustive {
    @JvmStatic
    fun check(value: Any?) = Unit
}

/** Where a value that only has to exist goes, such as the result of an exhaustive when. */
object ResultSink {
    @JvmStatic
    fun accept(value: Any?) = Unit

    @JvmStatic
    fun consume(value: Any?) = Unit

    @JvmStatic
    fun emit(value: Any?) = Unit
}
