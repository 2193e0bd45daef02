/*
 * Opens a file item with a chosen app. update() fetches the item's file-system entry by its URI
 * through EventBus. When the result arrives, it logs the entry and the app id. It then passes both
 * to the client's openFsEntry.
 */
package unnamed

import android.net.Uri
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.FsApp_proto
import com.seltevio.access.utils.protobuffers.FsEntry_proto
import com.seltevio.files.ui.filesmodel.AppModel
import com.seltevio.files.ui.filesmodel.FsItem

/**
 * Opens a local file with the given file system application.
 *
 * @param fileItem
 * A FileItem.
 * @param fsApp
 * An FsApp_proto#FsApp protobuf.
 */
class LocalFileApp(
    private val fileItem: FsItem,
    val fsApp: FsApp_proto.FsApp
) : AppModel(fileItem, fsApp) {
    /**
     * Obtained once per instance, when the object is built.
     */
    private val openFsEntryClient: ClientApi = ComponentFactory.get().clientApi()

    override fun update() {
        val uri: Uri = fileItem.uri
        EventBus.fetch(uri, FsEntry_proto.FsEntry::class.java, object : ResultCallback<FsEntry_proto.FsEntry> {
            // A null entry is logged and passed on unchanged.
            override fun onResult(entry: FsEntry_proto.FsEntry?) {
                PLog.i(TAG, "openFsEntry entry: $entry")
                PLog.i(TAG, "openFsEntry mFsAppId: " + fsApp.getFsAppId())
                openFsEntryClient.openFsEntry(entry, fsApp.getFsAppId())
            }

            // Errors are ignored, so a failed fetch logs nothing and opens nothing.
            override fun onError(throwable: Throwable) {}
        })
    }

    companion object {
        private val TAG = "LocalFileApplication"
    }
}
