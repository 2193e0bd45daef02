package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * The screenshot that a problem report from the sign-in screen carries: the activity's window as
 * it is drawn now.
 */
class ReportInfoProvider(private val activity: Activity?) : BitmapSource {
    override fun capture(): Bitmap {
        val view = activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
