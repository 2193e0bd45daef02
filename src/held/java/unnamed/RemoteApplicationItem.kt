package unnamed

import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry
import com.seltevio.files.ui.filesmodel.FileItem
import com.seltevio.files.ui.filesmodel.FsEntryItem
import com.seltevio.files.ui.filesmodel.ItemType

class RemoteApplicationItem : FsEntryItem {
    constructor(
            parent: FileItem,
            entry: FsEntry
    ) : super(parent, entry, ItemType.REMOTE_APPLICATION)

    constructor(
            browser: FileItem.Host,
            entry: FsEntry
    ) : super(browser, entry, ItemType.REMOTE_APPLICATION)

}
