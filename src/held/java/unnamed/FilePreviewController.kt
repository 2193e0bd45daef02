/*
 * Bridges one FilesBrowser's events to preview observers for a single path. reload and cancelLoad
 * act on an entry looked up once at construction and do nothing if that lookup returned null.
 * Observers get events only between attachListener and detachListener. Each event updates
 * isLoading and then calls onLoaded, so observers read isLoading to tell loading from loaded.
 */
package unnamed

import android.net.Uri
import com.seltevio.files.ui.filesmodel.FileEntry
import com.seltevio.files.ui.filesmodel.FilesBrowser

internal class FilePreviewController(
    private val filesModel: FilesBrowser,
    private val path: Uri
) {

    /**
     * Resolved once, so a later path change does not re-resolve it; the cast throws if the item
     * found is not a FileEntry.
     */
    private val file = filesModel.findItem(path) as FileEntry?
    private val observers = ObserverList()

    private val listener = FilesModelListener()

    var isLoading = false
        private set

    private inner class ObserverList : ListenerList<PreviewObserver>() {

        fun notifyLoaded() {
            this.observers.forEach { it.onLoaded(this@FilePreviewController) }
        }

        fun notifyError(t: Throwable) {
            this.observers.forEach { it.onError(this@FilePreviewController, t) }
        }
    }

    fun reload() = file?.select()

    fun cancelLoad() = file?.cancelAll()

    fun attachListener() {
        filesModel.addListener(listener)
    }

    fun detachListener() {
        filesModel.removeListener(listener)
    }

    fun addObserver(observer: PreviewObserver) {
        observers.addObserver(observer)
        // A new observer is called at once, so it can show the current state before the next
        // event.
        observer.onLoaded(this)
    }

    fun removeObserver(observer: PreviewObserver) {
        observers.removeObserver(observer)
    }

    private inner class FilesModelListener : EmptyFileModelListener() {

        override fun onLoaded(filesModel: FilesBrowser) {
            isLoading = false
            observers.notifyLoaded()
        }

        override fun onPathChanged(filesModel: FilesBrowser, path: Uri) {
            // isLoading is set first, so observers handling this onLoaded see true.
            isLoading = true
            observers.notifyLoaded()
        }

        override fun onError(filesModel: FilesBrowser, t: Throwable) {
            isLoading = false
            // Observers refresh with isLoading false before they receive the error.
            observers.notifyLoaded()
            observers.notifyError(t)
        }
    }

    interface PreviewObserver {
        fun onLoaded(controller: FilePreviewController)
        fun onError(controller: FilePreviewController, t: Throwable)
    }
}
