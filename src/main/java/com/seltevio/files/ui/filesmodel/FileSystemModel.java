/*
 * Models one file system as a folder whose children are its volumes, keyed by volume id and
 * mirrored by category. open2 registers the model with four watchers (file system, volumes, volume
 * order, restore), and close unregisters from the same four, so the two calls must be paired. The
 * first listSubItems queries the volume repository, rebuilds both maps and sets loaded; later
 * calls answer from the cached children. Volume add, restore and remove events keep both maps in
 * step between queries. A path lookup picks the volume whose target is the longest prefix of the
 * requested path.
 */
package com.seltevio.files.ui.filesmodel;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Preconditions;
import com.seltevio.access.utils.protobuffers.FileSystem_proto;
import com.seltevio.access.utils.protobuffers.FsVolume_proto;
import com.seltevio.access.utils.protobuffers.FsVolumesOrder_proto;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;

import unnamed.AppComponents;
import unnamed.ArrayResources;
import unnamed.CollectionUtils;
import unnamed.EventBus;
import unnamed.EntryUris;
import unnamed.FileSystemRestorer;
import unnamed.RemoteFileSystems;
import unnamed.VolumeRepository;
import unnamed.VolumesOrderRegistry;
import unnamed.ResourceMaps;
import unnamed.ResultCallback;
import unnamed.UriUtils;

