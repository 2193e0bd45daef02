/*
 * Runs one remote copy or move of file-system entries on behalf of an owning item and relays its
 * progress to listeners and to the caller. A start method first calls begin, which cancels any
 * previous operation and requires the IDLE state. begin then creates a fresh random id and
 * registers the observer before the request reaches the operation manager. Two things arrive
 * independently: the start request's callback sets succeeded or failed, and OperationObserver
 * receives operation updates. finishIfDone completes only when they agree, then records the paste
 * on the host clipboard, notifies listeners and the caller, and clears everything through reset.
 * Each remote state is mapped to an OperationState and broadcast to listeners.
 */
package com.seltevio.files.ui.filesmodel;

import com.google.common.base.Preconditions;
import com.google.protobuf.ProtocolStringList;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.access.utils.protobuffers.FsOperation_proto.FsOperation;
import com.seltevio.access.utils.protobuffers.FsVolume_proto.FsVolume;
import com.seltevio.files.ui.filesmodel.FileItem.OperationListener;
import com.seltevio.files.ui.filesmodel.FileItem.OperationState;

import java.util.List;
import java.util.UUID;

import unnamed.AppComponents;
import unnamed.CollectionUtils;
import unnamed.ListenerList;
import unnamed.RemoteOperations;
import unnamed.ResultCallback;

public class PasteHelper {

    /**
     * Item passed as the sender to every listener; its host's clipboard records successful pastes.
     */
    private final FsItem owner;
    private final RemoteOperations operationManager;
    private final OperationObserver operationObserver = new OperationObserver();

    /**
     * Set by begin and cleared by reset; while it is null, cancel, keepBoth and replace do
     * nothing.
     */
    private String operationId;
    /**
     * Latest update from the manager; it stays null until the first update arrives.
     */
    private FsOperation operation;
    private ResultCallback<List<String>> resultCallback;
    private List<FsItem> sourceItems;
    private Throwable error;
    /**
     * Set by the start request's callbacks; finishIfDone reads them together with the operation's
     * state.
     */
    private boolean failed;
    private boolean succeeded;

    private final Listeners listeners = new Listeners();
    /**
     * Only a change of this value is logged and broadcast.
     */
    private OperationState state = OperationState.IDLE;

    public PasteHelper(FsItem owner) {
        this.owner = owner;
        this.operationManager = AppComponents.getInstance().getFullscreenManager();
    }

    private void reset() {
        // The observer is removed before operationId is cleared, because removal is keyed by that
        // id. The state field is left unchanged; the update path or the failure branch has already
        // set it to IDLE.
        operationManager.removeListener(operationId, operationObserver);
        operationId = null;
        operation = null;
        resultCallback = null;
        sourceItems = null;
        error = null;
        failed = false;
        succeeded = false;
    }

