package unnamed;

import com.seltevio.access.utils.protobuffers.FsVolume_proto.FsVolume;
import com.seltevio.files.ui.filesmodel.FsItem;
import com.seltevio.files.ui.filesmodel.ItemType;
import com.seltevio.files.ui.filesmodel.VolumeModel;

/**
 * A volume of a cloud file system.
 */
public class CloudVolumeItem extends VolumeModel {
    public CloudVolumeItem(FsItem parent, FsVolume volume) {
        super(parent, volume, ItemType.CLOUD_VOLUME);
    }
}
