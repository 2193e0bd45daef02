/*
 * Base for in-memory folder-like items that keep children in a map, track which children are
 * checked, and send change events to child observers. Each child put into the map gets this
 * folder's observer, so a change to a child's checked flag updates selectedChildren, clears
 * locationsLoaded and sends a rename notification to this folder's own listeners. The child and
 * location lists are built lazily by the overridable loadChildren and loadLocations and cached
 * behind loaded flags, which invalidateChildren, resetLoaded and map edits clear. Most other item
 * operations do nothing, return empty values, or pass the item or items to a Host callback.
 */
package com.seltevio.files.ui.filesmodel;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.common.base.Preconditions;
import com.seltevio.access.utils.protobuffers.FsApp_proto;
import com.seltevio.access.utils.protobuffers.FsEntry_proto;
import com.seltevio.access.utils.protobuffers.FsOperation_proto;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.ForwardingMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.LocalFileApp;
import unnamed.FsEntryShareBase;
import unnamed.ListenerCollection;
import unnamed.ResultCallback;

public abstract class BaseFolderModel implements FsItem {
    /**
     * Guards the locations cache: getLocationsList reloads only while this is false, and
     * resetLoaded sets it back to false.
     */
    public boolean locationsLoaded;
    /**
     * Guards childList; cleared by invalidateChildren, by every put or actual removal in children,
     * and when the host hands out a different preferences object.
     */
    public boolean childrenLoaded;
    public List<FileItem> locations;
    public List<FileItem> childList;
    /**
     * Preferences object last seen by getChildren, compared by reference, so a new object from the
     * host forces a reload even if its content is equal.
     */
    public SortOrder cachedSettings;
    public boolean checked;
    public boolean active;
    public final ListenerSet listeners = new ListenerSet();
    /**
     * Every put registers this folder's observer on the child and drops the cached child list; see
     * ChildrenMap.
     */
    public final Map<String, FsItem> children = new ChildrenMap();
    /**
     * Checked children keyed by id, kept in step by ChildrenMap's observer; getSelection exposes a
     * read-only view of its values.
     */
    public final Map<String, FsItem> selectedChildren = com.google.common.collect.Maps.newHashMap();
    public final ItemType type;
    public final Host host;
    public final FsItem parent;
    public final FsEntryShareBase dataFlow;

    /**
     * Requires parent.getHost() to be non-null, otherwise checkNotNull throws
     * NullPointerException. dataFlow is created last through an overridable method, so a subclass
     * override runs before the subclass's own field initialisers.
     */
    public BaseFolderModel(FsItem parent, ItemType type) {
        this.type = type;
        this.host = Preconditions.checkNotNull(parent.getHost());
        this.parent = parent;
        dataFlow = createDataFlow();
    }

    /**
     * Root form with no parent; the null parent is what ends the upward walks in getCacheUri and
     * getMimeType.
     */
    public BaseFolderModel(Host host, ItemType type) {
        this.type = type;
        this.host = Preconditions.checkNotNull(host);
        this.parent = null;
        dataFlow = createDataFlow();
    }

    public FsEntryShareBase createDataFlow() {
        return new FsEntryShareBase();
    }

    @Override
    public Uri getUri() {
        return Uri.EMPTY;
    }

    @Override
    public Uri getPath() {
        return Uri.EMPTY;
    }

    @Override
    public Uri getIconUri() {
        return Uri.EMPTY;
    }

    @Override
    public Uri getParentUri() {
        return Uri.EMPTY;
    }

    @Override
    public Uri getTargetUri() {
        return Uri.EMPTY;
    }

    @Override
    public FileItem.ThumbnailState getThumbnailState(int width, int height) {
        return FileItem.ThumbnailState.IDLE;
    }

    @Override
    public Uri getThumbnailUri(int width, int height) {
        return Uri.EMPTY;
    }

    @Override
    public Host getHost() {
        return host;
    }

    @Override
    public FsItem getParent() {
        return parent;
    }

    @Override
    public void unregister() {
        host.onItemUpdated(this);
    }

