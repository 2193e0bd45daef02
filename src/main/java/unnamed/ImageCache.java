package unnamed;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.FsApp_proto.FsApp;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.access.utils.protobuffers.FsImage_proto.FsImage;

/**
 * Caches the icons of file-system entries and of the apps that open them, by file system id and
 * image id (an app's image id is its app id). An image is asked for once; the listeners of that
 * image are told when it arrives.
 */
public class ImageCache {

    public interface Listener {
        void onImageChanged(ImageCache cache, FsImage image);
    }

    public final class ListenerSet extends ListenerCollection<Listener> {
        public void notifyChanged(FsImage image) {
            for (Listener listener : getListeners()) {
                listener.onImageChanged(ImageCache.this, image);
            }
        }
    }

    public final ClientApi remoteService = RemoteClientWrapper.getInstance();
    public final Table<String, String, FsImage> images = HashBasedTable.create();
    public final Table<String, String, Boolean> requested = HashBasedTable.create();
    public final Table<String, String, ListenerSet> listeners = HashBasedTable.create();

    public FsImage getImage(FsEntry entry) {
        return images.get(entry.getFileSystemId(), entry.getIconId());
    }

    public FsImage getImage(FsApp app) {
        return images.get("", app.getFsAppId());
    }

    public void requestImage(FsEntry entry) {
        request(entry.getFileSystemId(), entry.getIconId());
    }

    public void requestImage(FsApp app) {
        request("", app.getFsAppId());
    }

    public void addImageListener(FsEntry entry, Listener listener) {
        add(entry.getFileSystemId(), entry.getIconId(), listener);
    }

    public void removeImageListener(FsEntry entry, Listener listener) {
        remove(entry.getFileSystemId(), entry.getIconId(), listener);
    }

    public void addListener(FsApp app, Listener listener) {
        add("", app.getFsAppId(), listener);
    }

    public void removeListener(FsApp app, Listener listener) {
        remove("", app.getFsAppId(), listener);
    }

    /**
     * Forgets every image, so each is asked for again; listeners stay.
     */
    public void reset() {
        images.clear();
        requested.clear();
    }

    public final void request(final String fileSystemId, final String imageId) {
        if (requested.contains(fileSystemId, imageId)) {
            return;
        }
        requested.put(fileSystemId, imageId, true);
        FutureUtils.addCallback(remoteService.queryFsImage(fileSystemId, imageId), new ResultCallback<FsImage>() {
            @Override
            public void onSuccess(FsImage image) {
                images.put(fileSystemId, imageId, image);
                ListenerSet set = listeners.get(fileSystemId, imageId);
                if (set != null) {
                    set.notifyChanged(image);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Asked for again on the next request.
                requested.remove(fileSystemId, imageId);
                PLog.e("RemoteImages", "queryFsImage " + imageId + ": onFailure: ", error);
            }
        }, Dispatcher.MAIN);
    }

    public final void add(String fileSystemId, String imageId, Listener listener) {
        if (!listeners.contains(fileSystemId, imageId)) {
            listeners.put(fileSystemId, imageId, new ListenerSet());
        }
        listeners.get(fileSystemId, imageId).add(listener);
    }

    public final void remove(String fileSystemId, String imageId, Listener listener) {
        ListenerSet set = listeners.get(fileSystemId, imageId);
        set.remove(listener);
        if (set.getListeners().isEmpty()) {
            listeners.remove(fileSystemId, imageId);
        }
    }
}
