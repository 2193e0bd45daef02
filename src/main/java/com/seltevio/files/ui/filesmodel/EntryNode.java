/*
 * A folder node backed by a protobuf FsEntry and kept current by listeners on three shared
 * services from AppComponents. A RemoteEntryCache reports changes to the entry and its children,
 * an ImageCache reports icon changes, and a FileSystemRestorer reports restored entries. open2
 * registers these listeners and close removes them, so the two calls must be paired. Children are
 * built by FileItemFactory, opened when inserted, closed when removed, and kept in the inherited
 * children map keyed by entry id. listSubItems queries the cache once and then serves its result
 * while loaded is set. Path lookups create missing folders as they descend.
 */
package com.seltevio.files.ui.filesmodel;

import android.net.Uri;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.access.utils.protobuffers.FsImage_proto.FsImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;

import unnamed.AppComponents;
import unnamed.EventBus;
import unnamed.EntryUris;
import unnamed.FileSystemRestorer;
import unnamed.RemoteEntryCache;
import unnamed.ImageCache;
import unnamed.ResultCallback;
import unnamed.UriUtils;

public abstract class EntryNode extends BaseFolderModel {
    /**
     * This cache serves both listener registration and the queryEntries call in listSubItems.
     */
    public final RemoteEntryCache fileOperations;

    public final ImageCache imageCache;

    public final FileSystemRestorer changeWatcher;

    /**
     * Each listener is built once, so close removes the same object that open2 added; a new
     * instance would not match the registered one.
     */
    public final RemoteEntryCache.EntryListener currentEntryListener = new EntryOperationListener();

    public final RemoteEntryCache.EntryListener childEntryListener = new ChildEntryListener();

    public final FileSystemRestorer.EntryRestoreListener changeListener = new EntryChangeListener();

    public final ActionsHolder fileActions = new ActionsHolder();


    /**
     * Not final, because updateEntry replaces it when the cache reports a change. The listeners
     * check incoming ids against its current value.
     */
    public FsEntry entry;

    /**
     * Set only after a successful query. Once true, listSubItems answers from the children map,
     * and nothing in this class clears the flag.
     */
    public boolean loaded;

    /**
     * Creates the EntryRenameHelper lazily on first use. That first use can come from rename, from
     * adding or removing a rename listener, or from load.
     */
    public class ActionsHolder {
        public EntryRenameHelper fileActions;

        public EntryRenameHelper getFileActions() {
            if (fileActions == null) {
                fileActions = new EntryRenameHelper(EntryNode.this);
            }
            return fileActions;
        }
    }

    /**
     * Treats any image update for this entry as a change to the item, so views can redraw the
     * icon. The image itself is not read here.
     */
    public final ImageCache.Listener imageListener = new ImageCache.Listener() {
        @Override
        public void onImageChanged(ImageCache imageCache, FsImage image) {
            getListeners().notifyItemChanged();
        }
    };

    /**
     * The two constructors differ only in whether the node hangs under a parent item or directly
     * under the host. Both take the same three services from AppComponents.
     */
    public EntryNode(FsItem parent, FsEntry entry, ItemType type) {
        super(parent, type);
        this.entry = entry;
        this.fileOperations = AppComponents.getInstance().getToolbarManager();
        this.imageCache = AppComponents.getInstance().getMouseManager();
        this.changeWatcher = AppComponents.getInstance().getGestureManager();
    }

    public EntryNode(FsItem.Host host, FsEntry entry, ItemType type) {
        super(host, type);
        this.entry = entry;
        this.fileOperations = AppComponents.getInstance().getToolbarManager();
        this.imageCache = AppComponents.getInstance().getMouseManager();
        this.changeWatcher = AppComponents.getInstance().getGestureManager();
    }

    @Override
    public FsItem withPathSegments(LinkedList<String> segments) {
        // Takes one segment from the front of the shared list at each level, so the recursive
        // calls see only what remains. An empty or exhausted list resolves to this node.
        String segmentItem = segments.poll();
        if (TextUtils.isEmpty(segmentItem)) {
            return this;
        }

        Pair<String, String> segmentPair = EntryUris.splitSegment(segmentItem);
        String id = segmentPair.getFirst();
        String name = segmentPair.getSecond();

        // The child is looked up by the id part of the segment. If it is missing, a folder is
        // created from the name part. If creation returns null, the walk ends with null.
        FsItem child = findChild(id);
        if (child == null) {
            child = createFolder(name);
        }
        if (child != null) {
            return child.withPathSegments(segments);
        }
        return null;
    }

    @Override
    public boolean isVolume() {
        return true;
    }

    @Override
    public Date getModifiedDate() {
        return new Date(entry.getModified());
    }

    @Override
    public boolean isMounted() {
        return true;
    }

