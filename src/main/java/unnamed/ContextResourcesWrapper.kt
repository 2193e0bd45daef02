package unnamed

import android.content.Context
import android.net.Uri

/**
 * A context's resources, as the screens read them: texts and the URIs of drawables.
 */
class ContextResourcesWrapper(val context: Context) {
    fun getString(resId: Int): String = context.getString(resId)

    fun formatString(resId: Int, vararg args: Any?): String = context.getString(resId, *args)

    fun drawableUri(resId: Int): Uri = UriUtils.drawableUri(context, resId)
}
