package unnamed

import android.content.Context
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.seltevio.files.ui.filesmodel.FileItem
import com.seltevio.files.ui.preview.PreviewItem
import java.util.concurrent.Executors

/**
 * A text file's preview: the start of the file's local copy, read off the main thread, in a
 * scrolling text view.
 */
class TextPreviewItem(context: Context, private val fileItem: FileItem) : PreviewItem {
    private val textView = TextView(context)
    private val scrollView = ScrollView(context).apply { addView(textView) }
    private var state = PreviewItem.LoadState.NEW
    private var listener: ((PreviewItem.LoadState) -> Unit)? = null

    override fun startLoading() {
        setState(PreviewItem.LoadState.LOADING)
        val resolver = textView.context.contentResolver
        val uri = fileItem.cacheUri
        executor.execute {
            val text = try {
                uri?.let { resolver.openInputStream(it)?.use { stream -> String(stream.readNBytes(MAX_BYTES)) } }
            } catch (e: Exception) {
                null
            }
            textView.post {
                textView.text = text
                setState(if (text != null) PreviewItem.LoadState.LOADED_SUCCESSFULLY else PreviewItem.LoadState.LOAD_FAILED)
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

    override fun getView(): View = scrollView

    override fun setStateListener(listener: ((PreviewItem.LoadState) -> Unit)?) {
        this.listener = listener
    }

    private companion object {
        const val MAX_BYTES = 256 * 1024
        val executor = Executors.newSingleThreadExecutor()
    }
}
