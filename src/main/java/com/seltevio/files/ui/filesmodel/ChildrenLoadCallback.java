/*
 * Finishes the open-parent flow once the parent's sub-items are listed. It previews the item at
 * the looked-up URI if the tree now has it, otherwise the parent's first child. It reports
 * onResolveFailed when the parent has no children or when listing fails.
 */
package com.seltevio.files.ui.filesmodel;

import java.util.List;

import unnamed.ResultCallback;

public class ChildrenLoadCallback implements ResultCallback<List<FsItem>> {

    public final UriLookupCallback lookup;
    public final FsItem item;

    public ChildrenLoadCallback(UriLookupCallback lookup, FsItem item) {
        this.lookup = lookup;
        this.item = item;
    }

    @Override
    public void onSuccess(List<FsItem> result) {
        // The lookup is made again only now, because the listing may have added or dropped the
        // node at this URI.
        FsItem child = (FsItem) lookup.outer.findItem(lookup.uri);
        if (child != null) {
            lookup.outer.preview(child);
            return;
        }
        // fall back to the first child when the requested item is gone
        if (!item.getChildren().isEmpty()) {
            lookup.outer.preview((FsItem) item.getChildren().get(0));
            return;
        }
        lookup.outer.listeners.onResolveFailed();
    }

    @Override
    public void onFailure(Throwable error) {
        lookup.outer.listeners.onResolveFailed();
    }

}
