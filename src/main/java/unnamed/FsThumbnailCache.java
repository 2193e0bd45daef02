/*
 * Keeps thumbnails fetched from the remote client API in a table keyed by file system id and
 * size-specific thumbnail id, and keeps listener sets keyed by file system id and the entry's base
 * thumbnail id. fetchThumbnail requests a thumbnail, caches any non-null result, notifies the
 * listeners for that entry, and then calls the caller's callback. getThumbnail only reads the
 * cache, so it returns null until a fetch for the same size has stored a result.
 */
package unnamed;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.FsEntry_proto;
import com.seltevio.access.utils.protobuffers.FsThumbnail_proto;

public class FsThumbnailCache {
    public final ClientApi remoteService = ComponentFactory.getInstance().getClientApi();
    public final Table<String, String, FsThumbnail_proto.FsThumbnail> thumbnails = HashBasedTable.create();

    public final class ListenerSet extends ListenerCollection<ThumbnailListener> {
        public ListenerSet() {
        }

        public void notifyListeners(FsThumbnail_proto.FsThumbnail thumbnail) {
            for (ThumbnailListener listener : getListeners()) {
                listener.onThumbnailLoaded(FsThumbnailCache.this, thumbnail);
            }
        }
    }

    public final Table<String, String, ListenerSet> listeners = HashBasedTable.create();

    /**
     * Rebuilds the entry with the sized id only to read that id back as the cache's column key.
     */
    public FsThumbnail_proto.FsThumbnail getThumbnail(FsEntry_proto.FsEntry entry, int width, int height) {
        entry = FsEntry_proto.FsEntry.newBuilder(entry).setFsThumbnailId(buildThumbnailId(entry, width, height)).build();

        FsThumbnail_proto.FsThumbnail thumbnail = thumbnails.get(entry.getFileSystemId(), entry.getFsThumbnailId());
        return thumbnail;
    }

    /**
     * The id is the entry's thumbnail id, the separator from the proto constants, and the size;
     * width 64 and height 48 append 64x48 after the separator.
     */
    public final String buildThumbnailId(FsEntry_proto.FsEntry entry, int width, int height) {
        return StringFormat.format(
                "%s" + Constants_proto.Constants.getDefaultInstance().getSizeSeparator() + "%dx%d",
                entry.getFsThumbnailId(), width, height);
    }

    public void fetchThumbnail(final FsEntry_proto.FsEntry entry, final int width, final int height, final ResultCallback<FsThumbnail_proto.FsThumbnail> callback) {
        final String newId = buildThumbnailId(entry, width, height);

        FsEntry_proto.FsEntry newEntry = FsEntry_proto.FsEntry.newBuilder(entry).setFsThumbnailId(newId).build();

        remoteService.getFsThumbnail(newEntry, new ResultCallback<FsThumbnail_proto.FsThumbnail>() {
            @Override
            public void onSuccess(FsThumbnail_proto.FsThumbnail thumbnail) {
                if (thumbnail != null) {
                    // The row key comes from the returned thumbnail, while listeners are looked up
                    // by the request's unsized id.
                    String fsId = thumbnail.getFileSystemId();
                    thumbnails.put(fsId, newId, thumbnail);
                    ListenerSet collection = listeners.get(fsId, entry.getFsThumbnailId());
                    if (collection != null) {
                        collection.notifyListeners(thumbnail);
                    }
                }
                // The callback runs even when the thumbnail is null, which is neither cached nor
                // announced.
                callback.onSuccess(thumbnail);
            }

            @Override
            public void onError(Throwable error) {
                PLog.e("RemoteFsThumbnails", "Error getting FsThumbnail: ", error);
                callback.onError(error);
            }
        });
    }

    public void addListener(FsEntry_proto.FsEntry entry, ThumbnailListener listener) {
        registerListener(entry.getFileSystemId(), entry.getFsThumbnailId(), listener);
    }

    /**
     * Creates the listener set on the first registration for a key pair.
     */
    public final void registerListener(String fileSystemId, String fileId, ThumbnailListener listener) {
        if (!listeners.contains(fileSystemId, fileId)) {
            listeners.put(fileSystemId, fileId, new ListenerSet());
        }
        listeners.get(fileSystemId, fileId).add(listener);
    }

    public void release() {
        EventBus.unregister(this);
    }

    public void removeListener(FsEntry_proto.FsEntry entry, ThumbnailListener listener) {
        unregisterListener(entry.getFileSystemId(), entry.getFsThumbnailId(), listener);
    }

    public final void unregisterListener(String fileSystemId, String fileId, ThumbnailListener listener) {
        ListenerSet collection = listeners.get(fileSystemId, fileId);
        collection.remove(listener);
        // Drops the set once it has no listeners, so the table holds no empty entries.
        if (collection.getListeners().isEmpty()) {
            listeners.remove(fileSystemId, fileId);
        }
    }

    public interface ThumbnailListener {
        void onThumbnailLoaded(FsThumbnailCache fsThumbnailCache, FsThumbnail_proto.FsThumbnail fsThumbnail);
    }
}
