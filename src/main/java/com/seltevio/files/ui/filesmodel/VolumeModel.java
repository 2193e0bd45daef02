/*
 * Models one FsVolume as a folder whose children are FsItems keyed by entry id and built from the
 * volume's FsEntry protos. From open2 until close it listens to the volume repository, the remote
 * entry cache and the file system restorer for this volume. It swaps in the volume proto on
 * change, adds or removes single children on entry events, and disposes itself when the volume is
 * removed. listSubItems queries the full entry list once and then serves the cached children.
 * Copy, move, cancel and the watch and busy toggles go through a PasteHelper bound to this model,
 * and file creation goes through a FolderCreator.
 */
package com.seltevio.files.ui.filesmodel;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.access.utils.protobuffers.FsOperation_proto.FsOperation;
import com.seltevio.access.utils.protobuffers.FsOperation_proto.FsOperation.NameClashPolicy;
import com.seltevio.access.utils.protobuffers.FsVolume_proto.FsVolume;
import com.seltevio.access.utils.protobuffers.FsVolume_proto.FsVolume.ImageType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import unnamed.AppComponents;
import unnamed.CollectionUtils;
import unnamed.DrawableIds2;
import unnamed.EntryUris;
import unnamed.EventBus;
import unnamed.FolderCreator;
import unnamed.FileSystemRestorer;
import unnamed.RemoteEntryCache;
import unnamed.ResultCallback;
import unnamed.UriUtils;
import unnamed.VolumeRepository;

/**
 * Base class for all volume models.
 */
