package unnamed

import android.app.Activity
import android.graphics.Bitmap

/**
 * The screenshot that a problem report from the sign-in screen carries: the activity's window as
 * it is drawn now.
 */
class ReportInfoProvider(private val activity: Activity?) : BitmapSource {
    override fun capture(): Bitmap = BitmapSource.of(activity!!.window.decorView).capture()
}
