package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Gives the picture that goes with a problem report or a help request, such as a screenshot of
 * the screen the user was on.
 */
fun interface BitmapSource {
    fun capture(): Bitmap

    companion object {
        /** What the view shows now, drawn into a new bitmap (1x1 while it is not laid out). */
        @JvmStatic
        fun of(view: View) = BitmapSource {
            Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                .also { view.draw(Canvas(it)) }
        }
    }
}