    @Override
    public Uri getCacheUri() {
        // Walks up from this item until the first filesystem-type ancestor or the root, pushing
        // each name onto the front, so popping rebuilds the path root-first. Example: folder b
        // inside folder a inside a filesystem item pushes b, then a, and builds the path a/b; the
        // filesystem item's own name is left out. Names are appended as already encoded.
        LinkedList<String> list = CollectionUtils.newLinkedList();
        FsItem item = this;
        while (item != null && !item.getType().isFilesystem()) {
            list.push(item.getName());
            item = item.getParent();
        }
        Uri.Builder builder = new Uri.Builder();
        while (!list.isEmpty()) {
            builder.appendEncodedPath(list.pop());
        }
        return builder.build();
    }

    @Override
    public List<FsItem> getChildItems() {
        // Returns a fresh copy, so callers can iterate while children changes.
        return new ArrayList<>(children.values());
    }

    @Override
    public void onRefresh() {
        host.onItemSelected(this);
    }

    public void resetLoaded() {
        locationsLoaded = false;
    }

    public List<FileItem> loadChildren() {
        return Collections.emptyList();
    }

    public List<FileItem> loadLocations() {
        return Collections.emptyList();
    }

    @Override
    public void invalidateChildren() {
        childrenLoaded = false;
    }

