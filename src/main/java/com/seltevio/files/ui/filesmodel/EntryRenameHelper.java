/*
 * Runs one rename at a time for entryNode through RemoteOperations. Each rename is tagged with a
 * random UUID, which lets a new call cancel the one still pending. For the length of a rename,
 * parentObserver is registered on the entry's parent. A parent onRenamed during that time makes
 * the helper take the item that the parent's createFolder returns for the new name and pass it to
 * every RenameListener. Success and error both clear pendingId and unregister the observer before
 * the caller's callback, so isRenaming is already false when the caller hears the result.
 */
package com.seltevio.files.ui.filesmodel;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;

import java.util.UUID;

import unnamed.AppComponents;
import unnamed.ListenerCollection;
import unnamed.RemoteOperations;
import unnamed.ResultCallback;

/**
 * Renames a concrete file or folder. While a rename is pending it observes the entry's parent
 * so that rename listeners learn which item the entry has become after the rename.
 */
public class EntryRenameHelper {

    public final RenameNotifier renameNotifier = new RenameNotifier();
    public final RemoteOperations renameService = AppComponents.getInstance().getFullscreenManager();
    public final ParentObserver parentObserver = new ParentObserver();

    public final FsItem entryNode;

    /**
     * Non-null only while a rename is in flight. newName is kept for ParentObserver, which needs
     * it after rename returns.
     */
    public String pendingId;
    public String newName;

    public EntryRenameHelper(FsItem entry) {
        entryNode = entry;
    }

    public final boolean isRenaming() {
        return pendingId != null;
    }

    public void cancel() {
        // The field is read once, so the null check and the cancel use the same id.
        String pendingId = this.pendingId;
        if (pendingId != null) renameService.cancel(pendingId);
    }

    public void rename(FsEntry entry, String newNameIn, final ResultCallback<Void> callback) {
        cancel();
        pendingId = UUID.randomUUID().toString();
        newName = newNameIn;
        // The observer is registered before the remote call starts, so a rename notification that
        // arrives early is still seen.
        registerObserver();
        renameService.rename(pendingId, entry, newName, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                pendingId = null;
                unregisterObserver();
                callback.onSuccess(aVoid);
            }

            @Override
            public void onError(Throwable t) {
                pendingId = null;
                unregisterObserver();
                callback.onError(t);
            }
        });
    }

    public final void registerObserver() {
        FileItem parent = entryNode.getParent();
        // Without a parent the rename still goes ahead; only the warning is logged and listeners
        // get no new-parent notice.
        if (parent != null) {
            parent.addChildObserver(parentObserver);
        } else {
            PLog.w("EntryRenameHelper", "Entry " + entryNode.getName() + " has no parent. So observer will not be notified about rename.");
        }
    }

    public final void unregisterObserver() {
        FileItem parent = entryNode.getParent();
        if (parent != null) {
            parent.removeChildObserver(parentObserver);
        } else {
            PLog.w("EntryRenameHelper", "Entry " + entryNode.getName() + " has no parent. Do nothing.");
        }
    }

    public void addRenameListener(FileItem.RenameListener listener) {
        renameNotifier.add(listener);
    }

    public void removeRenameListener(FileItem.RenameListener listener) {
        renameNotifier.remove(listener);
    }

    public class ParentObserver implements FileItem.ChildObserver {

        @Override
        public void onItemRemoved(FileItem item) {
            //don't do anything
        }

        @Override
        public void onItemChanged(FileItem item) {
            //don't do anything
        }

        /**
         * Notifications outside a pending rename are ignored, and so is the item argument. A null
         * result from createFolder produces no notification.
         */
        @Override
        public void onRenamed(FileItem item) {
            if (isRenaming()) {
                FsItem newParent = entryNode.getParent().createFolder(newName);
                if (newParent != null) {
                    renameNotifier.notifyParentChanged(newParent);
                }
            }
        }
    }

    public class RenameNotifier extends ListenerCollection<FileItem.RenameListener> {
        public void notifyParentChanged(FileItem newParent) {
            for (FileItem.RenameListener listener : getListeners()) {
                // Listeners receive the entry this helper was built for, not the item reported by
                // the observer.
                listener.onNameChanged(entryNode, newParent);
            }
        }
    }
}