    @Override
    public Uri getUri() {
        return EventBus.entryToUri(entry);
    }

    @Override
    public boolean isEditable() {
        // && binds tighter than ||, so a file of any size is editable, and an application is
        // editable only if its size is above zero. For example, an application of size 0 gives
        // false, and a file of size 0 gives true.
        return entry.getType() == FsEntry.Type.File ||
                entry.getType() == FsEntry.Type.Application && entry.getEntrySize() > 0;
    }

    @Override
    public Uri getTargetUri() {
        return EntryUris.buildEntryUri(entry, false, true);
    }

    @Override
    public long getSizeOnDisk() {
        return entry.getEntrySize();
    }

    @Override
    public List<FileItem> loadChildren() {
        // Sorts a copy with the host's preferred comparator and then puts an UpNode for this
        // node's parent at index 0. The up entry therefore always comes first, whatever the sort
        // order.
        List<FileItem> result = new ArrayList<>(getChildItems());
        Collections.sort(result, getHost().getPreferences().getComparator());
        result.add(0, new UpNode(getParent()));
        return result;
    }

    public FsEntry getEntryProto() {
        return entry;
    }

    @Override
    public void open2() {
        // Four registrations: the entry itself, its children, its image and restored entries. Each
        // one has a matching removal in close.
        fileOperations.addEntryListener(entry, currentEntryListener);
        fileOperations.addEntryChildListener(entry, childEntryListener);

        imageCache.addImageListener(entry, imageListener);

        changeWatcher.addEntryObserver(entry, changeListener);
    }

    public final void setChildEntries(Collection<FsEntry> items) {
        // Replaced children are closed here, so their listeners are unregistered.
        for (FsItem oldChild : children.values()) {
            oldChild.close();
        }
        children.clear();

        // Each new child is opened before it goes into the map, and only one rename notification
        // is sent, after the whole batch.
        for (FsEntry innerEntry : items) {
            FsItem fileItem = FileItemFactory.createChildItem(this, innerEntry);
            fileItem.open2();
            children.put(innerEntry.getFsEntryId(), fileItem);
        }
        getListeners().notifyRenamed();
    }

    @Override
    public void close() {
        fileOperations.removeEntryListener(entry, currentEntryListener);
        fileOperations.removeEntryChildListener(entry, childEntryListener);

        imageCache.removeImageListener(entry, imageListener);

        changeWatcher.removeEntryObserver(entry, changeListener);
    }

    public final void updateEntry(FsEntry updated) {
        FsEntry oldEntry = entry;
        entry = updated;

        // The hook runs with both versions before listeners are told, so subclasses can compare
        // the old entry with the new one.
        onEntryChanged(oldEntry, entry);
        getListeners().notifyItemChanged();
    }

    /**
     * Empty hook for subclasses. When it runs, the field already holds the new entry.
     */
    public void onEntryChanged(FsEntry oldProto,
                               FsEntry newProto) {
    }

    @Override
    public void rename(final String newName, final ResultCallback<Void> callback) {
        fileActions.getFileActions().rename(entry, newName, callback);
    }

    @Override
    public FsEntry getEntry() {
        return entry;
    }

    @Override
    public String getDesktopId() {
        return entry.getDesktopId();
    }

    @Override
    public String getFileSystemId() {
        return entry.getFileSystemId();
    }

    @Override
    public String getId() {
        return entry.getFsEntryId();
    }

    @Override
    public String getName() {
        return entry.getName();
    }

    @Override
    public Uri getPath() {
        return EntryUris.buildEntryUri(entry);
    }

