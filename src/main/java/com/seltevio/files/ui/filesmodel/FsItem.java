/*
 * Declares the contract for an item in the files model that the UI can list, open, select, rename,
 * create into, copy and move into, and refresh. Listing, renaming, file creation and copy or move
 * results are delivered through ResultCallback. Each item is tied to a Host, which gives it the
 * navigator, clipboard, sort preferences and Android context. The item reports selection,
 * starring, visibility, rename, delete, copy, move, progress and child changes back to that Host.
 */
package com.seltevio.files.ui.filesmodel;

import android.content.Context;

import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.access.utils.protobuffers.FsOperation_proto.FsOperation;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import unnamed.FilePasteTracker;
import unnamed.NavigationEngineContract;
import unnamed.ResultCallback;

public interface FsItem extends FileItem {

    /**
     * Receiver of the item's events and provider of the shared services that an item needs but
     * does not own.
     */
    interface Host {
        void onItemsSelected(List<FsItem> selected);

        void onItemOpened(FsItem item);

        NavigationEngineContract getNavigator();

        void onItemSelected(FsItem item);

        void onItemStarred(FsItem item);

        void onItemUnstarred(FsItem item);

        void onItemShared(FsItem item);

        boolean isReadOnly();

        void onItemHidden(FsItem item);

        void onItemShown(FsItem item);

        SortOrder getPreferences();

        void onItemRenamed(FsItem file, String newName);

        FilePasteTracker getClipboard();

        void onItemsCopied(Collection<FsItem> targets);

        void onItemsMoved(Collection<FsItem> targets);

        Context getContext();

        void onItemsDeleted(List<FsItem> targets);

        void onProgress(int progress);

        void onItemAdded(AppModel latest);

        void onItemsRemoved(Collection<FsItem> targets);

        void onItemUpdated(FsItem fsItem);

        void onItemFailed(FsItem fsItem);

        void onRenamed(FsItem item, String source);

        void onDeleted(FsItem item);

        /**
         * Items dragged onto the target folder and dropped there.
         */
        void onItemsDropped(FsItem target, Collection<FsItem> items);

        /**
         * The clipboard's items are pasted into the target folder.
         */
        void onPaste(FsItem target);
    }

    FsItem.Host getHost();

    String getCategory();

    /**
     * Delivers the sub-items as FsItem instances, while listChildren delivers the same level as
     * AppModel instances.
     */
    void listSubItems(ResultCallback<List<FsItem>> callback);

    void listChildren(ResultCallback<List<AppModel>> callback);

    @Override
    FsItem getParent();

    FsItem createFolder(String name);

    void refresh();

    void open();

    /**
     * Returns an item for the given path segments instead of changing this one.
     */
    FsItem withPathSegments(LinkedList<String> pathSegments);

    boolean hasChild(String name);

    void setSelected(boolean selected);

    void close();

    /**
     * Starts following the changes of what the item stands for; close stops it.
     */
    void open2();

    void select();

    /**
     * The second parameter is the name-clash policy used when a moved item's name already exists
     * here. The callback receives a list of strings.
     */
    void moveItems(List<FsItem> items, FsOperation.NameClashPolicy target, ResultCallback<List<String>> resultCallback);

    FsEntry getEntry();

    void rename(String name, ResultCallback<Void> callback);

    /**
     * Takes the same arguments as moveItems: a policy for name clashes and a callback that
     * receives a list of strings.
     */
    void copyItems(List<FsItem> items, FsOperation.NameClashPolicy target, ResultCallback<List<String>> resultCallback);

    void dispose();

    void createFile(String name, ResultCallback<Void> callback);

    void invalidate();

    List<FsItem> getChildItems();

    void invalidateChildren();
}
