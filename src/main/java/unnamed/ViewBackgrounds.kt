package unnamed

import android.view.View
import androidx.annotation.DrawableRes

/** Sets a drawable or colour resource as the view's background; nothing happens without a view. */
fun View?.setBackgroundRes(@DrawableRes resId: Int) {
    this?.setBackgroundResource(resId)
}
