/*
 * A dialog with a shared window animation style that lets an optional handler consume back
 * presses. When no handler is set or the handler returns false, the default back behaviour runs.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialog

open class BackHandlingDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {
    var backPressedHandler: ((DialogInterface) -> Boolean)? = null

    init {
        window?.attributes?.apply {
            windowAnimations = StyleIds.CommonDialogAnimation
        }
    }

    override fun onBackPressed() {
        if (backPressedHandler?.invoke(this) == true) {
            return
        }
        super.onBackPressed()
    }
}
