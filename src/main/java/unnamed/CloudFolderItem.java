package unnamed;

import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.files.ui.filesmodel.FolderModel;
import com.seltevio.files.ui.filesmodel.FsItem;
import com.seltevio.files.ui.filesmodel.ItemType;

/**
 * A folder on a cloud file system, under its parent item or, found by its path, under the host.
 */
public class CloudFolderItem extends FolderModel {
    public CloudFolderItem(FsItem parent, FsEntry entry) {
        super(parent, entry, ItemType.CLOUD_FOLDER);
    }

    public CloudFolderItem(FsItem.Host host, FsEntry entry) {
        super(host, entry, ItemType.CLOUD_FOLDER);
    }
}
