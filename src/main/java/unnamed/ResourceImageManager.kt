package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Loads pictures scaled to imageSize and shows the given drawable resource until one is there
 * (or when there is none); cacheImages keeps loaded pictures for the next view.
 */
class ResourceImageManager(
    @DrawableRes private val placeholderRes: Int,
    private val imageSize: Int,
    private val cacheImages: Boolean
) : ImageManager() {

    override fun loadDrawable(context: Context, key: Uri?): Drawable? =
        BitmapLoader.loadScaledBitmap(context, key, imageSize)?.let { BitmapDrawable(context.resources, it) }

    override fun isLoadable(key: Uri?) = key != null && key != Uri.EMPTY

    override fun isCacheable(key: Uri?) = cacheImages

    override fun applyDrawable(imageView: ImageView, defaultImage: Drawable?, key: Uri?) =
        imageView.setImageResource(placeholderRes)
}