    @Override
    public void listSubItems(final ResultCallback<List<FsItem>> callback) {
        // Once loaded, the answer comes synchronously from the cached children, with no query.
        if (loaded) {
            callback.onSuccess(getChildItems());
            return;
        }
        // On success, the children are rebuilt before loaded is set and before the callback runs,
        // so the callback sees the new list. On failure, loaded stays false and the next call
        // queries again.
        this.fileOperations.queryEntries(entry, new ResultCallback<List<FsEntry>>() {
            @Override
            public void onSuccess(List<FsEntry> result) {
                setChildEntries(result);
                loaded = true;
                callback.onSuccess(getChildItems());
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void addRenameListener(RenameListener listener) {
        fileActions.getFileActions().addRenameListener(listener);
    }

    @Override
    public void invalidate() {
        // Walk up to the owning file system node
        FsItem parent = this;
        // Starts with this node itself, so a node that is already a file system is used as is.
        // Otherwise it climbs parents, which must stay non-null until a file system type is
        // reached.
        while (!parent.getType().isFilesystem()) {
            parent = parent.getParent();
        }
        getHost().onItemStarred(parent);
        getHost().onItemOpened(this);
        getHost().onItemHidden(this);
    }

    @Override
    public void load() {
        // Cancels pending work in the rename helper, creating the helper first if it does not
        // exist yet.
        fileActions.getFileActions().cancel();
    }

    @Override
    public void removeRenameListener(RenameListener listener) {
        fileActions.getFileActions().removeRenameListener(listener);
    }

    @Override
    public void setStatus(String text) {
        getHost().onItemRenamed(this, text);
    }

    @Override
    public Uri getIconUri() {
        Uri result;
        // On a cache miss, this returns Uri.EMPTY now and asks the cache to fetch the image. When
        // the image arrives, imageListener reports an item change, and the next call returns the
        // cached URL.
        FsImage image = imageCache.getImage(entry);
        if (image == null) {
            result = Uri.EMPTY;
            imageCache.requestImage(entry);
        } else {
            result = UriUtils.toUri(image.getCacheUrl());
        }
        return result;
    }

    @Override
    public Uri getParentUri() {
        // Builds a relative URI from the file system id followed by the encoded entry path. No
        // scheme or authority is set.
        String parentPath = UriUtils.encodePath(entry.getPath());
        return new Uri.Builder()
                .appendEncodedPath(entry.getFileSystemId())
                .appendEncodedPath(parentPath)
                .build();
    }

    @Override
    public ItemActions getActions() {
        // Starts from every action and then removes photo import, drop and unmount.
        return new ItemActions.Builder()
                .addAllActions()
                .removeAction(ItemActions.Action.IMPORT_PHOTO)
                .removeAction(ItemActions.Action.DROP)
                .removeAction(ItemActions.Action.UNMOUNT)
                .build();
    }

    /**
     * Handles events for this node's own entry. Each handler first checks that the ids match and
     * throws IllegalArgumentException if they do not.
     */
    public class EntryOperationListener implements RemoteEntryCache.EntryListener {
        @Override
        public void onEntryRemoved(RemoteEntryCache operations, FsEntry entry) {
            Preconditions.checkArgument(entry.getFsEntryId().equals(EntryNode.this.entry.getFsEntryId()));
            // The node is disposed before observers are notified, so they see it already released.
            dispose();
            getListeners().notifyItemChanged();
        }

        @Override
        public void onEntryChanged(RemoteEntryCache fileOperations, FsEntry newEntry) {
            Preconditions.checkArgument(newEntry.getFsEntryId().equals(EntryNode.this.entry.getFsEntryId()));
            // A non-zero comparison means the change moves the entry in the current sort order, so
            // the parent's children are invalidated. The node is updated in either case.
            if (getHost().getPreferences().getComparator().compareEntries(entry, newEntry) != 0) {
                getParent().invalidateChildren();
            }
            updateEntry(newEntry);
        }

        @Override
        public void onEntryAdded(RemoteEntryCache operations, FsEntry newEntry) {
            Preconditions.checkArgument(newEntry.getFsEntryId().equals(EntryNode.this.entry.getFsEntryId()));
            updateEntry(newEntry);
        }
    }

    /**
     * Handles events for child entries. The precondition rejects any event that carries this
     * node's own id.
     */
    public class ChildEntryListener implements RemoteEntryCache.EntryListener {
        @Override
        public void onEntryRemoved(RemoteEntryCache operations, FsEntry entry) {
            Preconditions.checkArgument(!entry.getFsEntryId().equals(EntryNode.this.entry.getFsEntryId()));
            // Removing an unknown id does nothing and sends no notification.
            FsItem fileItem = children.remove(entry.getFsEntryId());
            if (fileItem == null) {
                return;
            }
            fileItem.close();
            getListeners().notifyRenamed();
        }

        @Override
        public void onEntryChanged(RemoteEntryCache operations, FsEntry entry) {
            Preconditions.checkArgument(!entry.getFsEntryId().equals(EntryNode.this.entry.getFsEntryId()));
            getListeners().notifyRenamed();
        }

        @Override
        public void onEntryAdded(RemoteEntryCache operations, FsEntry entry) {
            Preconditions.checkArgument(!entry.getFsEntryId().equals(EntryNode.this.entry.getFsEntryId()));
            // Adds are idempotent by id: a child that is already present is not recreated or
            // reopened.
            if (children.containsKey(entry.getFsEntryId())) {
                return;
            }
            FsItem fileItem = FileItemFactory.createChildItem(EntryNode.this, entry);
            fileItem.open2();
            children.put(entry.getFsEntryId(), fileItem);
            getListeners().notifyRenamed();
        }
    }

    public class EntryChangeListener implements FileSystemRestorer.EntryRestoreListener {
        @Override
        public void onEntryRestored(FileSystemRestorer watcher, FsEntry changed) {
            // A restored entry takes the same path as a newly added child, so an id that is
            // already present is skipped.
            childEntryListener.onEntryAdded(fileOperations, changed);
        }
    }

}
