/*
 * A volume on the local device: it is not selectable and adds photo import to the volume actions.
 * Like the local folder, it shares selected items through FileShareUtils instead of selecting
 * them.
 */
package com.seltevio.files.ui.filesmodel;

import com.seltevio.access.utils.protobuffers.FsVolume_proto;

import java.util.Collection;

import unnamed.FileShareUtils;

public class LocalVolumeModel extends VolumeModel {

    public LocalVolumeModel(FsItem parent, FsVolume_proto.FsVolume volume) {
        super(parent, volume, ItemType.LOCAL_VOLUME);
    }

    @Override public boolean isSelectable() {
        return false;
    }

    @Override public ItemActions getActions() {
        return super.getActions().toBuilder()
                .addAction(ItemActions.Action.IMPORT_PHOTO)
                .build();
    }

    @Override public void selectItems(Collection<FileItem> items) {
        Collection<FsItem> fsItems = toFsItems(items);
        FileShareUtils.shareEntries(getHost().getContext(), fsItems);
    }

}
