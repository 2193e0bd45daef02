package unnamed

/** A box of a keyboard layout along one axis: its outer span and the margins inside it. */
data class Rect(val position: Point, val margins: Size) {
    /** The span inside the margins. */
    val inner: Point get() = Point(position.position + margins.start, position.size - margins.width)

    val innerSize: Int get() = inner.size

    fun withPosition(position: Point): Rect = copy(position = position)

    fun offsetBy(delta: Int): Rect = copy(position = position.offsetBy(delta))
}
