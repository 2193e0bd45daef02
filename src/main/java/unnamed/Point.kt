package unnamed

/** A span of a keyboard layout along one axis, in pixels: where it starts and how long it is. */
data class Point(val position: Int, val size: Int) {
    val end: Int get() = position + size

    fun atZero(): Point = copy(position = 0)

    fun offsetBy(delta: Int): Point = copy(position = position + delta)
}
