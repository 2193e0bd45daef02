/*
 * Function object whose invocation, like refresh, just hides the given folder view.
 */
package unnamed

import com.seltevio.access.ui.remote.dashboard.BaseFolderView

class FolderRefreshAction(
    private val view: BaseFolderView
) : () -> Unit {
    fun refresh() = view.hide()

    override fun invoke() = refresh()
}
