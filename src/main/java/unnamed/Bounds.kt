package unnamed

/**
 * A box of a keyboard layout: its horizontal and vertical extent, each with its margins. As a
 * rectangle in pixels (left, top, center...) it is the outer box.
 */
data class Bounds(val horizontal: Rect, val vertical: Rect) {

    val left: Int get() = horizontal.position.position
    val top: Int get() = vertical.position.position
    val width: Int get() = horizontal.position.size
    val height: Int get() = vertical.position.size
    val topLeft: ScreenSize get() = ScreenSize(left, top)
    val bottomRight: ScreenSize get() = ScreenSize(horizontal.position.end, vertical.position.end)
    val center: ScreenSize get() = ScreenSize(left + width / 2, top + height / 2)

    /** The box inside the margins, with no margins of its own. */
    val innerBox: Bounds get() = Bounds(Rect(horizontal.inner, Size.zero), Rect(vertical.inner, Size.zero))

    /** The box widened (or narrowed) by the given pixels. */
    fun elongate(delta: Int): Bounds =
        copy(horizontal = horizontal.withPosition(horizontal.position.copy(size = horizontal.position.size + delta)))

    fun offsetBy(offset: ScreenSize): Bounds = Bounds(horizontal.offsetBy(offset.x), vertical.offsetBy(offset.y))

    fun inset(padding: Padding): Bounds = Bounds(
        Rect(Point(left + padding.left, width - padding.left - padding.right), Size.zero),
        Rect(Point(top + padding.top, height - padding.top - padding.bottom), Size.zero)
    )

    operator fun contains(point: ScreenSize): Boolean =
        point.x >= left && point.x < horizontal.position.end && point.y >= top && point.y < vertical.position.end

    fun toRect(): android.graphics.Rect = android.graphics.Rect(left, top, horizontal.position.end, vertical.position.end)

    companion object {
        @JvmStatic
        fun fromCenter(center: ScreenSize, size: ScreenSize): Bounds = Bounds(
            Rect(Point(center.x - size.x / 2, size.x), Size.zero),
            Rect(Point(center.y - size.y / 2, size.y), Size.zero)
        )
    }
}
