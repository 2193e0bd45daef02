/*
 * Top of the file tree. It keeps one child per remote file system, keyed by file system id, plus a
 * single category node created lazily. listSubItems loads the file systems once through
 * RemoteFileSystems. After that, the children are kept current by its listener callbacks and by
 * FileSystemRestorer restore events. open2 registers for both sources, and close unregisters and
 * drops the children. loadLocations turns the children into a grouped list with placeholder
 * headers, and path lookups use the first segment as a file system id.
 */
package com.seltevio.files.ui.filesmodel;

import android.net.Uri;
import android.text.TextUtils;

import com.seltevio.access.utils.protobuffers.FileSystem_proto;

import com.google.common.collect.ListMultimap;
import com.google.common.collect.MultimapBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.AppComponents;
import unnamed.CollectionUtils;
import unnamed.FileSystemRestorer;
import unnamed.RemoteFileSystems;
import unnamed.ResultCallback;
import unnamed.StringResources;

public class RootNode extends BaseFolderModel
        implements RemoteFileSystems.Listener, FileSystemRestorer.FileSystemRestoreListener {
    public final RemoteFileSystems fileSystemManager;
    public final FileSystemRestorer fileSystemWatcher;
    /**
     * Created once by ensureCategory and kept through close and replaceFileSystems.
     * closeFileSystems never closes it.
     */
    public FsItem categoryNode;

    /**
     * Lets listSubItems skip the remote load. close sets it back to false.
     */
    public boolean loaded;

    public RootNode(FsItem.Host host) {
        super(host, ItemType.ROOT);
        this.fileSystemManager = AppComponents.getInstance().getDashboardManager();
        this.fileSystemWatcher = AppComponents.getInstance().getGestureManager();
    }

    @Override
    public FsItem withPathSegments(LinkedList<String> segments) {
        // Only the first segment is consumed here, as a file system id, and the rest is passed to
        // that child. An unknown id gives null; an empty or missing id gives this root.
        String id = segments.pollFirst();
        if (TextUtils.isEmpty(id)) {
            return this;
        }
        FsItem item = findChild(id);
        if (item != null) {
            return item.withPathSegments(segments);
        }
        return null;
    }

    @Override
    public void onFileSystemRemoved(RemoteFileSystems manager,
                                    FileSystem_proto.FileSystem fileSystem) {
        // An unknown id is ignored without a notification. A known child is closed, removed and
        // announced.
        FsItem item = children.remove(fileSystem.getFileSystemId());
        if (item == null) {
            return;
        }
        item.close();
        resetLoaded();
        getListeners().notifyRenamed();
    }

    @Override
    public void onFileSystemChecked(RemoteFileSystems manager,
                                    FileSystem_proto.FileSystem fileSystem) {
        // A file system that is already present by id is left as is, so repeated checks or
        // restores add nothing.
        if (children.containsKey(fileSystem.getFileSystemId())) {
            return;
        }
        FsItem item = FileItemFactory.createSystemItem(this, fileSystem);
        item.open2();
        children.put(fileSystem.getFileSystemId(), item);
        resetLoaded();
        getListeners().notifyRenamed();
    }

    @Override
    public List<FileItem> loadLocations() {
        // An enum-keyed multimap whose values are lists. get returns an empty list for a type that
        // is absent, so the lookups below need no null checks.
        ListMultimap<ItemType, FileItem> multimap = MultimapBuilder.enumKeys(ItemType.class)
                .arrayListValues()
                .build();

        // Only the three file system types are grouped. The category node and any other child are
        // skipped here; the category node is added separately further down.
        for (FsItem item : children.values()) {
            ItemType type = item.getType();
            switch (type) {
                case FILESYSTEM_LOCAL:
                case FILESYSTEM_REMOTE:
                case FILESYSTEM_CLOUD:
                    multimap.put(type, item);
                    break;
                default:
                    break;
            }
        }
        // The result is ordered as follows: the remote header and sorted remote items, only if
        // there are any; then the cloud header, always; then the cloud items in children order;
        // then the category node; then the local header; then the local items. For example, one
        // cloud system and one local system give: cloud header, cloud item, category, local
        // header, local item.
        List<FileItem> result = CollectionUtils.newList();

        List<FileItem> remoteItems = multimap.get(ItemType.FILESYSTEM_REMOTE);
        // Only the remote systems are sorted, by name. Cloud and local systems keep the iteration
        // order of the children map.
        Collections.sort(remoteItems, SortOrder.NAME.getComparator());
        // The remote header is shown only when there are remote file systems
        if (!remoteItems.isEmpty()) {
            result.add(FileItemFactory.createPlaceholderItem(this, StringResources.files_category_remote));
            result.addAll(remoteItems);
        }

        // The cloud header is added even when there are no cloud systems, and the local header
        // likewise.
        result.add(FileItemFactory.createPlaceholderItem(this, StringResources.files_category_cloud));

        List<FileItem> cloudItems = multimap.get(ItemType.FILESYSTEM_CLOUD);
        if (!cloudItems.isEmpty()) {
            result.addAll(cloudItems);
        }

        ensureCategory();
        result.add(categoryNode);

        result.add(FileItemFactory.createPlaceholderItem(this, StringResources.files_category_local));

        List<FileItem> localItems = multimap.get(ItemType.FILESYSTEM_LOCAL);
        result.addAll(localItems);

        return result;
    }

    /**
     * Creates the category node once and keeps it for the life of the root. The observer refreshes
     * the root only when the category node changes; its removal and renames are ignored.
     */
    public final void ensureCategory() {
        // The guard keeps a single category node and a single observer, however often this is
        // called.
        if (categoryNode != null) {
            return;
        }
        categoryNode = FileItemFactory.wrapRootItem(this);
        categoryNode.addChildObserver(new FileItem.ChildObserver() {
            @Override
            public void onItemRemoved(FileItem item) {
            }

            @Override
            public void onItemChanged(FileItem item) {
                getListeners().notifyRenamed();
            }

            @Override
            public void onRenamed(FileItem item) {
            }
        });
    }

    public FileItem getRootCategory() {
        // Forces creation first, so every caller gets the same non-null node.
        ensureCategory();
        return categoryNode;
    }

    public final void replaceFileSystems(Collection<FileSystem_proto.FileSystem> items) {
        // Old file system children are closed before they are dropped, so their listeners are
        // removed.
        closeFileSystems();
        children.clear();
        for (FileSystem_proto.FileSystem fileSystem : items) {
            FsItem item = FileItemFactory.createSystemItem(this, fileSystem);
            item.open2();
            children.put(fileSystem.getFileSystemId(), item);
        }
        ensureCategory();
        // The category node goes into children under its localized label, so getChildItems and
        // findChild include it next to the file systems.
        children.put(categoryNode.getCategory(), categoryNode);
        // This resets the loaded state, but listSubItems sets loaded to true after this method
        // returns, so a full load still ends in the loaded state.
        resetLoaded();
        getListeners().notifyRenamed();
    }

    @Override
    public void open2() {
        fileSystemManager.addListener(this);
        fileSystemWatcher.addFileSystemObserver(this);
    }

    @Override
    public void close() {
        fileSystemManager.removeListener(this);
        fileSystemWatcher.removeFileSystemObserver(this);
        // The file systems are closed before the map is cleared, so their listeners are removed.
        // The category node stays in its field and is reused on the next load.
        closeFileSystems();
        children.clear();
        loaded = false;
    }

    private void closeFileSystems() {
        for (FsItem item : children.values()) {
            // Identity comparison keeps the shared category node open across reloads.
            if (item != categoryNode) {
                item.close();
            }
        }
    }

    @Override
    public Uri getPath() {
        return Uri.parse("/");
    }

    @Override
    public void listSubItems(final ResultCallback<List<FsItem>> callback) {
        if (loaded) {
            callback.onSuccess(getChildItems());
            return;
        }
        // On success, the children are replaced before loaded is set and before the callback runs.
        // On failure, loaded is left as it was, so the next call tries again.
        fileSystemManager.loadFileSystems(new ResultCallback<List<FileSystem_proto.FileSystem>>() {
            @Override
            public void onSuccess(List<FileSystem_proto.FileSystem> result) {
                replaceFileSystems(result);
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
    public void invalidate() {
        getHost().onItemStarred(this);
    }

    @Override
    public List<FileItem> getParents() {
        // Keeps only the FileSystemModel instances from the locations list, so anything else in it
        // is dropped.
        List<FileItem> result = CollectionsKt.filter(getLocationsList(), new Function1<FileItem, Boolean>() {
            @Override
            public Boolean invoke(FileItem fileItem) {
                return fileItem instanceof FileSystemModel;
            }
        });
        return result;
    }

    @Override
    public String getFileSystemId() {
        return "";
    }

    @Override
    public String getDesktopId() {
        return "";
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public ItemActions getActions() {
        return new ItemActions.Builder()
                .clearActions()
                .build();
    }

    @Override
    public void select() {
        getHost().onDeleted(this);
    }

    @Override
    public void onFileSystemRestored(FileSystemRestorer watcher,
                                  FileSystem_proto.FileSystem fileSystem) {
        // A restored file system takes the same path as a newly checked one, so an id that is
        // already present is skipped.
        onFileSystemChecked(fileSystemManager, fileSystem);
    }

    /**
     * Updates to an existing file system do not change the tree.
     */
    @Override
    public void onFileSystemUpdated(RemoteFileSystems manager,
                                    FileSystem_proto.FileSystem fileSystem) {

    }
}