public abstract class VolumeModel extends BaseFolderModel implements
        VolumeRepository.VolumeListener,
        RemoteEntryCache.EntryListener,
        FileSystemRestorer.EntryRestoreListener {

    /**
     * Read-only after static init. Image types missing from the map fall back to files_folder in
     * getIconUri.
     */
    public static final Map<ImageType, Integer> iconByImageType;

    static {
        Map<ImageType, Integer> tmp = Maps.newEnumMap(ImageType.class);
        tmp.put(ImageType.Default, DrawableIds2.files_folder);
        tmp.put(ImageType.FsRoot, DrawableIds2.files_hdd);
        tmp.put(ImageType.FsHome, DrawableIds2.files_home);
        tmp.put(ImageType.DriveFixed, DrawableIds2.files_external_disk);
        tmp.put(ImageType.DriveRemovable, DrawableIds2.files_removable_disk);
        tmp.put(ImageType.DriveRemote, DrawableIds2.files_server_drive);
        tmp.put(ImageType.DriveCdRom, DrawableIds2.files_cd);
        tmp.put(ImageType.DriveRam, DrawableIds2.files_external_disk);
        tmp.put(ImageType.Favorites, DrawableIds2.files_folder);
        tmp.put(ImageType.Libraries, DrawableIds2.files_folder);
        tmp.put(ImageType.AllLibraries, DrawableIds2.files_folder);
        tmp.put(ImageType.Applications, DrawableIds2.files_applications);
        tmp.put(ImageType.AllApplications, DrawableIds2.files_applications);
        tmp.put(ImageType.DemoApplications, DrawableIds2.files_applications);
        tmp.put(ImageType.AdminApplications, DrawableIds2.files_applications);
        tmp.put(ImageType.Users, DrawableIds2.files_folder);
        tmp.put(ImageType.Documents, DrawableIds2.files_documents);
        tmp.put(ImageType.AllDocuments, DrawableIds2.files_documents);
        tmp.put(ImageType.CoreServices, DrawableIds2.files_folder);
        tmp.put(ImageType.Desktop, DrawableIds2.files_mac_desktop);
        tmp.put(ImageType.Control, DrawableIds2.files_folder);
        tmp.put(ImageType.Caches, DrawableIds2.files_folder);
        tmp.put(ImageType.Downloads, DrawableIds2.files_downloads);
        tmp.put(ImageType.InputMethods, DrawableIds2.files_folder);
        tmp.put(ImageType.Movies, DrawableIds2.files_movies);
        tmp.put(ImageType.AllMovies, DrawableIds2.files_movies);
        tmp.put(ImageType.Music, DrawableIds2.files_music);
        tmp.put(ImageType.AllMusic, DrawableIds2.files_music);
        tmp.put(ImageType.Pictures, DrawableIds2.files_images);
        tmp.put(ImageType.AllPictures, DrawableIds2.files_images);
        iconByImageType = Collections.unmodifiableMap(tmp);
    }

    public final FolderCreator folderCreator = new FolderCreator();
    public final PasteHelper operations = new PasteHelper(this);

    public final VolumeRepository volumeWatcher = AppComponents.getInstance().getPaneManager();
    public final RemoteEntryCache entryWatcher = AppComponents.getInstance().getToolbarManager();
    public final FileSystemRestorer imageWatcher = AppComponents.getInstance().getGestureManager();

    /**
     * Replaced by onVolumeChanged; the volume id must stay the same, and every listener callback
     * checks it.
     */
    public FsVolume volume;
    /**
     * Set to true only after the first successful entry query; while true, listSubItems answers
     * from children without querying.
     */
    public boolean loaded;

    public VolumeModel(FsItem parent, FsVolume volume, ItemType itemType) {
        super(parent, itemType);
        this.volume = volume;
    }

    @Override
    public boolean isVolume() {
        return true;
    }

    @Override
    public void onVolumeChanged(VolumeRepository watcher, FsVolume volume) {
        // Preconditions.checkState throws IllegalStateException when an event for another volume
        // id arrives.
        Preconditions.checkState(volume.getFsVolumeId().equals(this.volume.getFsVolumeId()));
        this.volume = volume;
        getListeners().notifyItemChanged();
    }

    @Override
    public void onEntryRestored(FileSystemRestorer watcher, FsEntry fsImage) {
        // A restored entry goes down the same path as a newly added one, with entryWatcher passed
        // as the source.
        onEntryAdded(entryWatcher, fsImage);
    }

    /**
     * The three registrations here are the ones close removes.
     */
    @Override
    public void open2() {
        volumeWatcher.addVolumeListener(volume, this);
        entryWatcher.addVolumeListener(volume, this);
        imageWatcher.addVolumeObserver(volume, this);
    }

    @Override
    public List<FileItem> loadChildren() {
        // Sorts a copy with the host's comparator, so the collection from getChildItems keeps its
        // own order.
        List<FileItem> sortedFolders = new ArrayList<>(getChildItems());
        Collections.sort(sortedFolders, getHost().getPreferences().getComparator());
        return sortedFolders;
    }

    @Override
    public void cancelPending() {
        folderCreator.cancel();
    }

    @Override
    public void listSubItems(final ResultCallback<List<FsItem>> callback) {
        if (loaded) {
            callback.onSuccess(getChildItems());
            return;
        }
        entryWatcher.queryVolumeEntries(volume, new ResultCallback<List<FsEntry>>() {

            @Override
            public void onSuccess(List<FsEntry> entries) {
                // Children are replaced before loaded is set and before the callback, so the
                // caller sees the new items. On error nothing is cached and the next call queries
                // again.
                replaceEntries(entries);
                loaded = true;
                callback.onSuccess(getChildItems());
            }

            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }

        });
    }

    /**
     * Replaces all children with items built from the given children.
     */
    private void replaceEntries(Collection<FsEntry> newEntries) {
        // Replaced children are closed here, so their listeners are unregistered.
        for (FsItem oldChild : children.values()) {
            oldChild.close();
        }
        children.clear();
        for (FsEntry entry : newEntries) {
            FsItem item = FileItemFactory.createChildItem(this, entry);
            // Each child is opened before it goes into the map.
            item.open2();
            children.put(entry.getFsEntryId(), item);
        }
        // One notification covers the whole batch replacement.
        getListeners().notifyRenamed();
    }

    public String getNormalizedTarget() {
        String target = volume.getTarget();
        // Makes the target start with one slash and drops one trailing slash. For example,
        // "data/docs/" becomes "/data/docs/" and then "/data/docs", and "/" becomes "".
        if (!target.startsWith("/")) target = "/" + target;
        if (target.endsWith("/")) target = target.substring(0, target.length() - 1);
        return target;
    }

    @Override
    public Uri getPath() {
        return EntryUris.volumeTargetUri(volume);
    }

    @Override
    public Uri getUri() {
        return EventBus.toUri(volume);
    }

    @Override
    public Uri getParentUri() {
        // Takes the last path segment off the normalized target and prefixes the file system id.
        // With no segments, pollLast returns null and nothing is removed.
        LinkedList<String> segments = CollectionUtils.toSegments(UriUtils.normalize(new Uri.Builder().appendEncodedPath(volume.getTarget()).build()));
        segments.pollLast();
        String encodedPath = UriUtils.encodePath(UriUtils.fromSegments(segments).getEncodedPath());
        return new Uri.Builder()
                .appendEncodedPath(volume.getFileSystemId())
                .appendEncodedPath(encodedPath)
                .build();
    }

    @Override
    public Uri getTargetUri() {
        // The URI holds only the encoded target, without the file system id.
        return new Uri.Builder().appendEncodedPath(UriUtils.encodePath(volume.getTarget())).build();
    }

    @Override
    public void close() {
        volumeWatcher.removeVolumeListener(volume, this);
        entryWatcher.removeVolumeListener(volume, this);
        imageWatcher.removeVolumeObserver(volume, this);
    }

    @Override
    public String getName() {
        return volume.getName();
    }

    @Override
    public String getCategory() {
        return volume.getCategory();
    }

    @Override
    public String getId() {
        return volume.getFsVolumeId();
    }

    @Override
    public String getDesktopId() {
        return volume.getDesktopId();
    }

    @Override
    public String getFileSystemId() {
        return volume.getFileSystemId();
    }

    @Override
    public Uri getIconUri() {
        Context context = getHost().getContext();
        // A null from the map, for an unmapped image type, selects files_folder.
        Integer icon = iconByImageType.get(volume.getImageType());
        return UriUtils.resourceUri(context, icon != null ? icon : DrawableIds2.files_folder);
    }

    @Override
    public FsItem withPathSegments(LinkedList<String> segments) {
        // Consumes one segment per call. An empty or exhausted list (poll gives null, which
        // TextUtils.isEmpty treats as empty) ends the walk at this volume. A child found by name,
        // or the folder createFolder returns for the segment's target part, gets the remaining
        // segments; if neither exists the result is null.
        String path = segments.poll();
        if (TextUtils.isEmpty(path)) return this;
        Pair<String, String> pair = EntryUris.splitSegment(path);
        String name = pair.getFirst();
        String target = pair.getSecond();
        FsItem item = findChild(name);
        if (item == null) {
            item = createFolder(target);
        }
        return item != null ? item.withPathSegments(segments) : null;
    }

    @Override
    public void setWatching(boolean enabled) {
        operations.replace(enabled);
    }

    @Override
    public void onVolumeAdded(VolumeRepository watcher, FsVolume volume) {
        Preconditions.checkState(volume.getFsVolumeId().equals(this.volume.getFsVolumeId()));
    }

    @Override
    public void onVolumeRemoved(VolumeRepository watcher, FsVolume volume) {
        Preconditions.checkState(volume.getFsVolumeId().equals(this.volume.getFsVolumeId()));
        // Disposes first, then notifies, so listeners see the disposed state.
        dispose();
        getListeners().notifyItemChanged();
    }

    @Override
    public void onEntryAdded(RemoteEntryCache watcher, FsEntry entry) {
        Preconditions.checkState(entry.getFsVolumeId().equals(volume.getFsVolumeId()));
        // A repeated add keeps the existing child, which is already opened, and sends no
        // notification.
        if (children.containsKey(entry.getFsEntryId())) return;
        FsItem item = FileItemFactory.createChildItem(VolumeModel.this, entry);
        item.open2();
        children.put(entry.getFsEntryId(), item);
        getListeners().notifyRenamed();
    }

    @Override
    public void copyItems(List<FsItem> items, NameClashPolicy conflictPolicy, ResultCallback<List<String>> callback) {
        operations.startWithVolume(FsOperation.Type.Copy, items, volume, conflictPolicy, callback);
    }

    @Override
    public void moveItems(List<FsItem> items, NameClashPolicy conflictPolicy, ResultCallback<List<String>> callback) {
        operations.startWithVolume(FsOperation.Type.Move, items, volume, conflictPolicy, callback);
    }

    @Override
    public void onEntryChanged(RemoteEntryCache watcher, FsEntry entry) {
        // Only checks the volume id; existing children are not updated here.
        Preconditions.checkState(entry.getFsVolumeId().equals(volume.getFsVolumeId()));
    }

    @Override
    public void onEntryRemoved(RemoteEntryCache watcher, FsEntry entry) {
        Preconditions.checkState(entry.getFsVolumeId().equals(volume.getFsVolumeId()));
        // An unknown id is ignored with no notification. A removed child is closed before
        // listeners are told.
        FsItem item = children.remove(entry.getFsEntryId());
        if (item == null) return;
        item.close();
        getListeners().notifyRenamed();
    }

    @Override
    public void invalidate() {
        getHost().onItemOpened(this);
        getHost().onItemHidden(this);
        getHost().onItemStarred(getParent());
    }

    @Override
    public void rename(String newName) {
        getHost().onRenamed(this, newName);
    }

    @Override
    public void createFile(String name, ResultCallback<Void> callback) {
        folderCreator.create(volume, name, callback);
    }

    @Override
    public ItemActions getActions() {
        // Builds a new action set on each call: every action except IMPORT_PHOTO, SHARE_LINK and
        // UNMOUNT.
        return new ItemActions.Builder()
                .addAllActions()
                .removeAction(ItemActions.Action.IMPORT_PHOTO)
                .removeAction(ItemActions.Action.SHARE_LINK)
                .removeAction(ItemActions.Action.UNMOUNT)
                .build();
    }

    @Override
    public void onRemoved() {
        getHost().onItemShown(this);
    }

    @Override
    public void setBusy(boolean busy) {
        operations.keepBoth(busy);
    }

    @Override
    public void setSelected(Collection<FileItem> children) {
        // Converts the FileItems to FsItems before handing the selection to the host.
        Collection<FsItem> selection = toFsItems(children);
        getHost().onItemsMoved(selection);
    }

    @Override
    public void cancelOperations() {
        operations.cancel();
    }

    @Override
    public void addOperationListener(FileItem.OperationListener listener) {
        operations.addListener(listener);
    }

    @Override
    public void removeOperationListener(FileItem.OperationListener listener) {
        operations.removeListener(listener);
    }
}
