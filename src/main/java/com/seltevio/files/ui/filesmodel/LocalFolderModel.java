/*
 * A folder on the local device: it is not selectable, gains photo import and loses offline use
 * among its actions. Selecting items converts them to FsItems and shares them through
 * FileShareUtils.
 */
package com.seltevio.files.ui.filesmodel;

import com.seltevio.access.utils.protobuffers.FsEntry_proto;

import java.util.Collection;

import unnamed.FileShareUtils;

public class LocalFolderModel extends FolderModel {

    public LocalFolderModel(FsItem parent, FsEntry_proto.FsEntry entry) {
        super(parent, entry, ItemType.LOCAL_FOLDER);
    }

    public LocalFolderModel(Host host, FsEntry_proto.FsEntry entry) {
        super(host, entry, ItemType.LOCAL_FOLDER);
    }

    @Override public boolean isSelectable() {
        return false;
    }

    @Override public ItemActions getActions() {
        // Builds on FolderModel's action set, so the removals and the drop action made there still
        // apply.
        return super.getActions().toBuilder()
                .addAction(ItemActions.Action.IMPORT_PHOTO)
                .removeAction(ItemActions.Action.USE_OFFLINE)
                .build();
    }

    @Override public void selectItems(Collection<FileItem> items) {
        Collection<FsItem> fsItems = toFsItems(items);
        FileShareUtils.shareEntries(getHost().getContext(), fsItems);
    }
}
