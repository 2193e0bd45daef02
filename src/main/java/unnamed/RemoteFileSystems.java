package unnamed;

import android.net.Uri;

import com.google.common.collect.Maps;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.FileSystem_proto.FileSystem;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Caches the file systems (of the remote computers, this device and the clouds) that the core
 * reports, and tells listeners of all file systems, and listeners of one, when a file system is
 * added (checked), changed (updated) or removed.
 */
public class RemoteFileSystems {

    public interface Listener {
        void onFileSystemChecked(RemoteFileSystems fileSystems, FileSystem fileSystem);

        void onFileSystemUpdated(RemoteFileSystems fileSystems, FileSystem fileSystem);

        void onFileSystemRemoved(RemoteFileSystems fileSystems, FileSystem fileSystem);
    }

    public final class ListenerSet extends ListenerCollection<Listener> {
        public void notifyChecked(FileSystem fileSystem) {
            for (Listener listener : getListeners()) {
                listener.onFileSystemChecked(RemoteFileSystems.this, fileSystem);
            }
        }

        public void notifyUpdated(FileSystem fileSystem) {
            for (Listener listener : getListeners()) {
                listener.onFileSystemUpdated(RemoteFileSystems.this, fileSystem);
            }
        }

        public void notifyRemoved(FileSystem fileSystem) {
            for (Listener listener : getListeners()) {
                listener.onFileSystemRemoved(RemoteFileSystems.this, fileSystem);
            }
        }
    }

    public final ClientApi remoteService = RemoteClientWrapper.getInstance();
    public final Map<String, FileSystem> fileSystems = Maps.newLinkedHashMap();
    public final ListenerSet listeners = new ListenerSet();
    public final Map<Uri, ListenerSet> fileSystemListeners = Maps.newHashMap();

    public Collection<FileSystem> getFileSystems() {
        return Collections.unmodifiableCollection(fileSystems.values());
    }

    /**
     * Asks the core for every file system; the answer also fills the cache.
     */
    public void loadFileSystems(final ResultCallback<List<FileSystem>> callback) {
        FutureUtils.addCallback(remoteService.queryFileSystems(), new ResultCallback<List<FileSystem>>() {
            @Override
            public void onSuccess(List<FileSystem> result) {
                PLog.i("RemoteFileSystems", "queryFileSystems: onSuccess: " + result.size());
                for (FileSystem fileSystem : result) {
                    fileSystems.put(fileSystem.getFileSystemId(), fileSystem);
                    // told by the core as its events tell, for the URL questions on file systems
                    PackageDispatcher.getInstance().getEventCache().put(fileSystem);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable error) {
                PLog.e("RemoteFileSystems", "queryFileSystems: onFailure: ", error);
                callback.onFailure(error);
            }
        }, Dispatcher.MAIN);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void addObserver(FileSystem fileSystem, Listener listener) {
        Uri uri = EventBus.fileSystemUri(fileSystem);
        if (!fileSystemListeners.containsKey(uri)) {
            fileSystemListeners.put(uri, new ListenerSet());
        }
        fileSystemListeners.get(uri).add(listener);
    }

    public void removeObserver(FileSystem fileSystem, Listener listener) {
        Uri uri = EventBus.fileSystemUri(fileSystem);
        ListenerSet set = fileSystemListeners.get(uri);
        set.remove(listener);
        if (set.getListeners().isEmpty()) {
            fileSystemListeners.remove(uri);
        }
    }

    public void register() {
        EventBus.register(this);
    }

    public void unregister() {
        EventBus.unregister(this);
    }

    @DataEvent("DataAdded")
    public void onFileSystemAdded(FileSystem fileSystem) {
        fileSystems.put(fileSystem.getFileSystemId(), fileSystem);
        ListenerSet set = fileSystemListeners.get(EventBus.fileSystemUri(fileSystem));
        if (set != null) {
            set.notifyChecked(fileSystem);
        }
        listeners.notifyChecked(fileSystem);
    }

    @DataEvent("DataChanged")
    public void onFileSystemChanged(FileSystem fileSystem) {
        fileSystems.put(fileSystem.getFileSystemId(), fileSystem);
        ListenerSet set = fileSystemListeners.get(EventBus.fileSystemUri(fileSystem));
        if (set != null) {
            set.notifyUpdated(fileSystem);
        }
        listeners.notifyUpdated(fileSystem);
    }

    @DataEvent("DataRemoved")
    public void onFileSystemRemoved(FileSystem fileSystem) {
        fileSystems.remove(fileSystem.getFileSystemId());
        ListenerSet set = fileSystemListeners.get(EventBus.fileSystemUri(fileSystem));
        if (set != null) {
            set.notifyRemoved(fileSystem);
        }
        listeners.notifyRemoved(fileSystem);
    }
}
