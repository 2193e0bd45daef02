/*
 * A CLOUD_FILE item in the files model, built from a parent item or a host plus a filesystem
 * entry. Launching and refreshing both show the open-with-local message, and sharing a link is
 * added to its inherited actions.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.FsEntry_proto
import com.seltevio.files.ui.filesmodel.AppsThumbnailModel
import com.seltevio.files.ui.filesmodel.FileItem
import com.seltevio.files.ui.filesmodel.FsItem
import com.seltevio.files.ui.filesmodel.ItemActions
import com.seltevio.files.ui.filesmodel.ItemType

class CloudFileItem : AppsThumbnailModel, FileItem {
    constructor(parent: FsItem, entry: FsEntry_proto.FsEntry) : super(parent, entry, ItemType.CLOUD_FILE)
    constructor(browser: FsItem.Host, entry: FsEntry_proto.FsEntry) : super(browser, entry, ItemType.CLOUD_FILE)

    /**
     * Matches only its own name, ignoring case.
     */
    override fun hasChild(name: String) = getName().equals(name, true)

    override fun onRefresh() {
        host.onProgress(StringResources.files_open_with_local_message)
    }

    /**
     * Launching a cloud file shows the same message as a refresh.
     */
    override fun launch() {
        onRefresh()
    }

    /**
     * Adds SHARE_LINK to the inherited action list.
     */
    override fun getActions() = super.getActions().toBuilder().addAction(ItemActions.Action.SHARE_LINK).build()
}
