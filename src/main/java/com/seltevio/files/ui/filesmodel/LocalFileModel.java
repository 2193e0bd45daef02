/*
 * A file on the local device: it cannot be selected, and addToSelection instead shares just this
 * file through FileShareUtils. Offline use and share link are removed from its actions.
 */
package com.seltevio.files.ui.filesmodel;

import com.seltevio.access.utils.protobuffers.FsEntry_proto;

import java.util.Collections;

import unnamed.FileShareUtils;

public class LocalFileModel extends AppsThumbnailModel {

    public LocalFileModel(FsItem parent, FsEntry_proto.FsEntry entry) {
        super(parent, entry, ItemType.LOCAL_FILE);
    }

    public LocalFileModel(Host host, FsEntry_proto.FsEntry entry) {
        super(host, entry, ItemType.LOCAL_FILE);
    }

    @Override public boolean isSelectable() {
        return false;
    }

    @Override public void addToSelection() {
        // The file is wrapped in a one-element set so that the multi-entry share call also serves
        // a single file.
        FileShareUtils.shareEntries(getHost().getContext(), Collections.<FsItem>singleton(this));
    }

    @Override public ItemActions getActions() {
        return super.getActions().toBuilder()
                .removeAction(ItemActions.Action.USE_OFFLINE)
                .removeAction(ItemActions.Action.SHARE_LINK)
                .build();
    }

}
