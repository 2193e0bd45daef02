/*
 * Holds the file items picked for a later copy or move, along with the pending action, and tells
 * registered listeners when either changes. copy, move and clear all go through replaceItems. It
 * moves the shared item observer from the old items to the new ones, marks the list dirty and
 * notifies listeners. The observer keeps the list live: a changed item only raises the dirty flag,
 * while a removed item is dropped and reported. getSortedItems sorts the backing list in place by
 * case-insensitive name, and only when it is dirty, so repeated reads do not re-sort.
 */
package com.seltevio.files.ui.filesmodel;

import com.google.common.base.Preconditions;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ListenerList;
import unnamed.StringResources;

public class Clipboard {

    /**
     * Listener registry; notifyListeners passes this clipboard to each registered
     * ClipboardListener.
     */
    public final ActionListeners actionListeners = new ActionListeners();
    /**
     * One observer instance is shared by all clipboard items, so the same object is what
     * replaceItems and removeItem add and remove.
     */
    public final ItemObserver observer = new ItemObserver();
    public final List<FsItem> items = CollectionUtils.newArrayList();

    /**
     * UNDEFINED means nothing is pending; only clear sets it, because setAction rejects it.
     */
    public ClipboardAction currentAction = ClipboardAction.UNDEFINED;
    /**
     * Set whenever the list may be out of name order; cleared only by getSortedItems just before
     * it sorts.
     */
    public boolean dirty = false;

    public final Comparator<FsItem> nameComparator = new Comparator<FsItem>() {
        @Override
        public int compare(FsItem lhs, FsItem rhs) {
            return lhs.getName().compareToIgnoreCase(rhs.getName());
        }
    };

    public void clear() {
        // The action is set before replaceItems so that listeners notified from there already see
        // the new action.
        currentAction = ClipboardAction.UNDEFINED;
        replaceItems(Collections.<FsItem>emptyList());
    }

    public void copy(Collection<FsItem> items) {
        currentAction = ClipboardAction.COPY;
        replaceItems(items);
    }

    public void move(Collection<FsItem> items) {
        currentAction = ClipboardAction.MOVE;
        replaceItems(items);
    }

    public ClipboardAction getAction() {
        return currentAction;
    }

    public int size() {
        return items.size();
    }

    public int getCount() {
        return size();
    }

    /**
     * Sorting happens on the backing list itself, so after this call getItemsView also shows name
     * order. Items removed through the observer leave the remaining order intact, so they need no
     * re-sort.
     */
    public List<FileItem> getSortedItems() {
        if (dirty) {
            dirty = false;
            Collections.sort(items, nameComparator);
        }

        return Collections.unmodifiableList(items);
    }

    public List<FsItem> getItemsView() {
        return Collections.unmodifiableList(items);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void attachListener(ClipboardListener listener) {
        actionListeners.addListener(listener);
        // The new listener is called at once with the current state, so it does not have to query
        // the clipboard separately.
        listener.onClipboardChanged(this);
    }

    /**
     * index must be between 0 and size()-1, otherwise List.remove throws; the removed item stops
     * being observed before listeners hear of the change.
     */
    public void removeItem(int index) {
        FileItem item = items.remove(index);
        if (item != null) {
            item.removeChildObserver(observer);
            actionListeners.notifyListeners();
        }
    }

    public final void replaceItems(Collection<FsItem> inputItems) {
        // Old items are detached first, so their later changes or removals no longer touch this
        // list.
        for (FsItem i : items) {
            i.removeChildObserver(observer);
        }
        items.clear();
        items.addAll(inputItems);
        for (FsItem i : items) {
            i.addChildObserver(observer);
        }
        dirty = true;
        actionListeners.notifyListeners();
    }

    public void setAction(ClipboardAction action) {
        // Passing UNDEFINED throws IllegalArgumentException; clear is the way to drop the pending
        // action.
        Preconditions.checkArgument(action != ClipboardAction.UNDEFINED, "Can't set undefined action");
        currentAction = action;
        actionListeners.notifyListeners();
    }

    /**
     * Unlike attachListener, this makes no immediate callback.
     */
    public void addListener(ClipboardListener listener) {
        actionListeners.addListener(listener);
    }

    public void removeListener(ClipboardListener listener) {
        actionListeners.removeListener(listener);
    }

    public class ItemObserver implements FileItem.ChildObserver {

        /**
         * A changed item only marks the list for re-sorting.
         */
        @Override
        public void onItemChanged(FileItem item) {
            dirty = true;
        }

        /**
         * A removed item is taken off the clipboard and no longer observed.
         */
        @Override
        public void onItemRemoved(FileItem item) {
            items.remove(item);
            item.removeChildObserver(observer);
            actionListeners.notifyListeners();
        }

        @Override
        public void onRenamed(FileItem child) {
        }
    }

    public class ActionListeners extends ListenerList<ClipboardListener> {

        public void notifyListeners() {
            for (ClipboardListener l : getListeners()) {
                l.onClipboardChanged(Clipboard.this);
            }
        }
    }

    public enum ClipboardAction {
        /**
         * UNDEFINED carries the empty string resource in all five slots.
         */
        UNDEFINED(StringResources.empty, StringResources.empty,
                StringResources.empty, StringResources.empty, StringResources.empty),
        COPY(StringResources.files_copy_title, StringResources.files_copy_already_exists_message,
                StringResources.files_copy_notification_progress,
                StringResources.files_copy_notification_complete,
                StringResources.files_copy_notification_conflict),
        MOVE(StringResources.files_move_title, StringResources.files_move_already_exists_message,
                StringResources.files_move_notification_progress,
                StringResources.files_move_notification_complete,
                StringResources.files_move_notification_conflict);

        /**
         * Each field is a string resource id held as an int; the getters below return them
         * unchanged.
         */
        public final int title;
        public final int alreadyExistsMessage;
        public final int progressMessage;
        public final int completeMessage;
        public final int conflictMessage;

        ClipboardAction(int title, int alreadyExistsMessage, int progressMessage,
                        int completeMessage, int conflictMessage) {
            this.title = title;
            this.alreadyExistsMessage = alreadyExistsMessage;
            this.progressMessage = progressMessage;
            this.completeMessage = completeMessage;
            this.conflictMessage = conflictMessage;
        }

        public int getAlreadyExistsMessage() {
            return alreadyExistsMessage;
        }

        public int getCompleteMessage() {
            return completeMessage;
        }

        public int getConflictMessage() {
            return conflictMessage;
        }

        public int getProgressMessage() {
            return progressMessage;
        }

        public int getTitle() {
            return title;
        }
    }

    public interface ClipboardListener {

        void onClipboardChanged(Clipboard clipboard);
    }
}
