package unnamed

import android.graphics.Point

/**
 * A size or a position in pixels: x across, y down.
 */
data class ScreenSize(val x: Int, val y: Int) {

    /**
     * Each side divided by the factor, e.g. pixels by the display density to give dp.
     */
    fun divideByFloat(factor: Float): ScreenSize = ScreenSize((x / factor).toInt(), (y / factor).toInt())

    /**
     * The squared distance to the other point, e.g. (0, 0) to (3, 4) gives 25.
     */
    fun distanceTo(other: ScreenSize): Int = (other.x - x) * (other.x - x) + (other.y - y) * (other.y - y)

    companion object {
        @JvmStatic
        fun fromPoint(point: Point): ScreenSize = ScreenSize(point.x, point.y)
    }
}
