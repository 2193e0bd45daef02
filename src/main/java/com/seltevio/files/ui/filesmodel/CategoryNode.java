/*
 * A leaf folder node whose label comes from an Android string resource; its name, id and category
 * all resolve to that same localized text, and its file system and desktop ids come from the
 * parent. It lists no sub-items, offers no actions, and its lifecycle hooks do nothing.
 */
package com.seltevio.files.ui.filesmodel;

import java.util.Collections;
import java.util.List;

import unnamed.ResultCallback;

public class CategoryNode extends BaseFolderModel {
    /**
     * Resource id, resolved through the host context on every read rather than stored as text.
     */
    public final int categoryResId;

    public CategoryNode(FsItem parent, int categoryResId) {
        super(parent, ItemType.CATEGORY);
        this.categoryResId = categoryResId;
    }

    @Override
    public String getCategory() {
        return getHost().getContext().getString(categoryResId);
    }

    @Override
    public String getFileSystemId() {
        // Needs a non-null parent, because the node has no file system of its own and reads it
        // from above.
        return getParent().getFileSystemId();
    }

    @Override
    public String getDesktopId() {
        return getParent().getDesktopId();
    }

    @Override
    public String getName() {
        return getCategory();
    }

    @Override
    public String getId() {
        // The id is the localized label, so two category nodes built from the same resource share
        // an id.
        return getCategory();
    }

    @Override
    public void listSubItems(ResultCallback<List<FsItem>> callback) {
        // Answers synchronously with an empty list, so the callback runs before this method
        // returns.
        callback.onSuccess(Collections.<FsItem>emptyList());
    }

    @Override
    public void open2() {

    }

    @Override
    public void close() {

    }

    @Override
    public ItemActions getActions() {
        return new ItemActions.Builder()
                .clearActions()
                .build();
    }

    @Override
    public void select() {

    }

    @Override
    public void invalidate() {

    }
}
