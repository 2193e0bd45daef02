/*
 * Tracks remote file-system volumes and tells listeners when volumes are added, changed or
 * removed. queryVolumes asks the remote client for one file system's volumes and reports the list,
 * or the failure, to the caller's callback. After register subscribes this object to EventBus, the
 * three @Subscribe handlers keep volumeTable current and notify two kinds of observer set. One
 * kind is keyed by a single volume's uri, the other by a file system's scoped uri. Sets are
 * created on the first add and dropped from their map once their last listener is removed.
 */
package unnamed;

import com.google.common.collect.Table;
import com.google.common.collect.Maps;
import com.google.common.collect.HashBasedTable;
import android.net.Uri;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.FileSystem_proto;
import com.seltevio.access.utils.protobuffers.FsVolume_proto;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class VolumeRepository {
    /**
     * Scope string that turns a plain uri into the file-system key used for volumeTable rows and
     * for fileSystemObservers.
     */
    public static final String scopeFileSystems = Constants_proto.Constants.getDefaultInstance().getScopeFileSystems();
    /**
     * Rows are scoped uris and columns are volume uris. Added and changed volumes overwrite their
     * cell, and removed ones clear it.
     */
    public final Table<Uri, Uri, FsVolume_proto.FsVolume> volumeTable = HashBasedTable.create();
    /**
     * Keyed by the volume's own uri as returned by EventBus.uriOf.
     */
    public final Map<Uri, VolumeObserverSet> volumeObservers = Maps.newHashMap();
    /**
     * Keyed by scopedUri(scopeFileSystems, ...), the same form as the row key in volumeTable.
     */
    public final Map<Uri, VolumeObserverSet> fileSystemObservers = Maps.newHashMap();
    public final ClientApi volumeService = RemoteClientWrapper.getInstance();

    public interface VolumeListener {
        void onVolumeAdded(VolumeRepository volumeRepository, FsVolume_proto.FsVolume fsVolume);

        void onVolumeChanged(VolumeRepository volumeRepository, FsVolume_proto.FsVolume fsVolume);

        void onVolumeRemoved(VolumeRepository volumeRepository, FsVolume_proto.FsVolume fsVolume);
    }

    public void queryVolumes(FileSystem_proto.FileSystem fileSystem, final ResultCallback<List<FsVolume_proto.FsVolume>> responseCallback) {
        final String fileSystemId = fileSystem.getFileSystemId();
        PLog.i("RemoteVolumes", "queryVolumes for fileSystem: " + fileSystemId);
        FutureUtils.addCallback(this.volumeService.queryFsVolumes(fileSystemId), new ResultCallback<List<FsVolume_proto.FsVolume>>() {
            @Override
            public void onSuccess(List<FsVolume_proto.FsVolume> list) {
                // The list is passed through to the caller unchanged once its size is logged.
                PLog.i("RemoteVolumes", "queryVolumes for " + fileSystemId + ": onSuccess: " + list.size());
                responseCallback.onSuccess(list);
            }

            @Override
            public void onFailure(Throwable error) {
                int errorCode = ErrorCodes.getErrorCode(error);
                // This error code is reported as an empty result, not as a failure.
                if (errorCode == -2147483628) {
                    // Routed through this callback's own onSuccess, so the log shows a size of 0
                    // and the caller receives an empty list rather than onFailure.
                    onSuccess(Collections.emptyList());
                    return;
                }
                PLog.e("RemoteVolumes", "queryVolumes for " + fileSystemId + ": onFailure: ", error);
                responseCallback.onFailure(error);
            }
        }, Dispatcher.INSTANCE);
    }

    public void register() {
        // This is the only EventBus.subscribe call here, and the @Subscribe handlers below depend
        // on it.
        EventBus.subscribe(this);
    }

    public void addVolumeListener(FsVolume_proto.FsVolume fsVolume, VolumeListener volumeListener) {
        Uri uri = EventBus.uriOf(fsVolume);
        // The set for a uri is created when its first listener is added.
        if (!this.volumeObservers.containsKey(uri)) {
            this.volumeObservers.put(uri, new VolumeObserverSet());
        }
        this.volumeObservers.get(uri).add(volumeListener);
    }

    public void removeVolumeListener(FsVolume_proto.FsVolume fsVolume, VolumeListener volumeListener) {
        Uri uri = EventBus.uriOf(fsVolume);
        // This must follow a matching addVolumeListener. If no set exists under this uri, get
        // returns null and the next line throws NullPointerException.
        VolumeObserverSet volumeObserverSet = this.volumeObservers.get(uri);
        volumeObserverSet.remove(volumeListener);
        // Empty sets are dropped so the map only holds uris that have listeners, and a later add
        // creates a fresh set.
        if (volumeObserverSet.getListeners().isEmpty()) {
            this.volumeObservers.remove(uri);
        }
    }

    public void addFileSystemListener(FileSystem_proto.FileSystem fileSystem, VolumeListener volumeListener) {
        Uri uri = EventBus.uriOf(fileSystem);
        // A file-system listener only hears about volumes whose scopedUri, built from the volume's
        // own uri, equals this key.
        Uri scopedUri = EventBus.scopedUri(scopeFileSystems, uri);
        if (!this.fileSystemObservers.containsKey(scopedUri)) {
            this.fileSystemObservers.put(scopedUri, new VolumeObserverSet());
        }
        this.fileSystemObservers.get(scopedUri).add(volumeListener);
    }

    public void removeFileSystemListener(FileSystem_proto.FileSystem fileSystem, VolumeListener volumeListener) {
        Uri uri = EventBus.uriOf(fileSystem);
        Uri scopedUri = EventBus.scopedUri(scopeFileSystems, uri);
        // Same precondition as removeVolumeListener: without a prior add for this file system, get
        // returns null and the next line throws.
        VolumeObserverSet volumeObserverSet = this.fileSystemObservers.get(scopedUri);
        volumeObserverSet.remove(volumeListener);
        if (volumeObserverSet.getListeners().isEmpty()) {
            this.fileSystemObservers.remove(scopedUri);
        }
    }

    @Subscribe("DataAdded")
    public void onFsVolumeAdded(FsVolume_proto.FsVolume fsVolume) {
        PLog.i("RemoteVolumes", "[onFsVolumeAdded]: " + fsVolume);
        Uri uri = EventBus.uriOf(fsVolume);
        Uri scopedUri = EventBus.scopedUri(scopeFileSystems, uri);
        // The volume is stored before any listener runs, and then both observer sets are notified,
        // per-volume first. Either set may be absent.
        this.volumeTable.put(scopedUri, uri, fsVolume);
        VolumeObserverSet volumeObserverSet = this.volumeObservers.get(uri);
        if (volumeObserverSet != null) {
            volumeObserverSet.notifyAdded(fsVolume);
        }
        VolumeObserverSet fileSystemObserverSet = this.fileSystemObservers.get(scopedUri);
        if (fileSystemObserverSet != null) {
            fileSystemObserverSet.notifyAdded(fsVolume);
        }
    }

    @Subscribe("DataRemoved")
    public void onFsVolumeRemoved(FsVolume_proto.FsVolume fsVolume) {
        PLog.i("RemoteVolumes", "[onFsVolumeRemoved]: " + fsVolume);
        Uri uri = EventBus.uriOf(fsVolume);
        Uri scopedUri = EventBus.scopedUri(scopeFileSystems, uri);
        // Removing a cell that was never stored leaves the table as it was, yet listeners are
        // still told of the removal.
        this.volumeTable.remove(scopedUri, uri);
        VolumeObserverSet volumeObserverSet = this.volumeObservers.get(uri);
        if (volumeObserverSet != null) {
            volumeObserverSet.notifyRemoved(fsVolume);
        }
        VolumeObserverSet fileSystemObserverSet = this.fileSystemObservers.get(scopedUri);
        if (fileSystemObserverSet != null) {
            fileSystemObserverSet.notifyRemoved(fsVolume);
        }
    }

    @Subscribe("DataChanged")
    public void onFsVolumeChanged(FsVolume_proto.FsVolume fsVolume) {
        PLog.i("RemoteVolumes", "[onFsVolumeChanged]: " + fsVolume);
        Uri uri = EventBus.uriOf(fsVolume);
        Uri scopedUri = EventBus.scopedUri(scopeFileSystems, uri);
        // A change is stored just like an add, so a change for a volume not yet in the table still
        // creates its entry.
        this.volumeTable.put(scopedUri, uri, fsVolume);
        VolumeObserverSet volumeObserverSet = this.volumeObservers.get(uri);
        if (volumeObserverSet != null) {
            volumeObserverSet.notifyChanged(fsVolume);
        }
        VolumeObserverSet fileSystemObserverSet = this.fileSystemObservers.get(scopedUri);
        if (fileSystemObserverSet != null) {
            fileSystemObserverSet.notifyChanged(fsVolume);
        }
    }

    /**
     * As an inner class, each set passes its owning repository as the first argument of every
     * callback.
     */
    public final class VolumeObserverSet extends ListenerCollection<VolumeListener> {
        public VolumeObserverSet() {
        }

        public void notifyAdded(FsVolume_proto.FsVolume fsVolume) {
            // Every current listener is called with the same volume object.
            for (VolumeListener volumeListener : getListeners()) {
                volumeListener.onVolumeAdded(VolumeRepository.this, fsVolume);
            }
        }

        public void notifyChanged(FsVolume_proto.FsVolume fsVolume) {
            for (VolumeListener volumeListener : getListeners()) {
                volumeListener.onVolumeChanged(VolumeRepository.this, fsVolume);
            }
        }

        public void notifyRemoved(FsVolume_proto.FsVolume fsVolume) {
            for (VolumeListener volumeListener : getListeners()) {
                volumeListener.onVolumeRemoved(VolumeRepository.this, fsVolume);
            }
        }
    }
}
