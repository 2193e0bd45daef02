package unnamed

import android.content.Context
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.seltevio.files.ui.filesmodel.FileItem
import com.seltevio.files.ui.filesmodel.FsItem
import com.seltevio.files.ui.preview.PreviewItem
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/**
 * A text file's preview: the start of the file, read off the main thread, in a scrolling text
 * view. Only a file on this device can be read here; a computer's file has no preview.
 */
class TextPreviewItem(context: Context, private val fileItem: FileItem) : PreviewPage() {
    private val textView = TextView(context)
    private val scrollView = ScrollView(context).apply { addView(textView) }

    override fun startLoad() {
        setState(PreviewItem.LoadState.LOADING)
        val entry = (fileItem as FsItem).entry
        // a file on this device is where its entry's path says
        val file = if (fileItem.type.isLocal && entry != null) File(entry.path, entry.name) else null
        executor.execute {
            val text = try {
                file?.inputStream()?.use { stream -> String(stream.readNBytes(MAX_BYTES)) }
            } catch (e: IOException) {
                null
            }
            textView.post {
                textView.text = text
                setState(if (text != null) PreviewItem.LoadState.LOADED_SUCCESSFULLY else PreviewItem.LoadState.LOAD_FAILED)
            }
        }
    }

    override fun getView(): View = scrollView

    private companion object {
        const val MAX_BYTES = 256 * 1024
        val executor = Executors.newSingleThreadExecutor()
    }
}
