package unnamed;

import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.files.ui.filesmodel.FolderModel;
import com.seltevio.files.ui.filesmodel.FsItem;
import com.seltevio.files.ui.filesmodel.ItemType;

/**
 * A folder on a remote computer, under its parent item or, found by its path, under the host.
 */
public class RemoteFolderItem extends FolderModel {
    public RemoteFolderItem(FsItem parent, FsEntry entry) {
        super(parent, entry, ItemType.REMOTE_FOLDER);
    }

    public RemoteFolderItem(FsItem.Host host, FsEntry entry) {
        super(host, entry, ItemType.REMOTE_FOLDER);
    }
}
