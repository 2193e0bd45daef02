package unnamed;

import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.access.utils.protobuffers.FsVolume_proto.FsVolume;

/**
 * Creates a folder in a remote folder or at the top of a volume, one at a time: cancel gives up
 * the request still running.
 */
public class FolderCreator {
    public final RemoteEntryCache entries = AppComponents.getInstance().getToolbarManager();
    public Future<Void> pending;

    public void create(FsVolume volume, String name, ResultCallback<Void> callback) {
        start(entries.createVolumeEntry(volume, name), callback);
    }

    public void createFolder(FsEntry parent, String name, ResultCallback<Void> callback) {
        start(entries.createEntry(parent, name), callback);
    }

    public void cancel() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
    }

    public final void start(final Future<Void> request, final ResultCallback<Void> callback) {
        cancel();
        pending = request;
        FutureUtils.addCallback(request, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (pending == request) {
                    pending = null;
                }
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable error) {
                if (pending == request) {
                    pending = null;
                }
                callback.onFailure(error);
            }
        }, Dispatcher.MAIN);
    }
}
