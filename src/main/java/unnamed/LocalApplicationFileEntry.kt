/*
 * Describes a list item of type LOCAL_APPLICATION, created under either a host or a parent item,
 * whose actions are those of the base adapter with USE_OFFLINE added.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry
import com.seltevio.files.ui.filesmodel.ApplicationListAdapter
import com.seltevio.files.ui.filesmodel.FsItem
import com.seltevio.files.ui.filesmodel.ItemActions
import com.seltevio.files.ui.filesmodel.ItemType

class LocalApplicationFileEntry : ApplicationListAdapter {
    constructor(browser: FsItem.Host, entry: FsEntry) : super(browser, entry, ItemType.LOCAL_APPLICATION)
    constructor(parent: FsItem, entry: FsEntry) : super(parent, entry, ItemType.LOCAL_APPLICATION)

    override fun getActions(): ItemActions {
        return super.getActions().toBuilder().addAction(ItemActions.Action.USE_OFFLINE).build()
    }
}
