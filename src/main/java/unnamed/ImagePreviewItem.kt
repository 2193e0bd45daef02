package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.seltevio.files.ui.filesmodel.FileItem
import com.seltevio.files.ui.preview.PreviewItem
import com.seltevio.files.ui.preview.TouchImageView

internal class ImagePreviewItem(
    context: Context,
    private val fileItem: FileItem,
    private val filesImageManager: FilesDragImageProvider
) : PreviewPage() {

    /**
     * Set when startLoad runs before the view is ready. The next size change then performs the
     * load.
     */
    private var mPendingLoad = false

    private val mImageView = ZoomImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        horizontalOverscrollEnabled = false
    }

    private inner class ZoomImageView(context: Context) : TouchImageView(context) {
        /**
         * The thumbnail size depends on the view's width and height, so the deferred load waits
         * until the view is sized.
         */
        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            if (mPendingLoad) {
                mPendingLoad = false
                loadFullImage()
            }
        }

        /**
         * Setting any drawable, null included, marks the page as loaded.
         */
        override fun setImageDrawable(drawable: Drawable?) {
            super.setImageDrawable(drawable)
            setState(PreviewItem.LoadState.LOADED_SUCCESSFULLY)
        }
    }

    override fun getView(): View {
        return mImageView
    }

    override fun startLoad() {
        setState(PreviewItem.LoadState.LOADING)
        if (isReady) {
            loadFullImage()
        } else {
            mPendingLoad = true
        }
    }

    private fun loadFullImage() {
        var imageUri: Uri = Uri.EMPTY

        // The view size is multiplied by maxScale so the image stays sharp at full zoom. For
        // example, a 1080x1920 view with maxScale 3 requests 3240x5760.
        val thumbSizeX: Int = (mImageView.maxScale * mImageView.width).toInt()
        val thumbSizeY: Int = (mImageView.maxScale * mImageView.height).toInt()

        when (fileItem.getThumbnailState(thumbSizeX, thumbSizeY)) {
            FileItem.ThumbnailState.LOADING -> setState(PreviewItem.LoadState.LOADING)
            FileItem.ThumbnailState.LOADED_SUCCESSFULLY, FileItem.ThumbnailState.IDLE -> imageUri =
                fileItem.getThumbnailUri(thumbSizeX, thumbSizeY)

            else -> setState(PreviewItem.LoadState.LOAD_FAILED)
        }

        // Uri.EMPTY here means the thumbnail was still loading or failed, so nothing is requested.
        if (imageUri != Uri.EMPTY) {
            filesImageManager.loadInto(mImageView, FilesDragImageProvider.DragItem(imageUri), null)
        }
    }
}
