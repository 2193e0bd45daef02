package unnamed

import com.seltevio.files.ui.filesmodel.Clipboard
import com.seltevio.files.ui.filesmodel.FileItem
import com.seltevio.files.ui.filesmodel.SortOrder

/**
 * What the files screens tell analytics.
 */
object PasteActions {
    /** A cloud file system connected, or failed to. */
    @JvmStatic
    fun onConnectionChanged(fileSystem: FileItem, connected: Boolean) {
        Analytics.getInstance().logEventWithParam(AnalyticsEvent.FILES_CONNECT_TO_CLOUD,
            AnalyticsParam.SUCCESS, if (connected) "YES" else "NO")
    }

    /** The clipboard's items are pasted into target, by the paste dialog or by a drop. */
    @JvmStatic
    fun paste(clipboard: Clipboard, target: FileItem, isDnd: Boolean) {
        Analytics.getInstance().logEventWithParams(AnalyticsEvent.FILES_PASTE, mapOf(
            AnalyticsParam.COUNT to clipboard.sortedItems.size.toString(),
            AnalyticsParam.DND to if (isDnd) "YES" else "NO"))
    }

    /** The files list was sorted another way. */
    @JvmStatic
    fun onSortOrderChanged(order: SortOrder) {
        Analytics.getInstance().logEventWithParam(AnalyticsEvent.FILES_SORT_ORDER,
            AnalyticsParam.TYPE, order.name)
    }

    /** The files list switched between its grid and its list layout. */
    @JvmStatic
    fun setGridMode(grid: Boolean) {
        Analytics.getInstance().logEventWithParam(AnalyticsEvent.FILES_VIEW_MODE,
            AnalyticsParam.MODE, if (grid) "Grid" else "List")
    }
}
