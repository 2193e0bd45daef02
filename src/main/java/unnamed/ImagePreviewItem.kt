package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.seltevio.files.ui.filesmodel.FileItem
import com.seltevio.files.ui.preview.PreviewItem
import com.seltevio.files.ui.preview.TouchImageView
import java.util.concurrent.Executors

/**
 * An image file's preview: its large thumbnail, decoded off the main thread, in a zoomable view.
 */
class ImagePreviewItem(context: Context, private val fileItem: FileItem, private val imageManager: FilesDragImageProvider) : PreviewItem {
    private val imageView = TouchImageView(context)
    private var state = PreviewItem.LoadState.NEW
    private var listener: ((PreviewItem.LoadState) -> Unit)? = null

    override fun startLoading() {
        setState(PreviewItem.LoadState.LOADING)
        val request = FilesDragImageProvider.DragItem(fileItem, true)
        val context = imageView.context
        executor.execute {
            val drawable: Drawable? = if (imageManager.isLoadable(request)) imageManager.loadSafely(context, request) else null
            imageView.post {
                imageView.setImageDrawable(drawable)
                setState(if (drawable != null) PreviewItem.LoadState.LOADED_SUCCESSFULLY else PreviewItem.LoadState.LOAD_FAILED)
            }
        }
    }

    private fun setState(newState: PreviewItem.LoadState) {
        state = newState
        listener?.invoke(newState)
    }

    override fun isLoading() = state == PreviewItem.LoadState.LOADING

    override fun isLoaded() = state == PreviewItem.LoadState.LOADED_SUCCESSFULLY

    override fun isDisplayed() = isLoaded()

    override fun hasFailed() = state == PreviewItem.LoadState.LOAD_FAILED

    override fun getView(): View = imageView

    override fun setStateListener(listener: ((PreviewItem.LoadState) -> Unit)?) {
        this.listener = listener
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
