/*
 * Shows a cloud file system as a tree node that hides its volume layer. Listing loads the volumes,
 * then lists the first volume's contents instead. Cancel, watching, busy, removal, actions and
 * target URI go to the volume only when there is exactly one child. Otherwise they do nothing or
 * fall back to defaults. Icon and status come from the cloud info, and connection results reach
 * PasteActions after the base handling.
 */
package unnamed

import android.net.Uri
import com.seltevio.access.utils.protobuffers.CloudFsInfo_proto
import com.seltevio.access.utils.protobuffers.FileSystem_proto
import com.seltevio.files.ui.filesmodel.FileItem
import com.seltevio.files.ui.filesmodel.FileItem.OperationListener
import com.seltevio.files.ui.filesmodel.FileSystemModel
import com.seltevio.files.ui.filesmodel.FsItem
import com.seltevio.files.ui.filesmodel.ItemActions
import com.seltevio.files.ui.filesmodel.ItemType

class CloudFileSystem(parent: FsItem, fileSystem: FileSystem_proto.FileSystem) :
    FileSystemModel(parent, fileSystem, ItemType.FILESYSTEM_CLOUD), FileItem {

    /**
     * NONE skips synchronization, so the wrapper is built unguarded on first icon lookup.
     */
    val browserView by lazy(LazyThreadSafetyMode.NONE) { ContextResourcesWrapper(host.context) }

    // A cloud file system delegates to its volume only when it has exactly one.
    val singleVolume: FsItem?
        get() {
            val list: List<FsItem> = childItems
            // With two or more volumes this is null, so the null-safe delegations below do
            // nothing.
            return if (list.size == 1) list[0] else null
        }

    /**
     * Status is the account email stored in the file system's cloud info.
     */
    override fun getStatus(): String? = fileSystem.cloudFsInfo.userEmail

    override fun listSubItems(callback: ResultCallback<List<FsItem>>) {
        // The base call loads the volumes, and the wrapper swaps them for the first volume's
        // items.
        super.listSubItems(VolumeLoadCallback(callback))
    }

    /**
     * Any provider type not listed here keeps the base class icon.
     */
    override fun getIconUri(): Uri? = when (fileSystem.cloudFsInfo.type) {
        CloudFsInfo_proto.CloudFsInfo.Type.Dropbox -> browserView.drawableUri(DrawableIds.ic_cloud_dropbox)
        CloudFsInfo_proto.CloudFsInfo.Type.OneDrive -> browserView.drawableUri(DrawableIds.ic_cloud_onedrive)
        CloudFsInfo_proto.CloudFsInfo.Type.GoogleDrive -> browserView.drawableUri(DrawableIds.ic_cloud_googledrive)
        else -> super.getIconUri()
    }

    override fun isVolume(): Boolean {
        return false
    }

    override fun cancelOperations() {
        singleVolume?.cancelOperations()
    }

    override fun setWatching(watching: Boolean) {
        singleVolume?.setWatching(watching)
    }

    override fun setBusy(busy: Boolean) {
        singleVolume?.setBusy(busy)
    }

    override fun onConnected() {
        super.onConnected()
        PasteActions.onConnectionChanged(this, true)
    }

    override fun onConnectFailed() {
        super.onConnectFailed()
        PasteActions.onConnectionChanged(this, false)
    }

    override fun onRemoved() {
        singleVolume?.onRemoved()
    }

    /**
     * With no single volume this returns a built, cleared action set, not null.
     */
    override fun getActions(): ItemActions? = singleVolume?.actions ?: ItemActions.Builder().clearActions().build()

    override fun getTargetUri(): Uri? = singleVolume?.targetUri ?: super.getTargetUri()
    override fun addOperationListener(listener: OperationListener) = singleVolume!!.addOperationListener(listener)
    override fun removeOperationListener(listener: OperationListener) = singleVolume!!.removeOperationListener(listener)

    /**
     * Turns the volume list from the base listing into the first volume's sub-items, so callers
     * see files and not volumes.
     */
    class VolumeLoadCallback(private val callback: ResultCallback<List<FsItem>>) :
        ResultCallback<List<FsItem>> {
        class ForwardingCallback(private val callback: ResultCallback<List<FsItem>>) : ResultCallback<List<FsItem>> {
            override fun onResult(data: List<FsItem>?) {
                callback.onResult(data)
            }

            override fun onError(th: Throwable) {
                callback.onError(th)
            }
        }

        override fun onResult(data: List<FsItem>?) {
            // An empty list becomes an error. With two volumes, only data[0] is listed.
            if (!data!!.isEmpty()) {
                data[0].listSubItems(ForwardingCallback(callback))
            } else {
                callback.onError(RuntimeException("cloud file system has no volume"))
            }
        }

        override fun onError(th: Throwable) {
            callback.onError(th)
        }
    }
}