public abstract class FileSystemModel extends BaseFolderModel
        implements RemoteFileSystems.Listener, VolumeRepository.VolumeListener,
                   VolumesOrderRegistry.VolumesOrderListener, FileSystemRestorer.VolumeRestoreListener {

    /**
     * These four are fetched once from AppComponents in the constructor and serve both for
     * registration and for queries.
     */
    public final RemoteFileSystems fileWatcher;
    public final VolumeRepository volumeWatcher;
    public final VolumesOrderRegistry volumesOrderWatcher;
    public final FileSystemRestorer notifier;

    /**
     * Holds the same items as children, keyed by volume category; every add and remove must
     * touch both maps.
     */
    public final ListMultimap<String, FsItem> volumesByCategory = ArrayListMultimap.create();

    /**
     * Replaced whole by onFileSystemUpdated; the id check in each watcher callback compares
     * against this value's file system id.
     */
    public FileSystem_proto.FileSystem fileSystem;
    /**
     * Set only after a successful volume query; while it is false, listSubItems queries again, so
     * a failed query is retried on the next call.
     */
    public boolean loaded;

    /**
     * Bound to the main looper, so cached results are delivered on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public FileSystemModel(FsItem parent, FileSystem_proto.FileSystem fileSystem, ItemType type) {
        super(parent, type);
        fileWatcher = AppComponents.getInstance().getDashboardManager();
        volumeWatcher = AppComponents.getInstance().getPaneManager();
        volumesOrderWatcher = AppComponents.getInstance().getMenuManager();
        notifier = AppComponents.getInstance().getGestureManager();

        this.fileSystem = fileSystem;
    }

    @Override
    public Uri getUri() {
        return EventBus.getUri(fileSystem);
    }

    @Override public List<FileItem> loadLocations() {
        // Category keys map to header values through two parallel array resources; categories with
        // no volumes are skipped, so no empty header appears.
        Map<String, Integer> categories = ResourceMaps.fromArrays(getHost().getContext(),
                ArrayResources.files_category_keys, ArrayResources.files_category_values);
        FsVolumesOrder_proto.FsVolumesOrder order = volumesOrderWatcher.getVolumesOrder(fileSystem);
        final List<String> volumesOrder = order.getFsVolumeIdList();
        final List<FileItem> list = new ArrayList<>();
        for (Map.Entry<String, Integer> category : categories.entrySet()) {
            List<FsItem> items = volumesByCategory.get(category.getKey());
            if (items.size() == 0) continue;

            // Sorts the category's list inside volumesByCategory in place, by position in the
            // saved order. A volume missing from the order gets index -1 and so goes first.
            // Example: with order [v2, v1] and volumes v1, v2, v3, the result is v3, v2, v1.
            Collections.sort(items, new Comparator<FsItem>() {
                @Override public int compare(FsItem o1, FsItem o2) {
                    int index1 = volumesOrder.indexOf(o1.getId());
                    int index2 = volumesOrder.indexOf(o2.getId());
                    return index1 < index2 ? -1 : (index1 == index2 ? 0 : 1);
                }
            });
            // A placeholder built from the category's mapped value heads each group, so the result
            // reads header, volumes, header, volumes.
            list.add(FileItemFactory.createPlaceholderItem(this, category.getValue()));
            list.addAll(items);
        }

        return list;
    }

    /**
     * Closes and drops the current volume maps and rebuilds them from a full listing.
     */
    private void replaceVolumes(Collection<FsVolume_proto.FsVolume> volumes) {
        // Old volume items are closed before they are dropped, so their own registrations are
        // released.
        for (FsItem old : children.values()) old.close();
        children.clear();
        volumesByCategory.clear();
        for (FsVolume_proto.FsVolume volume : volumes) {
            FsItem item = FileItemFactory.createVolumeItem(this, volume);
            // Each new volume is opened before it is stored, the same as in onVolumeAdded.
            item.open2();
            children.put(volume.getFsVolumeId(), item);
            volumesByCategory.put(volume.getCategory(), item);
        }

        resetLoaded();
        getListeners().notifyRenamed();
    }

    @Override public FsItem withPathSegments(LinkedList<String> segments) {
        // An empty path resolves to this file system itself.
        if (segments.isEmpty()) return this;

        // This local children is the listed child items and shadows the field; each one is cast to
        // VolumeModel below.
        final List<FsItem> children = getChildItems();
        // volumes with the longest target path are tried first
        Queue<VolumeModel> volumes = new PriorityQueue<>(1, new Comparator<VolumeModel>() {
            @Override public int compare(VolumeModel g1, VolumeModel g2) {
                int length1 = g1.getNormalizedTarget().length();
                int length2 = g2.getNormalizedTarget().length();
                return length1 < length2 ? 1 : (length1 == length2 ? 0 : -1);
            }
        });
        int size = segments.size();
        for (FsItem item : children) {
            VolumeModel volume = (VolumeModel) item;
            List<String> target = UriUtils.getSegments(EntryUris.pathUri(volume.getNormalizedTarget()));
            int count = target.size();
            // A target with more segments than the path cannot be a prefix of it.
            if (count > size) continue;

            List<String> subList = segments.subList(0, count);
            // Example: for path segments [sd, DCIM, a.jpg], a volume whose target splits into [sd]
            // and one whose target splits into [sd, DCIM] both match. The second has the longer
            // target string, so it is polled first and gets [a.jpg].
            if (subList.equals(target)) volumes.add(volume);
        }

        VolumeModel volume = volumes.poll();
        while (volume != null) {
            int count = UriUtils.getSegments(EntryUris.pathUri(volume.getNormalizedTarget())).size();
            // The matched prefix is dropped and the rest is copied into a new LinkedList, because
            // the volume's lookup takes a LinkedList and subList is only a view.
            LinkedList<String> subList = CollectionUtils.newLinkedList(segments.subList(count, size));
            FsItem item = volume.withPathSegments(subList);
            // A null means this volume could not resolve the rest, so the next shorter match is
            // tried; null is returned when none can.
            if (item != null) return item;

            volume = volumes.poll();
        }

        return null;
    }

    @Override public void open2() {
        // These registrations mirror the removals in close one for one; without the matching
        // removal this model would keep getting callbacks after it is closed.
        fileWatcher.addObserver(fileSystem, this);
        volumeWatcher.addFileSystemListener(fileSystem, this);
        volumesOrderWatcher.addListener(fileSystem, this);

        notifier.addFileSystemVolumeObserver(fileSystem, this);
    }

    @Override public void onFileSystemRemoved(RemoteFileSystems watcher, FileSystem_proto.FileSystem fs) {
        // checkState throws IllegalStateException when the event concerns a different file system.
        Preconditions.checkState(fs.getFileSystemId().equals(fileSystem.getFileSystemId()));
        dispose();
        getListeners().notifyItemChanged();
    }

    @Override public void onFileSystemChecked(RemoteFileSystems watcher, FileSystem_proto.FileSystem fs) {
        Preconditions.checkState(fs.getFileSystemId().equals(fileSystem.getFileSystemId()));
    }

    @Override public void onFileSystemUpdated(RemoteFileSystems watcher, FileSystem_proto.FileSystem fs) {
        Preconditions.checkState(fs.getFileSystemId().equals(fileSystem.getFileSystemId()));
        // The whole proto is swapped; the check above keeps the id the same, so getId stays
        // stable.
        fileSystem = fs;
        getListeners().notifyItemChanged();
    }

    public FileSystem_proto.FileSystem getFileSystem() {
        return fileSystem;
    }

    @Override public void close() {
        fileWatcher.removeObserver(fileSystem, this);
        volumeWatcher.removeFileSystemListener(fileSystem, this);
        volumesOrderWatcher.removeListener(fileSystem, this);

        notifier.removeFileSystemVolumeObserver(fileSystem, this);
    }

    /**
     * Hooks called from listSubItems after the volume query succeeds or fails; subclasses override
     * them, as LocalFileSystemModel does for analytics.
     */
    public void onConnected() {}
    public void onConnectFailed() {}

    @Override public void listSubItems(final ResultCallback<List<FsItem>> callback) {
        if (loaded) {
            // Posting even when the children are cached keeps the callback asynchronous in both
            // branches, so callers see the same ordering whether or not a query ran.
            handler.post(new Runnable() {
                @Override public void run() {
                    callback.onSuccess(getChildItems());
                }
            });
            return;
        }

        volumeWatcher.queryVolumes(fileSystem, new ResultCallback<List<FsVolume_proto.FsVolume>>() {
            @Override
            public void onSuccess(List<FsVolume_proto.FsVolume> entries) {
                // The maps are rebuilt before loaded is set and before onConnected runs, so the
                // hook and the caller's callback both see the new children.
                replaceVolumes(entries);
                loaded = true;
                onConnected();
                callback.onSuccess(getChildItems());
            }

            @Override
            public void onFailure(Throwable error) {
                // loaded stays false here, so the next listSubItems call queries again.
                onConnectFailed();
                callback.onFailure(error);
            }
        });
    }

    @Override public String getDesktopId() {
        return fileSystem.getDesktopId();
    }

    @Override public String getFileSystemId() {
        return fileSystem.getFileSystemId();
    }

    @Override public String getId() {
        return fileSystem.getFileSystemId();
    }

    @Override public String getName() {
        return fileSystem.getName();
    }

    @Override public String getMimeType() {
        return getName();
    }

    @Override public void invalidate() {
        getHost().onItemStarred(this);
    }

    @Override public Uri getPath() {
        return EntryUris.fileSystemUri(fileSystem);
    }

    @Override public void select() {
        getHost().onItemUnstarred(this);
        getHost().onDeleted(this);
    }

    @Override public ItemActions getActions() {
        return new ItemActions.Builder().clearActions().build();
    }

    @Override
    public void onVolumeRestored(FileSystemRestorer notifier, FsVolume_proto.FsVolume volume) {
        // A restored volume is handled as a newly added one, so an id already present is ignored.
        onVolumeAdded(volumeWatcher, volume);
    }

    @Override
    public void onVolumeAdded(VolumeRepository watcher, FsVolume_proto.FsVolume volume) {
        Preconditions.checkState(volume.getFileSystemId().equals(fileSystem.getFileSystemId()));
        // A second add for an id already present is dropped, which keeps the two maps in step.
        if (children.containsKey(volume.getFsVolumeId())) return;
        FsItem item = FileItemFactory.createVolumeItem(this, volume);
        item.open2();
        children.put(volume.getFsVolumeId(), item);
        volumesByCategory.put(volume.getCategory(), item);
        resetLoaded();
        getListeners().notifyRenamed();
    }

    @Override
    public void onVolumeChanged(VolumeRepository watcher, FsVolume_proto.FsVolume volume) {
        Preconditions.checkState(volume.getFileSystemId().equals(fileSystem.getFileSystemId()));
    }

    @Override
    public void onVolumeRemoved(VolumeRepository watcher, FsVolume_proto.FsVolume volume) {
        Preconditions.checkState(volume.getFileSystemId().equals(fileSystem.getFileSystemId()));
        // Unknown ids are ignored. The category entry is removed under the item's own category,
        // which has to equal the category used when the item was put.
        FsItem item = children.remove(volume.getFsVolumeId());
        if (item == null) return;

        volumesByCategory.remove(item.getCategory(), item);
        item.close();
        resetLoaded();
        getListeners().notifyRenamed();
    }

    @Override
    public void onVolumesOrder(VolumesOrderRegistry watcher,
            FsVolumesOrder_proto.FsVolumesOrder order) {
        Preconditions.checkState(order.getFileSystemId().equals(fileSystem.getFileSystemId()));
        // The volumes order is only read in loadLocations, so a new order just resets and
        // notifies; nothing is re-sorted here.
        resetLoaded();

        getListeners().notifyRenamed();
    }

}
