package unnamed

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

/**
 * A context's resources, as the screens read them: texts, the URIs of drawables, and layouts
 * inflated without a parent.
 */
class ContextResourcesWrapper(val context: Context) {
    fun getString(resId: Int): String = context.getString(resId)

    fun formatString(resId: Int, vararg args: Any?): String = context.getString(resId, *args)

    fun drawableUri(resId: Int): Uri = UriUtils.drawableUri(context, resId)

    fun inflate(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, null)
}
