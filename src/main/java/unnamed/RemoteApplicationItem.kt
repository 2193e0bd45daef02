/*
 * Models a remote application entry in the file list by passing a file-system entry to
 * ApplicationListAdapter, tagged with ItemType.REMOTE_APPLICATION.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry
import com.seltevio.files.ui.filesmodel.FsItem
import com.seltevio.files.ui.filesmodel.ApplicationListAdapter
import com.seltevio.files.ui.filesmodel.ItemType

class RemoteApplicationItem : ApplicationListAdapter {
    /**
     * The two constructors differ only in whether the parent is a plain FsItem or an FsItem.Host.
     */
    constructor(
            parent: FsItem,
            entry: FsEntry
    ) : super(parent, entry, ItemType.REMOTE_APPLICATION)

    constructor(
            browser: FsItem.Host,
            entry: FsEntry
    ) : super(browser, entry, ItemType.REMOTE_APPLICATION)

}