    @Override
    public ItemType getType() {
        return type;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    public ListenerSet getListeners() {
        return listeners;
    }

    @Override
    public void addChildObserver(FileItem.ChildObserver observer) {
        listeners.add(observer);
    }

    @Override
    public void removeChildObserver(FileItem.ChildObserver observer) {
        listeners.remove(observer);
    }

    @Override
    public void addOperationListener(FileItem.OperationListener observer) {
        observer.onStateChanged(this, FileItem.OperationState.IDLE, "");
    }

    @Override
    public void removeOperationListener(FileItem.OperationListener observer) {

    }

    public FsItem findChild(String entryName) {
        return children.get(entryName);
    }

    @Override
    public final List<FileItem> getChildren() {
        // The flag is set before loadChildren runs, so a reentrant call during loading returns the
        // current childList rather than loading again.
        if (cachedSettings != getHost().getPreferences()) {
            cachedSettings = getHost().getPreferences();
            childrenLoaded = false;
        }
        if (!childrenLoaded) {
            childrenLoaded = true;
            childList = loadChildren();
        }
        return childList;
    }

    @Override
    public final List<FileItem> getLocationsList() {
        // Same load-once pattern without the preferences check; locations stays null until the
        // first call.
        if (!locationsLoaded) {
            locationsLoaded = true;
            locations = loadLocations();
        }
        return locations;
    }

    @Override
    public boolean isMounted() {
        return false;
    }

    @Override
    public boolean hasChild(String entryName) {
        // Compares this item's own name with entryName; createFolder relies on this to pick a
        // direct child by name.
        return getName().equals(entryName);
    }

    @Override
    public long getSize() {
        // Sums getSizeOnDisk over the checked children only; with nothing checked the result is 0.
        long size = 0;
        for (FileItem item : getSelection()) {
            size += item.getSizeOnDisk();
        }
        return size;
    }

    @Override
    public long getSizeOnDisk() {
        return 0;
    }

    @Override
    public Date getModifiedDate() {
        return new Date(0);
    }

    @Override
    public String getMimeType() {
        FileItem parent = getParent();
        // Takes the parent's MIME type, recursing upward; a root with no parent gives the empty
        // string.
        return parent != null ? parent.getMimeType() : "";
    }

    @Override
    public void select() {
        host.onItemFailed(this);
    }

    @Override
    public void refresh() {
        getHost().onItemsDeleted(Collections.<FsItem>singletonList(this));
    }

    @Override
    public void launch() {
        new LocalFileApp(this, FsApp_proto.FsApp.getDefaultInstance()).update();
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public void setWatching(boolean isWatching) {

    }

    @Override
    public void reset() {
        getHost().onItemsRemoved(com.google.common.collect.ImmutableList.of(this));
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public void setChecked(boolean isChecked) {
        // Only a real change notifies, so repeated calls with the same value send nothing;
        // observers receive onItemChanged with this folder.
        if (this.checked != isChecked) {
            this.checked = isChecked;
            listeners.notifyItemChanged();
        }
    }

    @Override
    public void setSelected(boolean isActive) {
        if (this.active != isActive) {
            this.active = isActive;
            listeners.notifyItemChanged();
        }
    }

    @Override
    public String getCategory() {
        return "";
    }

    @Override
    public void listChildren(ResultCallback<List<AppModel>> callback) {

    }

    @Override
    public List<FileItem> getParents() {
        return Collections.emptyList();
    }

    @Override
    public boolean isVolume() {
        return false;
    }

    @Override
    public void setStatus(String status) {

    }

    @Override
    public String getStatus() {
        return "";
    }

    @Override
    public void moveItems(
            List<FsItem> items,
            FsOperation_proto.FsOperation.NameClashPolicy policy,
            ResultCallback<List<String>> callback) {

    }

    @Override
    public void moveItemsInto(Collection<FileItem> items) {
        Collection<FsItem> converted = toFsItems(items);
        getHost().onItemsRemoved(converted);
    }

    @Override
    public void addItems(Collection<FileItem> items) {
        // copyOf takes a fixed snapshot of the lazy converted view before it reaches the host, and
        // rejects null elements; empty input sends nothing.
        List<FsItem> copyItems = com.google.common.collect.ImmutableList.copyOf(toFsItems(items));
        if (copyItems.isEmpty()) {
            return;
        }
        getHost().onItemsDeleted(copyItems);
    }

    @Override
    public void addToSelection() {

    }

    @Override
    public void selectItems(Collection<FileItem> items) {
        List<FsItem> copyItems = com.google.common.collect.ImmutableList.copyOf(toFsItems(items));
        if (copyItems.isEmpty()) {
            return;
        }
        getHost().onItemsSelected(copyItems);
    }

    @Override
    public void setSelected(Collection<FileItem> items) {
        getHost().onItemsMoved(toFsItems(items));
    }

    @Override
    public void deleteItems(Collection<FileItem> items) {
        Collection<FsItem> converted = toFsItems(items);
        getHost().onItemsCopied(converted);
    }

    @Override
    public void clearSelection() {
        // Notifications are muted while each child is unchecked, so the rename notifications that
        // the ChildrenMap observer sends per child are dropped and only one notifyRenamed goes out
        // at the end. The values are copied first because unchecking removes entries from
        // selectedChildren during the loop.
        listeners.setNotifying(false);
        for (FileItem item :
                new ArrayList<>(selectedChildren.values())) {
            item.setChecked(false);
        }
        listeners.setNotifying(true);
        listeners.notifyRenamed();
    }

    @Override
    public Collection<FileItem> getSelection() {
        return Collections.unmodifiableCollection(selectedChildren.values());
    }

    @Override
    public FsItem createFolder(String name) {
        for (FsItem item : children.values()) {
            // Returns the first child, in map iteration order, whose hasChild accepts name, or
            // null; for BaseFolderModel children that means a child whose name equals name.
            // Nothing is created here.
            if (item.hasChild(name)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void remove() {
        getHost().onItemsMoved(com.google.common.collect.ImmutableList.of(this));
    }

    @Override
    public void rename(String name, ResultCallback<Void> callback) {

    }

    @Override
    public void createFile(String name, ResultCallback<Void> callback) {

    }

    @Override
    public void copyItems(
            List<FsItem> items,
            FsOperation_proto.FsOperation.NameClashPolicy policy,
            ResultCallback<List<String>> callback) {

    }

    @Override
    public void open() {
        getHost().onItemFailed(this);
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void cancelOperations() {

    }

    @Override
    public void setBusy(boolean isBusy) {

    }

    @Override
    public void rename(String name) {

    }

    @Override
    public void addRenameListener(FileItem.RenameListener listener) {

    }

    @Override
    public void removeRenameListener(FileItem.RenameListener listener) {

    }

    @Override
    public void open2() {

    }

    @Override
    public void close() {

    }

    @Override
    public void cancelDeletion() {
        listeners.setNotifying(false);
        // Checks every child with notifications muted, then sends one rename notification;
        // iterating children directly works because checking only adds to selectedChildren, not
        // children.
        for (FileItem item : children.values()) {
            item.setChecked(true);
        }
        listeners.setNotifying(true);
        listeners.notifyRenamed();
    }

    @Override
    public List<AppModel> getApps() {
        return Collections.emptyList();
    }

    @Override
    public void load() {

    }

    @Override
    public void dispose() {
        // Listeners hear about the removal first, then each child's dispose is called in turn.
        listeners.notifyItemRemoved();
        for (FsItem child : children.values()) {
            child.dispose();
        }
    }

    @Override
    public void cancelAll() {

    }

    @Override
    public boolean isEmpty() {
        // True only when there is at least one child and the selected count equals the child
        // count; with no children it returns false.
        return children.size() != 0 && selectedChildren.size() == children.size();
    }

    @Override
    public boolean isActionSupported(ItemActions.Action action) {
        // Uses the action set from getActions, so a subclass that extends getActions changes this
        // answer as well.
        return getActions().allows(action);
    }

    @Override
    public boolean canPerform(ItemActions.Action action, Collection<FileItem> children) {
        // True for an empty collection; stops at the first item that does not support the action.
        for (FsItem item : toFsItems(children)) {
            if (!item.isActionSupported(action)) {
                return false;
            }
        }
        return true;
    }

    public Collection<FsItem> toFsItems(Collection<FileItem> children) {
        // Lazy view: each element is cast when accessed, so an element that is not an FsItem
        // throws ClassCastException only on iteration, and the view follows later changes to the
        // source collection.
        return Collections2.transform(children, new Function<FileItem, FsItem>() {
            @Override
            public FsItem apply(FileItem input) {
                return (FsItem) input;
            }
        });
    }

    @Override
    public void dropItems(Collection<FileItem> items) {

    }

    @Override
    public Drawable getDefaultIcon() {
        return null;
    }

    @Override
    public FsItem withPathSegments(LinkedList<String> pathSegments) {
        return null;
    }

    @Override
    public void onRemoved() {

    }

    @Override
    public void cancelPending() {

    }

    @Override
    public FsEntry_proto.FsEntry getEntry() {
        return null;
    }

    @Override
    public FsEntryShareBase getDataFlow() {
        return dataFlow;
    }

    @Override
    public SortOrder getSettings() {
        return getHost().getPreferences();
    }

    /** Child map that tracks check state of its entries and keeps the selection in sync. */
    public class ChildrenMap extends ForwardingMap<String, FsItem> {
        public final Map<String, FsItem> map = com.google.common.collect.Maps.newHashMap();
        public final FileItem.ChildObserver observer = new FileItem.ChildObserver() {
            @Override
            public void onItemChanged(FileItem item) {
                // selectedChildren is keyed by the child's id, so children must be put into the
                // map under that same id for findChild to return the child.
                String id = item.getId();
                FsItem child = findChild(id);
                if (item.isChecked()) {
                    selectedChildren.put(id, child);
                } else {
                    selectedChildren.remove(id);
                }
                // Clearing locationsLoaded makes the next getLocationsList reload after a
                // selection change; this rename notification is the one that clearSelection and
                // cancelDeletion mute while they batch.
                resetLoaded();
                listeners.notifyRenamed();
            }

            @Override
            public void onRenamed(FileItem item) {

            }

            @Override
            public void onItemRemoved(FileItem item) {

            }
        };

        @Override
        public Map<String, FsItem> delegate() {
            return delegateMap();
        }

        public Map<String, FsItem> delegateMap() {
            return map;
        }

        @Override
        public FsItem put(String key, FsItem value) {
            // Registers the observer and drops the cached child list before storing, so the next
            // getChildren reloads.
            value.addChildObserver(observer);
            invalidateChildren();
            return super.put(key, value);
        }

        @Override
        public FsItem remove(Object key) {
            // Only an actual removal detaches the observer, drops the child's id from the
            // selection and invalidates; removing a missing key changes nothing.
            FsItem removed = super.remove(key);
            if (removed != null) {
                removed.removeChildObserver(observer);
                selectedChildren.remove(removed.getId());
                invalidateChildren();
            }
            return removed;
        }
    }

    /**
     * Observer list for this folder, with a mute flag that lets batch selection changes send a
     * single notification.
     */
    public final class ListenerSet extends ListenerCollection<FileItem.ChildObserver> {
        /**
         * Starts true; clearSelection and cancelDeletion set it false around their loops and back
         * to true afterwards.
         */
        public boolean notifying = true;

        public void notifyItemChanged() {
            for (FileItem.ChildObserver item : getListeners()) {
                item.onItemChanged(BaseFolderModel.this);
            }
        }

        public void notifyRenamed() {
            // Only rename notifications honour the notifying flag; changed and removed
            // notifications always fire.
            if (!notifying) {
                return;
            }
            for (FileItem.ChildObserver item : getListeners()) {
                item.onRenamed(BaseFolderModel.this);
            }
        }

        public void notifyItemRemoved() {
            for (FileItem.ChildObserver item : getListeners()) {
                item.onItemRemoved(BaseFolderModel.this);
            }
        }

        public void setNotifying(boolean value) {
            notifying = value;
        }
    }
}
