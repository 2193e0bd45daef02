package unnamed

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

/**
 * Loads pictures by their Uri into image views, in the background and through a cache.
 */
abstract class ImageManager : DrawableProvider<Uri>() {
    fun loadImage(view: ImageView, uri: Uri?, placeholder: Drawable?) = loadInto(view, uri, placeholder)
}
