package unnamed;

import com.seltevio.access.utils.protobuffers.FsVolume_proto.FsVolume;
import com.seltevio.files.ui.filesmodel.FsItem;
import com.seltevio.files.ui.filesmodel.ItemType;
import com.seltevio.files.ui.filesmodel.VolumeModel;

/**
 * A volume of a remote computer's file system.
 */
public class RemoteVolumeItem extends VolumeModel {
    public RemoteVolumeItem(FsItem parent, FsVolume volume) {
        super(parent, volume, ItemType.REMOTE_VOLUME);
    }
}
