package unnamed

import com.seltevio.files.ui.filesmodel.FileItem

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
}
