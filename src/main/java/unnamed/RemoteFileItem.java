package unnamed;

import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.files.ui.filesmodel.AppsThumbnailModel;
import com.seltevio.files.ui.filesmodel.FsItem;
import com.seltevio.files.ui.filesmodel.ItemType;

/**
 * A file on a remote computer, under its parent item or, found by its path, under the host.
 */
public class RemoteFileItem extends AppsThumbnailModel {
    public RemoteFileItem(FsItem parent, FsEntry entry) {
        super(parent, entry, ItemType.REMOTE_FILE);
    }

    public RemoteFileItem(FsItem.Host host, FsEntry entry) {
        super(host, entry, ItemType.REMOTE_FILE);
    }

    /** A remote file can have a shared link. */
    @Override
    public FsEntryShareBase createDataFlow() {
        return new FsEntryShareViewModel(this::getEntryProto);
    }
}
