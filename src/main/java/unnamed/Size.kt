package unnamed

/** Space kept at the start and at the end of a span, in pixels. */
data class Size(val start: Int, val end: Int) {
    val width: Int get() = start + end

    operator fun plus(other: Size): Size = Size(start + other.start, end + other.end)

    companion object {
        @JvmField
        val zero = Size(0, 0)
    }
}
