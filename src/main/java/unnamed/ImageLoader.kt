package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a picture by its Uri, scaled to imageSize, off the main thread.
 */
class ImageLoader(private val context: Context, private val imageSize: Int) {
    suspend fun load(uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
        BitmapLoader.loadScaledBitmap(context, uri, imageSize)
    }
}