    /**
     * Items whose entry is null are skipped, so the result can be shorter than the input; an empty
     * input gives an empty list.
     */
    private List<FsEntry> collectEntries(List<FsItem> sourceItems) {
        List<FsEntry> entries = CollectionUtils.newList();
        for (FsItem sourceItem : sourceItems) {
            FsEntry entry = sourceItem.getEntry();
            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries;
    }

    private String getCurrentName() {
        // Empty until an update has been received.
        return operation != null ? operation.getCurrentFsEntry().getName() : "";
    }

    // Completes once the operation has finished and the start request has reported its result, or
    // at once when the start request fails before any operation update has arrived.
    private void finishIfDone() {
        // Example: a Finished update that arrives before the start callback finds succeeded and
        // failed both false, so nothing happens. The later onSuccess then completes the operation.
        // A failure with an unfinished operation waits for its Finished update.
        boolean finished = operation != null && operation.getState() == FsOperation.State.Finished;
        if (finished && succeeded) {
            ProtocolStringList targetNames = operation.getResultantTargetNamesList();
            // Passes the source items, this owner as the destination and the names the manager
            // reports for the results.
            owner.getHost().getClipboard().trackPaste(sourceItems, owner, targetNames);
            listeners.notifySuccess(targetNames);
            resultCallback.onSuccess(targetNames);
            reset();
        } else if (failed && (finished || operation == null)) {
            // Forces IDLE because no Finished update may ever come. Otherwise the next begin would
            // fail its state check.
            setState(FsOperation.State.Finished);
            listeners.notifyError(error);
            resultCallback.onFailure(error);
            reset();
        }
    }

    public void cancel() {
        // This only asks the manager to cancel; the outcome still arrives through updates and the
        // start callback.
        if (operationId != null) {
            operationManager.cancel(operationId);
        }
    }

    private void begin(ResultCallback<List<String>> callback, List<FsItem> sourceItems) {
        // This targets the previous id, because the new one is not assigned yet. The state check
        // still throws IllegalStateException if that earlier operation has not yet returned to
        // IDLE.
        cancel();
        Preconditions.checkState(state == OperationState.IDLE);
        setState(FsOperation.State.Started);
        listeners.notifyStarted();
        // The random id keys every later manager call and the observer registration.
        operationId = UUID.randomUUID().toString();
        resultCallback = callback;
        // Kept for the clipboard's trackPaste call on success.
        this.sourceItems = CollectionUtils.copyOf(sourceItems);

        // Registration happens before the start methods send the request, so updates for this id
        // are not missed.
        operationManager.addListener(operationId, operationObserver);
    }

    /**
     * The entry destination is sent through startOperation; the volume variant below differs only
     * in its destination type and manager call.
     */
    public void startCopy(FsOperation.Type actionType, List<FsItem> sourceItems, FsEntry destination, FsOperation.NameClashPolicy policy, ResultCallback<List<String>> resultCallback) {
        begin(resultCallback, sourceItems);
        List<FsEntry> entries = collectEntries(sourceItems);
        // The callback only records the outcome; completion is decided in finishIfDone.
        operationManager.startOperation(operationId, actionType, entries, destination, policy, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                succeeded = true;
                finishIfDone();
            }

            @Override
            public void onFailure(Throwable error) {
                failed = true;
                PasteHelper.this.error = error;
                finishIfDone();
            }
        });
    }

    public void startWithVolume(FsOperation.Type actionType, List<FsItem> sourceItems, FsVolume destination, FsOperation.NameClashPolicy policy, ResultCallback<List<String>> resultCallback) {
        begin(resultCallback, sourceItems);
        List<FsEntry> entries = collectEntries(sourceItems);
        operationManager.startVolumeOperation(operationId, actionType, entries, destination, policy, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                succeeded = true;
                finishIfDone();
            }

            @Override
            public void onFailure(Throwable error) {
                failed = true;
                PasteHelper.this.error = error;
                finishIfDone();
            }
        });
    }

    /**
     * A new listener immediately gets the current state, current name and, once an update exists,
     * the progress, so it can catch up mid-operation.
     */
    public void addListener(OperationListener listener) {
        listeners.addListener(listener);
        listeners.notifyStateChanged(state, getCurrentName());
        if (operation != null) {
            listeners.notifyProgress(operation.getProgress());
        }
    }

    public void removeListener(OperationListener listener) {
        listeners.removeListener(listener);
    }

    /**
     * Answers a pending name clash by keeping both files; applyToAll is passed to the manager
     * unchanged.
     */
    public void keepBoth(boolean applyToAll) {
        if (operationId != null) {
            operationManager.resolveConflict(operationId, FsOperation.NameClashPolicy.KeepBoth, applyToAll);
        }
    }

    public void replace(boolean applyToAll) {
        if (operationId != null) {
            operationManager.resolveConflict(operationId, FsOperation.NameClashPolicy.Replace, applyToAll);
        }
    }

    /**
     * Maps WaitingAnswer to CONFLICT, Started to PROGRESS, and Stopped, Cancelling and Finished to
     * IDLE. Paused returns early and keeps the current state. Any other value throws, so a new
     * remote state must be added here.
     */
    private void setState(FsOperation.State action) {
        final OperationState newState;
        switch (action) {
            case WaitingAnswer:
                newState = OperationState.CONFLICT;
                break;
            case Started:
                newState = OperationState.PROGRESS;
                break;
            case Paused:
                return;
            case Stopped:
            case Cancelling:
            case Finished:
                newState = OperationState.IDLE;
                break;
            default:
                throw new IllegalStateException("All cases must be handled explicitly");
        }
        // Repeated updates with the same mapped state, such as several Started updates in a row,
        // notify listeners once.
        if (newState != state) {
            PLog.i("PasteHelper", "setState: " + action);
            state = newState;
            listeners.notifyStateChanged(newState, getCurrentName());
        }
    }

    /**
     * For each update: store it first so getCurrentName reports the new entry, then map the state,
     * then forward progress, then check for completion.
     */
    private class OperationObserver implements RemoteOperations.Listener {
        @Override
        public void onOperationChanged(RemoteOperations sender, FsOperation operationInfo) {
            operation = operationInfo;
            setState(operation.getState());
            listeners.notifyProgress(operation.getProgress());

            finishIfDone();
        }
    }

    /**
     * Each notification passes the owner as the sender to every registered listener.
     */
    private class Listeners extends ListenerList<OperationListener> {
        private void notifyStateChanged(OperationState state, String name) {
            for (OperationListener listener : getListeners()) {
                listener.onStateChanged(owner, state, name);
            }
        }

        private void notifySuccess(List<String> targetNames) {
            for (OperationListener listener : getListeners()) {
                listener.onResult(owner, targetNames);
            }
        }

        private void notifyError(Throwable throwable) {
            for (OperationListener listener : getListeners()) {
                listener.onError(owner, throwable);
            }
        }

        private void notifyProgress(int progress) {
            for (OperationListener listener : getListeners()) {
                listener.onProgress(owner, progress);
            }
        }

        public void notifyStarted() {
            for (OperationListener listener : getListeners()) {
                listener.onStart(owner);
            }
        }
    }
}
