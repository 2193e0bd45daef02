/*
 * Tracks file-system restore requests and passes restore notifications on to listeners.
 * restorePath queues a callback under a Uri and sends a request through the remote client; that
 * request's future only reports failure. Success arrives later as a FileSystemRestored,
 * FsVolumeRestored or FsEntryRestored event handled by the annotated methods. Each handler first
 * notifies listeners registered under a matching Uri, then completes every callback pending on a
 * Uri derived from the restored object. Listener maps gain an entry on first registration and drop
 * it when its last listener leaves.
 */
package unnamed;

import com.google.common.collect.MultimapBuilder;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import android.net.Uri;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.FileSystem_proto;
import com.seltevio.access.utils.protobuffers.FsEntry_proto;
import com.seltevio.access.utils.protobuffers.FsVolume_proto;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class FileSystemRestorer {
    /**
     * Read once from the constants proto default instance; it scopes file-system Uris used as
     * volume observer keys.
     */
    public static final String FILE_SYSTEMS_SCOPE;

    static {
        FILE_SYSTEMS_SCOPE = Constants_proto.Constants.getDefaultInstance().getScopeFileSystems();
    }

    /**
     * Callbacks waiting for a restore, keyed by the requested Uri. Several can wait on one Uri,
     * and all of them complete together when a matching restore event arrives.
     */
    public final Multimap<Uri, ResultCallback<Void>> pendingRestores;
    public final FileSystemObservable fileSystemObservers;
    /**
     * Keyed by the scoped Uri of a file system. An observable is created on first registration and
     * dropped once its last listener is removed.
     */
    public final Map<Uri, VolumeObservable> volumeObservers;
    /**
     * Shared by entry and volume listeners. Keys are entry Uris extended by the entry id, or
     * volume Uris.
     */
    public final Map<Uri, EntryObservable> entryObservers;
    public final ClientApi eventBus;

    public FileSystemRestorer() {
        this.pendingRestores = MultimapBuilder.hashKeys().arrayListValues().build();
        this.fileSystemObservers = new FileSystemRestorer.FileSystemObservable();
        this.volumeObservers = Maps.newHashMap();
        this.entryObservers = Maps.newHashMap();
        this.eventBus = RemoteClientWrapper.getInstance();
    }

    /**
     * Removes every callback pending for path and completes each with a null success. When none
     * are pending, removeAll yields an empty collection and nothing is called. The Uri must equal
     * the one given to restorePath for the callbacks to match.
     */
    public final void onPathRestored(Uri path) {
        Collection<ResultCallback<Void>> listeners = this.pendingRestores.removeAll(path);
        PLog.i("RemoteFsRestore", "onPathRestored:" + path);
        PLog.i("RemoteFsRestore", "onPathRestored:" + listeners.size());
        Iterator iterator = listeners.iterator();

        while(iterator.hasNext()) {
            ResultCallback<Void> listener = (ResultCallback)iterator.next();
            listener.onSuccess((Void) null);
        }

    }

    /**
     * Creates the observable for an address on first use, so several listeners on one address
     * share it.
     */
    public final void registerEntryObserver(Uri address, FileSystemRestorer.EntryRestoreListener l) {
        if (!this.entryObservers.containsKey(address)) {
            this.entryObservers.put(address, new FileSystemRestorer.EntryObservable());
        }

        this.entryObservers.get(address).addListener(l);
    }

    /**
     * Expects an observable to exist for the address. The map entry is removed once no listeners
     * remain, so emptied addresses do not pile up.
     */
    public final void unregisterEntryObserver(Uri address, FileSystemRestorer.EntryRestoreListener l) {
        FileSystemRestorer.EntryObservable  observer = this.entryObservers.get(address);
        observer.removeListener(l);
        if (observer.getListeners().isEmpty()) {
            this.entryObservers.remove(address);
        }

    }

    public void addEntryObserver(FsEntry_proto.FsEntry fsEntry, FileSystemRestorer.EntryRestoreListener l) {
        // The key is the entry's full Uri with its id appended as an encoded segment.
        // onFsEntryRestored looks observers up by a restored entry's full Uri, so this listener
        // fires for restored entries whose full Uri equals this key.
        this.registerEntryObserver(EntryUris.entryFullUri(fsEntry).buildUpon().appendEncodedPath(fsEntry.getFsEntryId()).build(), l);
    }

    public void removeEntryObserver(FsEntry_proto.FsEntry fsEntry, FileSystemRestorer.EntryRestoreListener l) {
        this.unregisterEntryObserver(EntryUris.entryFullUri(fsEntry).buildUpon().appendEncodedPath(fsEntry.getFsEntryId()).build(), l);
    }

    public void addVolumeObserver(FsVolume_proto.FsVolume fsVolume, FileSystemRestorer.EntryRestoreListener l) {
        // Volume listeners go into the entry map under the volume Uri, so they fire when a
        // restored entry's full Uri equals that Uri.
        this.registerEntryObserver(EntryUris.volumeUri(fsVolume), l);
    }

    public void removeVolumeObserver(FsVolume_proto.FsVolume fsVolume, FileSystemRestorer.EntryRestoreListener l) {
        this.unregisterEntryObserver(EntryUris.volumeUri(fsVolume), l);
    }

    public void addFileSystemObserver(FileSystemRestorer.FileSystemRestoreListener l) {
        this.fileSystemObservers.addListener(l);
    }

    public void removeFileSystemObserver(FileSystemRestorer.FileSystemRestoreListener l) {
        this.fileSystemObservers.removeListener(l);
    }

    public void addFileSystemVolumeObserver(FileSystem_proto.FileSystem fileSystem, FileSystemRestorer.VolumeRestoreListener l) {
        Uri volumesUri = EventBus.fileSystemUri(fileSystem);
        // The key is the file system Uri scoped with FILE_SYSTEMS_SCOPE. onFsVolumeRestored builds
        // the same form from a volume's parent file system, which is how a restored volume reaches
        // these listeners.
        Uri volumeObserverAddress = EventBus.scopedUri(FILE_SYSTEMS_SCOPE, volumesUri);
        if (!this.volumeObservers.containsKey(volumeObserverAddress)) {
            this.volumeObservers.put(volumeObserverAddress, new FileSystemRestorer.VolumeObservable());
        }

        this.volumeObservers.get(volumeObserverAddress).addListener(l);
    }

    public void removeFileSystemVolumeObserver(FileSystem_proto.FileSystem fileSystem, FileSystemRestorer.VolumeRestoreListener l) {
        Uri volumesUri = EventBus.fileSystemUri(fileSystem);
        // Rebuilds the same scoped key as addFileSystemVolumeObserver and, as with entries, drops
        // the observable after its last listener leaves.
        Uri volumeObserverAddress = EventBus.scopedUri(FILE_SYSTEMS_SCOPE, volumesUri);
        FileSystemRestorer.VolumeObservable observer = this.volumeObservers.get(volumeObserverAddress);
        observer.removeListener(l);
        if (observer.getListeners().isEmpty()) {
            this.volumeObservers.remove(volumeObserverAddress);
        }

    }

    public void restorePath(final Uri path, final ResultCallback<Void> l) {
        // The callback is queued before the request is sent, so a restore event that arrives
        // before the request future completes still finds it.
        this.pendingRestores.put(path, l);

        String pathForRestore = path.toString();
        // The request string always ends with a slash, so "a/b" is sent as "a/b/". The pending
        // callback stays keyed by the unmodified Uri.
        if (!pathForRestore.endsWith("/")) {
            pathForRestore  = pathForRestore + "/";
        }

        PLog.i("RemoteFsRestore", "pathForRestore: " + pathForRestore);

        final String requestedPath = pathForRestore;
        // A successful request only logs; the callback completes later, when a matching restore
        // event reaches onPathRestored.
        FutureUtils.addCallback(this.eventBus.restoreFsPath(pathForRestore), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                PLog.i("RemoteFsRestore", "restorePath for path: " + requestedPath + ": onSuccess");
            }

            @Override
            public void onFailure(Throwable t) {
                PLog.e("RemoteFsRestore", "restorePath for path: " + requestedPath + ": onFailure: ", t);
                // remove succeeds only while the callback is still pending, so a callback already
                // completed by a restore event is not also failed.
                if (FileSystemRestorer.this.pendingRestores.remove(path, l)) {
                    l.onFailure(t);
                }

            }
        }, Dispatcher.executor);
    }

    public void register() {
        EventBus.subscribe(this);
    }

    @RemoteEvent("FileSystemRestored")
    public void onFileSystemRestored(FileSystem_proto.FileSystem fileSystem) {
        PLog.i("RemoteFsRestore", "onFileSystemRestored: " + fileSystem);
        this.fileSystemObservers.notifyFileSystemRestored(fileSystem);
        // Pending restores for a file system are keyed by a relative Uri made of its id alone.
        this.onPathRestored((new Uri.Builder()).appendEncodedPath(fileSystem.getFileSystemId()).build());
    }

    @RemoteEvent("FsVolumeRestored")
    public void onFsVolumeRestored(FsVolume_proto.FsVolume fsVolume) {
        PLog.i("RemoteFsRestore", "onFsVolumeRestored: " + fsVolume);
        Uri volumesUri = EventBus.parentFileSystemUri(fsVolume);
        Uri volumeObserverAddress = EventBus.scopedUri(FILE_SYSTEMS_SCOPE, volumesUri);
        // Only file systems with volume listeners have an observable; without one, notification is
        // skipped but pending callbacks still complete.
        FileSystemRestorer.VolumeObservable observer = this.volumeObservers.get(volumeObserverAddress);
        if (observer != null) {
            observer.notifyVolumeRestored(fsVolume);
        }

        this.onPathRestored(EntryUris.volumeTargetUri(fsVolume));
    }

    @RemoteEvent("FsEntryRestored")
    public void onFsEntryRestored(FsEntry_proto.FsEntry fsEntry) {
        PLog.i("RemoteFsRestore", "onFsEntryRestored: " + fsEntry);
        Uri fullPath = EntryUris.entryFullUri(fsEntry);
        FileSystemRestorer.EntryObservable observer = this.entryObservers.get(fullPath);
        if (observer != null) {
            observer.notifyEntryRestored(fsEntry);
        }

        // Pending callbacks are matched by buildEntryUri, a different Uri from the one used for
        // the observer lookup above.
        this.onPathRestored(EntryUris.buildEntryUri(fsEntry));
    }

    /**
     * Inner rather than static, so each notification can hand listeners the owning restorer along
     * with the restored entry.
     */
    public final class EntryObservable extends ListenerCollection<FileSystemRestorer.EntryRestoreListener> {
        public EntryObservable() {
        }

        public void notifyEntryRestored(FsEntry_proto.FsEntry fsEntry) {
            Iterator iterator = this.getListeners().iterator();

            while(iterator.hasNext()) {
                FileSystemRestorer.EntryRestoreListener l = (FileSystemRestorer.EntryRestoreListener)iterator.next();
                l.onEntryRestored(FileSystemRestorer.this, fsEntry);
            }

        }
    }

    public final class VolumeObservable extends ListenerCollection<FileSystemRestorer.VolumeRestoreListener> {
        public VolumeObservable() {
        }

        public void notifyVolumeRestored(FsVolume_proto.FsVolume fsVolume) {
            Iterator iterator = this.getListeners().iterator();

            while(iterator.hasNext()) {
                FileSystemRestorer.VolumeRestoreListener l = (FileSystemRestorer.VolumeRestoreListener)iterator.next();
                l.onVolumeRestored(FileSystemRestorer.this, fsVolume);
            }

        }
    }

    public final class FileSystemObservable extends ListenerCollection<FileSystemRestorer.FileSystemRestoreListener> {
        public FileSystemObservable() {
        }

        public void notifyFileSystemRestored(FileSystem_proto.FileSystem fileSystem) {
            Iterator iterator = this.getListeners().iterator();

            while(iterator.hasNext()) {
                FileSystemRestorer.FileSystemRestoreListener l = (FileSystemRestorer.FileSystemRestoreListener)iterator.next();
                l.onFileSystemRestored(FileSystemRestorer.this, fileSystem);
            }

        }
    }

    /**
     * Each callback receives the restorer that raised it together with the restored object.
     */
    public interface EntryRestoreListener {
        void onEntryRestored(FileSystemRestorer restorer, FsEntry_proto.FsEntry fsEntry);
    }

    public interface VolumeRestoreListener {
        void onVolumeRestored(FileSystemRestorer restorer, FsVolume_proto.FsVolume fsVolume);
    }

    public interface FileSystemRestoreListener {
        void onFileSystemRestored(FileSystemRestorer restorer, FileSystem_proto.FileSystem fileSystem);
    }
}
