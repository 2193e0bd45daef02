/*
 * Base model for folder entries: it replaces the file icon and action set with folder ones and
 * sends folder work to two helpers. New folders are made through a FolderCreator. Copy, move,
 * cancellation and operation listeners all go through a single PasteHelper, built on first use
 * with this folder as its target. Selecting a folder, renaming it and dropping items on it are
 * handed to the host rather than done here.
 */
package com.seltevio.files.ui.filesmodel;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.seltevio.access.utils.protobuffers.FsEntry_proto;
import com.seltevio.access.utils.protobuffers.FsOperation_proto;

import java.util.Collection;
import java.util.List;

import unnamed.DrawableIds2;
import unnamed.FolderCreator;
import unnamed.ResourceColors;
import unnamed.ResultCallback;
import unnamed.UriUtils;

public abstract class FolderModel extends EntryNode {

    /**
     * Holds the lazily built PasteHelper for copy and move; despite the names, it is separate from
     * the operations field below.
     */
    public final FolderOperations ops = new FolderOperations();
    /**
     * Used only for creating folders and for cancelling that creation.
     */
    public final FolderCreator operations = new FolderCreator();

    public FolderModel(FsItem parent, FsEntry_proto.FsEntry entry, ItemType type) {
        super(parent, entry, type);
    }

    public FolderModel(Host host, FsEntry_proto.FsEntry entry, ItemType type) {
        super(host, entry, type);
    }

    public void delete() {
        remove();
    }

    @Override public Uri getIconUri() {
        Host host = getHost();
        // The icon resource depends on whether the host is read-only.
        return UriUtils.fromResource(host.getContext(),
                host.isReadOnly() ? DrawableIds2.files_folder_large : DrawableIds2.files_folder_small);
    }

    @Override public Drawable getDefaultIcon() {
        Host host = getHost();
        return ResourceColors.getDrawable(host.getContext(),
                host.isReadOnly() ? DrawableIds2.files_folder_large : DrawableIds2.files_folder_small);
    }

    @Override public ItemActions getActions() {
        // Folders cannot be opened with another app or shared, but they do accept drops.
        return super.getActions().toBuilder()
                .removeAction(ItemActions.Action.OPEN_WITH)
                .removeAction(ItemActions.Action.SHARE)
                .removeAction(ItemActions.Action.SHARE_LINK)
                .addAction(ItemActions.Action.DROP)
                .build();
    }

    @Override
    public void select() {
        getHost().onItemShown(this);
    }

    @Override public void createFile(String name, ResultCallback<Void> callback) {
        // createFile creates a folder with the given name inside this entry.
        operations.createFolder(getEntryProto(), name, callback);
    }

    @Override public void rename(String newName) {
        getHost().onRenamed(this, newName);
    }

    @Override public void cancelOperations() {
        // cancelOperations stops paste work, while cancelPending stops folder creation.
        ops.getOperations().cancel();
    }

    @Override public void cancelPending() {
        operations.cancel();
    }

    @Override
    public void dropItems(Collection<FileItem> items) {
        // Items are converted to FsItems before the host sees them.
        Collection<FsItem> fsItems = toFsItems(items);
        getHost().onItemsDropped(this, fsItems);
    }

    // creates the paste helper lazily
    public class FolderOperations {

        public PasteHelper operationsInstance;

        public PasteHelper getOperations() {
            // Created on first use and reused after that, so all copies, moves and listeners of
            // this folder share one helper.
            if (operationsInstance == null) {
                operationsInstance = new PasteHelper(FolderModel.this);
            }
            return operationsInstance;
        }
    }

    @Override
    public void copyItems(List<FsItem> items, FsOperation_proto.FsOperation.NameClashPolicy policy,
            ResultCallback<List<String>> callback) {
        // Copy and move differ only in the operation type; both target this folder's entry and
        // pass the clash policy and callback through unchanged.
        ops.getOperations().startCopy(FsOperation_proto.FsOperation.Type.Copy, items,
                getEntry(), policy, callback);
    }

    @Override
    public void moveItems(List<FsItem> items, FsOperation_proto.FsOperation.NameClashPolicy policy,
            ResultCallback<List<String>> callback) {
        ops.getOperations().startCopy(FsOperation_proto.FsOperation.Type.Move, items,
                getEntry(), policy, callback);
    }

    @Override
    public void setWatching(boolean watching) {
        ops.getOperations().replace(watching);
    }

    @Override
    public void setBusy(boolean isBusy) {
        ops.getOperations().keepBoth(isBusy);
    }

    @Override
    public void addOperationListener(FileItem.OperationListener listener) {
        ops.getOperations().addListener(listener);
    }

    @Override
    public void removeOperationListener(FileItem.OperationListener listener) {
        ops.getOperations().removeListener(listener);
    }

}
