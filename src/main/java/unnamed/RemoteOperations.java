package unnamed;

import com.google.common.collect.Maps;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.access.utils.protobuffers.FsOperation_proto.FsOperation;
import com.seltevio.access.utils.protobuffers.FsVolume_proto.FsVolume;

import java.util.List;
import java.util.Map;

/**
 * Runs file operations on the remote computers (copy, move, delete, rename, share, unshare) under
 * ids the caller picks, and tells the listeners of an id each state of its operation as the core
 * publishes it.
 */
public class RemoteOperations {

    public interface Listener {
        void onOperationChanged(RemoteOperations sender, FsOperation operation);
    }

    public final class ListenerSet extends ListenerCollection<Listener> {
        public void notifyChanged(FsOperation operation) {
            for (Listener listener : getListeners()) {
                listener.onOperationChanged(RemoteOperations.this, operation);
            }
        }
    }

    public final ClientApi remoteService = RemoteClientWrapper.getInstance();
    public final Map<String, ListenerSet> listenersById = Maps.newHashMap();

    public void startOperation(String id, FsOperation.Type type, List<FsEntry> sources, FsEntry target,
                               FsOperation.NameClashPolicy policy, ResultCallback<Void> callback) {
        run(FsOperation.newBuilder().setFsOperationId(id).setType(type).addAllSourceFsEntries(sources)
                .setTargetFsEntry(target).setNameClashPolicy(policy).build(), callback);
    }

    public void startVolumeOperation(String id, FsOperation.Type type, List<FsEntry> sources, FsVolume target,
                                     FsOperation.NameClashPolicy policy, ResultCallback<Void> callback) {
        run(FsOperation.newBuilder().setFsOperationId(id).setType(type).addAllSourceFsEntries(sources)
                .setTargetFsVolume(target).setNameClashPolicy(policy).build(), callback);
    }

    /** Deletes the entries. */
    public void execute(String id, List<FsEntry> entries, ResultCallback<Void> callback) {
        run(FsOperation.newBuilder().setFsOperationId(id).setType(FsOperation.Type.Delete)
                .addAllSourceFsEntries(entries).build(), callback);
    }

    /** Moves the entry to the same place under the new name. */
    public void rename(String id, FsEntry entry, String newName, ResultCallback<Void> callback) {
        run(FsOperation.newBuilder().setFsOperationId(id).setType(FsOperation.Type.Move)
                .addSourceFsEntries(entry).setTargetFsEntry(entry.toBuilder().setName(newName)).build(), callback);
    }

    /** Answers a name clash of a running operation: the policy, for this entry or for all. */
    public void resolveConflict(String id, FsOperation.NameClashPolicy policy, boolean applyToAll) {
        run(FsOperation.newBuilder().setFsOperationId(id).setNameClashPolicy(policy)
                .setApplyPolicyToAll(applyToAll).build(), null);
    }

    public Future<Void> shareFsEntry(String id, FsEntry entry) {
        return remoteService.runFsOperation(FsOperation.newBuilder().setFsOperationId(id)
                .setType(FsOperation.Type.Share).addSourceFsEntries(entry).build());
    }

    public Future<Void> unshareFsEntry(String id, FsEntry entry) {
        return remoteService.runFsOperation(FsOperation.newBuilder().setFsOperationId(id)
                .setType(FsOperation.Type.Unshare).addSourceFsEntries(entry).build());
    }

    public void cancel(String id) {
        remoteService.cancelFsOperation(id);
    }

    public final void run(final FsOperation operation, final ResultCallback<Void> callback) {
        FutureUtils.addCallback(remoteService.runFsOperation(operation), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                PLog.e("RemoteOperations", "runFsOperation " + operation.getFsOperationId() + ": onFailure: ", error);
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        }, Dispatcher.MAIN);
    }

    public void addListener(String id, Listener listener) {
        if (!listenersById.containsKey(id)) {
            listenersById.put(id, new ListenerSet());
        }
        listenersById.get(id).add(listener);
    }

    public void removeListener(String id, Listener listener) {
        ListenerSet set = listenersById.get(id);
        if (set == null) {
            return;
        }
        set.remove(listener);
        if (set.getListeners().isEmpty()) {
            listenersById.remove(id);
        }
    }

    public void register() {
        EventBus.register(this);
    }

    /** Forgets every listener; the operations themselves run on. */
    public void reset() {
        listenersById.clear();
    }

    @DataEvent("DataAdded")
    public void onFsOperationAdded(FsOperation operation) {
        notifyChanged(operation);
    }

    @DataEvent("DataChanged")
    public void onFsOperationChanged(FsOperation operation) {
        notifyChanged(operation);
    }

    @DataEvent("DataRemoved")
    public void onFsOperationRemoved(FsOperation operation) {
        notifyChanged(operation);
    }

    public final void notifyChanged(FsOperation operation) {
        ListenerSet set = listenersById.get(operation.getFsOperationId());
        if (set != null) {
            set.notifyChanged(operation);
        }
    }
}
