package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.seltevio.files.ui.filesmodel.FileItem
import com.seltevio.files.ui.preview.PreviewItem

/**
 * The preview of an item that has no content preview (a folder, a volume): its large icon. It
 * displays no content, so the screen shows the item's details beside it.
 */
class DefaultPreviewItem(context: Context, private val fileItem: FileItem, private val imageManager: FilesDragImageProvider) : PreviewItem {
    private val imageView = ImageView(context)
    private var loaded = false
    private var listener: ((PreviewItem.LoadState) -> Unit)? = null

    override fun startLoading() {
        imageManager.loadInto(imageView, FilesDragImageProvider.DragItem(fileItem, true), fileItem.defaultIcon)
        loaded = true
        listener?.invoke(PreviewItem.LoadState.LOADED_SUCCESSFULLY)
    }

    override fun isLoading() = false

    override fun isLoaded() = loaded

    override fun isDisplayed() = false

    override fun hasFailed() = false

    override fun getView(): View = imageView

    override fun setStateListener(listener: ((PreviewItem.LoadState) -> Unit)?) {
        this.listener = listener
    }
}
