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

    companion object {
        @JvmStatic
        fun fromPoint(point: Point): ScreenSize = ScreenSize(point.x, point.y)
    }
}
