/*
 * Leaf entry node with no children: listing always yields an empty list, selecting only tells the
 * host the item was updated, and the action set adds open-with and the two share actions to the
 * base node's set. The default icon is taken from the host's context, with a large or small folder
 * drawable chosen by whether the host is read-only.
 */
package com.seltevio.files.ui.filesmodel;

import android.graphics.drawable.Drawable;

import com.seltevio.access.utils.protobuffers.FsEntry_proto;

import java.util.Collections;
import java.util.List;

import unnamed.DrawableIds2;
import unnamed.ResourceColors;
import unnamed.ResultCallback;

public abstract class ApplicationListAdapter extends EntryNode {

    public ApplicationListAdapter(FsItem parent, FsEntry_proto.FsEntry proto, ItemType type) {
        super(parent, proto, type);
    }

    public ApplicationListAdapter(Host host, FsEntry_proto.FsEntry proto, ItemType type) {
        super(host, proto, type);
    }

    @Override
    public void listSubItems(ResultCallback<List<FsItem>> callback) {
        // Completes at once on the caller's thread, so a caller never waits for a listing from
        // this node.
        callback.onSuccess(Collections.<FsItem>emptyList());
    }

    @Override
    public void select() {
        getHost().onItemUpdated(this);
    }

    @Override
    public ItemActions getActions() {
        return super.getActions().toBuilder()
                .addAction(ItemActions.Action.OPEN_WITH)
                .addAction(ItemActions.Action.SHARE)
                .addAction(ItemActions.Action.SHARE_LINK)
                .build();
    }

    @Override
    public Drawable getDefaultIcon() {
        final Host host = getHost();
        return ResourceColors.getDrawable(
                host.getContext(),
                host.isReadOnly() ? DrawableIds2.files_folder_large : DrawableIds2.files_folder_small
        );
    }
}
