package unnamed

import com.seltevio.files.ui.preview.PreviewItem

/**
 * A page of the file preview: its view, and the state of its loading, which the listener hears
 * each time it changes. A subclass makes the view and loads into it (startLoad).
 */
abstract class PreviewPage : PreviewItem {
    private var state = PreviewItem.LoadState.NEW
    private var listener: ((PreviewItem.LoadState) -> Unit)? = null

    /** Whether the view has its size yet, which what a page loads may depend on. */
    val isReady: Boolean
        get() = view.width > 0 && view.height > 0

    abstract fun startLoad()

    override fun startLoading() = startLoad()

    fun setState(newState: PreviewItem.LoadState) {
        state = newState
        listener?.invoke(newState)
    }

    override fun isLoading() = state == PreviewItem.LoadState.LOADING

    override fun isLoaded() = state == PreviewItem.LoadState.LOADED_SUCCESSFULLY

    override fun isDisplayed() = isLoaded()

    override fun hasFailed() = state == PreviewItem.LoadState.LOAD_FAILED

    override fun setStateListener(listener: ((PreviewItem.LoadState) -> Unit)?) {
        this.listener = listener
    }
}
