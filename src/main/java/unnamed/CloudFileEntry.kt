/*
 * Represents an FsEntry as an item of type CLOUD_APPLICATION. The two constructors differ only in
 * the owner they pass to ApplicationListAdapter: a parent FsItem or an FsItem.Host.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.FsEntry_proto
import com.seltevio.files.ui.filesmodel.ApplicationListAdapter
import com.seltevio.files.ui.filesmodel.FileItem
import com.seltevio.files.ui.filesmodel.FsItem
import com.seltevio.files.ui.filesmodel.ItemType

class CloudFileEntry: ApplicationListAdapter, FileItem {

    constructor(parent: FsItem, entry: FsEntry_proto.FsEntry): super(parent, entry, ItemType.CLOUD_APPLICATION)
    constructor(browser: FsItem.Host, entry: FsEntry_proto.FsEntry): super(browser, entry, ItemType.CLOUD_APPLICATION)

}
