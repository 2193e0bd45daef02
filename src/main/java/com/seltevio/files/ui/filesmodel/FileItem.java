/*
 * Declares the contract every node of the file model tree implements. It covers navigation
 * (parent, parents, children, locations), identity and metadata, selection and checking, URIs for
 * the item, its parent, target, icon and thumbnails, and operations such as delete, move, drop,
 * rename and cancel. Nested listener types carry the callbacks. OperationListener reports the
 * start, progress, state, results and errors of long operations, RenameListener reports the item
 * an entry becomes after a rename, and ChildObserver reports removal, change and rename events
 * among a parent's children.
 */
package com.seltevio.files.ui.filesmodel;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import unnamed.FsEntryShareBase;

/**
 * Public interface for all file model items.
 */
public interface FileItem {

    ItemType getType();

    FileItem getParent();

    List<FileItem> getParents();

    boolean canPerform(ItemActions.Action action, Collection<FileItem> items);

    boolean isMounted();

    void addToSelection();

    void clearSelection();

    void selectItems(Collection<FileItem> items);

    Collection<FileItem> getSelection();

    void setChecked(boolean checked);

    boolean isChecked();

    String getName();

    String getId();

    FsEntryShareBase getDataFlow();

    long getSizeOnDisk();

    String getMimeType();

    void deleteItems(Collection<FileItem> items);

    void setWatching(boolean enabled);

    void addOperationListener(OperationListener listener);

    void removeOperationListener(OperationListener listener);

    void refresh();

    void onRefresh();

    void cancelPending();

    void cancelOperations();

    void cancelAll();

    void cancelDeletion();

    void open();

    void addItems(Collection<FileItem> items);

    void dropItems(Collection<FileItem> items);

    SortOrder getSettings();

    void moveItemsInto(Collection<FileItem> items);

    boolean isSelectable();

    boolean isActive();

    boolean isVolume();

    List<FileItem> getChildren();

    ItemActions getActions();

    Uri getCacheUri();

    Uri getUri();

    Uri getParentUri();

    Uri getIconUri();

    Uri getTargetUri();

    /**
     * In AppsThumbnailModel a size that is not cached yet returns Uri.EMPTY and starts a load,
     * whose progress getThumbnailState reports.
     */
    Uri getThumbnailUri(int width, int height);

    void addChildObserver(ChildObserver observer);

    void removeChildObserver(ChildObserver observer);

    void addRenameListener(RenameListener listener);

    void removeRenameListener(RenameListener listener);

    void rename(String newName);

    long getSize();

    void reset();

    List<FileItem> getLocationsList();

    Date getModifiedDate();

    void setSelected(Collection<FileItem> children);

    /**
     * List of apps that can open the file.
     */
    List<AppModel> getApps();

    /**
     * IDLE means nothing was requested for that size. A request moves it to LOADING, then to
     * LOADED_SUCCESSFULLY or LOAD_FAILED.
     */
    enum ThumbnailState {
        IDLE, LOADING, LOADED_SUCCESSFULLY, LOAD_FAILED
    }

    /**
     * State is kept per size pair, so different sizes of the same item can be in different states.
     */
    ThumbnailState getThumbnailState(int width, int height);

    enum OperationState {
        IDLE,
        PROGRESS,
        CONFLICT
    }

    interface OperationListener {
        void onStart(FileItem item);

        void onResult(FileItem item, List<String> paths);

        void onError(FileItem item, Throwable t);

        void onProgress(FileItem item, int progress);

        void onStateChanged(FileItem item, OperationState state, String message);
    }

    /**
     * EntryRenameHelper calls this with the entry being renamed and the item resolved under the
     * parent for the new name.
     */
    interface RenameListener {
        void onNameChanged(FileItem item, FileItem newParent);
    }

    /**
     * Registered on a parent through addChildObserver. EntryRenameHelper's observer only acts on
     * onRenamed.
     */
    interface ChildObserver {
        void onItemRemoved(FileItem item);

        void onItemChanged(FileItem item);

        void onRenamed(FileItem item);
    }

    void onRemoved();

    void remove();

    void setBusy(boolean busy);

    void onOpen();

    boolean isEditable();

    String getDesktopId();

    String getFileSystemId();

    boolean isEmpty();

    String getStatus();

    void setStatus(String status);

    void unregister();

    void load();

    void launch();

    Uri getPath();

    Drawable getDefaultIcon();

    boolean isActionSupported(ItemActions.Action action);

}
