/*
 * Holds the state of a file browser screen over a tree of file items rooted at itemStore, and
 * sends every outcome to the registered FilesBrowserListeners. It tracks four items: current,
 * location, files and active location. Tree items call back into the model through itemCallbacks
 * to open, browse, paste, rename, create, move and copy items. Each such handler sends a start
 * event, runs the item's asynchronous call and reports completion or failure. Each tracked item is
 * swapped by moving its ChildObserver from the old node to the new one, so a removed node is
 * replaced by an EmptyNode. resolveUri turns a URI into an item from the cached tree, or after
 * restoring the path, and openUri, openParent and the share and offline copies build on it.
 */
package com.seltevio.files.ui.filesmodel;

import com.google.common.base.Preconditions;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.FsEntry_proto;
import com.seltevio.access.utils.protobuffers.FsOperation_proto;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import unnamed.AppComponent;
import unnamed.AppComponents;
import unnamed.AppStorage;
import unnamed.CollectionUtils;
import unnamed.ComponentFactory;
import unnamed.DashboardDeps;
import unnamed.ErrorCodes;
import unnamed.EventBus;
import unnamed.FileSystemRestorer;
import unnamed.ListenerList;
import unnamed.NavigationEngineContract;
import unnamed.OfflineStorage;
import unnamed.RemoteOperations;
import unnamed.ResultCallback;
import unnamed.FilePasteTracker;
import unnamed.UriUtils;

public class FilesModelImpl implements FilesBrowser {

    /**
     * Receives the app models that reach itemCallbacks.onItemAdded; the model passes them on
     * unchanged.
     */
    public interface ItemSink {
        void select(AppModel filesItem);
    }

    /**
     * Sends each event to every registered listener in the order getListeners returns them, with
     * this model as the source. onRefresh is the one event sent without the model as an argument.
     */
    public final class ListenerDispatcher extends ListenerList<FilesBrowserListener>  {

        public void onSortOrderChanged() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onSortOrderChanged(FilesModelImpl.this);
            }
        }

        public void onSearchFailed(Throwable error) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onSearchFailed(FilesModelImpl.this, error);
            }
        }

        public void onSearchCancelled() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onSearchCancelled(FilesModelImpl.this);
            }
        }

        public void onSearchParamsChanged(FileSearchParams params) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onSearchParamsChanged(FilesModelImpl.this, params);
            }
        }

        public void onRenameFailed(FileItem item, Throwable error) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onRenameFailed(FilesModelImpl.this, item, error);
            }
        }

        public void onRenamed(FileItem item, String filename) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onRenamed(FilesModelImpl.this, item, filename);
            }
        }

        public void onRenameStarted(FileItem item) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onRenameStarted(FilesModelImpl.this, item);
            }
        }

        public void onOperationCompleted(String id) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onOperationCompleted(FilesModelImpl.this, id);
            }
        }

        public void onOperationStarted(String id) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onOperationStarted(FilesModelImpl.this, id);
            }
        }

        public void onOperationFailed(String operationId, Throwable error) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onOperationFailed(FilesModelImpl.this, operationId, error);
            }
        }

        public void onFileSystemChanged() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onFileSystemChanged(FilesModelImpl.this);
            }
        }

        public void onLoadFailed(FileItem item, Throwable throwable) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onLoadFailed(FilesModelImpl.this, item, throwable);
            }
        }

        public void onLoadStarting(FileItem item) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onLoadStarting(FilesModelImpl.this, item);
            }
        }

        public void onLoadCompleted(FileItem item) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onLoadCompleted(FilesModelImpl.this, item);
            }
        }

        public void onPasteFailed(FileItem item, Throwable error) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onPasteFailed(FilesModelImpl.this, item, error);
            }
        }

        public void onPasteCompleted(FileItem item) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onPasteCompleted(FilesModelImpl.this, item);
            }
        }

        public void onPasteStarted(FileItem item) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onPasteStarted(FilesModelImpl.this, item);
            }
        }

        public void onUseOfflineFailed(FileItem item, Throwable throwable) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onUseOfflineFailed(FilesModelImpl.this, item, throwable);
            }
        }

        public void onUseOfflineCompleted(FileItem item) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onUseOfflineCompleted(FilesModelImpl.this, item);
            }
        }

        /**
         * This is the only event that carries a list of items; pasteForUseOffline passes a
         * read-only view of the items about to be copied.
         */
        public void onUseOfflineStarting(FsItem item, List<FileItem> items) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onUseOfflineStarting(FilesModelImpl.this, item, items);
            }
        }

        public void onShareFailed(FileItem item, Throwable error) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onShareFailed(FilesModelImpl.this, item, error);
            }
        }

        public void onShareStarting(FsItem item) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onShareStarting(FilesModelImpl.this, item);
            }
        }

        public void onShareCompleted(FileItem item) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onShareCompleted(FilesModelImpl.this, item);
            }
        }

        public void onSearchUpdated() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onSearchUpdated(FilesModelImpl.this);
            }
        }

        public void onActiveLocationChanged() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onActiveLocationChanged(FilesModelImpl.this);
            }
        }

        public void onCreateFailed(Throwable error) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onCreateFailed(FilesModelImpl.this, error);
            }
        }

        public void onCreateStarted(String filename) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onCreateStarted(FilesModelImpl.this, filename);
            }
        }

        public void onCreateCompleted() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onCreateCompleted(FilesModelImpl.this);
            }
        }

        public void onCurrentItemChanged() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onCurrentItemChanged(FilesModelImpl.this);
            }
        }

        /**
         * Passes on the progress value from itemCallbacks.onProgress as it is; its range is
         * whatever the items report.
         */
        public void onProgress(int progress) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onProgress(FilesModelImpl.this, progress);
            }
        }

        public void onFileItemChanged() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onFileItemChanged(FilesModelImpl.this);
            }
        }

        public void onRefresh() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onRefresh();
            }
        }

        public void onLocationItemChanged() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onLocationItemChanged(FilesModelImpl.this);
            }
        }

        /**
         * Carries an int code that ErrorCodes.fromError maps from a Throwable, as openUri and
         * browse do, rather than the Throwable itself.
         */
        public void onError(int error) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onError(FilesModelImpl.this, error);
            }
        }

        public void onBrowseStarted(Uri location) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onBrowseStarted(FilesModelImpl.this, location);
            }
        }

        public void onBrowseDone() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onBrowseDone(FilesModelImpl.this);
            }
        }

        public void onBrowseLocationFailed(Throwable error) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onBrowseLocationFailed(FilesModelImpl.this, error);
            }
        }

        public void onBrowseLocationStarted(Uri path) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onBrowseLocationStarted(FilesModelImpl.this, path);
            }
        }

        public void onBrowseLocationDone() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onBrowseLocationDone(FilesModelImpl.this);
            }
        }

        public void onResolveFailed() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onResolveFailed(FilesModelImpl.this);
            }
        }

        public void onLocationChanged(Uri path) {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onLocationChanged(FilesModelImpl.this, path);
            }
        }

        public void onPreview() {
            for (FilesBrowserListener listener : getListeners()) {
                listener.onPreview(FilesModelImpl.this);
            }
        }
    }

    /**
     * Sink for app models, separate from the listeners dispatcher that receives browser events.
     */
    public final ItemSink listener;
    /**
     * Handed out to items through itemCallbacks.getNavigator.
     */
    public final NavigationEngineContract config;
    /**
     * Lets resolveUri deliver a cached hit on the main looper, so the callback runs after
     * resolveUri has returned rather than inside it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Handed to items through itemCallbacks.getClipboard. The items marked for copy or move are
     * kept in clipboard, not here.
     */
    public final FilePasteTracker taskQueue = new FilePasteTracker();
    public final ListenerDispatcher listeners = new ListenerDispatcher();
    public final Context appContext;
    public final RootNode itemStore;
    /**
     * Holds the marked items and the COPY or MOVE action that onPaste applies. It is cleared only
     * when a paste succeeds.
     */
    public final Clipboard clipboard = new Clipboard();
    public final SearchModel searchModel;
    /**
     * Items read it through getPreferences; setSortOrder changes it and notifies listeners only on
     * a real change.
     */
    public SortOrder sortOrder = SortOrder.NAME;
    /**
     * Returned by getParent. It is swapped only through onItemStarred, which also moves
     * locationItemListener onto it.
     */
    public FsItem locationItem;
    /**
     * The item whose selected flag is set. setActiveLocationItem moves that flag and
     * activeLocationListener together.
     */
    public FsItem activeLocationItem;
    /**
     * Returned by getRoot. setCurrentItem swaps it, and onItemUnstarred compares file system ids
     * against it.
     */
    public FsItem currentItem;
    /**
     * Returned by getCurrent and swapped through onItemOpened.
     */
    public FsItem filesItem;
    /**
     * The show-hidden flag written by setShowHidden; isReadOnly and isLoaded return this same
     * value.
     */
    public boolean enabled;
    /**
     * Null until setDesktop is called; disconnectOtherDesktops does nothing while it is null.
     */
    public DashboardDeps desktop;

    /**
     * Every field initializer has already run before this body, including itemCallbacks, the
     * observers and fileOperations declared further down, so they are non-null here. Only the
     * application context is kept, not the context passed in. Each tracked item starts as an
     * EmptyNode with its observer attached, so the swap code always has a node to detach from.
     */
    public FilesModelImpl(Context context, ItemSink listener, NavigationEngineContract config) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        this.config = config;
        this.itemStore = FileItemFactory.createRootItem(itemCallbacks);
        itemStore.open2();
        this.currentItem = new EmptyNode();
        this.currentItem.addChildObserver(currentItemListener);
        this.locationItem = new EmptyNode();
        this.locationItem.addChildObserver(locationItemListener);
        this.filesItem = new EmptyNode();
        this.filesItem.addChildObserver(filesItemListener);
        // The search model gets the same host as the tree, so items it produces call back into
        // this model.
        this.searchModel = new SearchModel(itemCallbacks);
        this.searchModel.addListener(searchListener);
        this.activeLocationItem = new EmptyNode();
        this.activeLocationItem.addChildObserver(activeLocationListener);
    }

    /**
     * Passes search model events on to the browser listeners. A refresh sends the model's current
     * params.
     */
    public final SearchModel.SearchObserver searchListener = new SearchModel.SearchObserver() {

        @Override
        public void onCancelled(SearchModel model) {
            listeners.onSearchCancelled();
        }

        @Override
        public void onUpdated(SearchModel model) {
            listeners.onSearchUpdated();
        }

        @Override
        public void onRefreshed(SearchModel model) {
            listeners.onSearchParamsChanged(model.getParams());
        }

        @Override
        public void onFailed(SearchModel model, Throwable error) {
            listeners.onSearchFailed(error);
        }

    };

    /**
     * When the current item is removed, the current item is reset to an empty node and
     * listeners get onCurrentItemChanged.
     */
    public final FileItem.ChildObserver currentItemListener = new FileItem.ChildObserver() {

        @Override
        public void onRenamed(FileItem node) {
            // do nothing
        }

        @Override
        public void onItemRemoved(FileItem node) {
            PLog.i("FilesModelImpl", "CurrentItem removed");
            // Going through setCurrentItem also invalidates the new empty node and attaches this
            // observer to it.
            setCurrentItem(new EmptyNode());
        }

        @Override
        public void onItemChanged(FileItem node) {
            // do nothing
        }

    };

    /**
     * When the location item is removed, it is replaced with an empty node through
     * onItemStarred.
     */
    public final FileItem.ChildObserver locationItemListener = new FileItem.ChildObserver() {

        @Override
        public void onRenamed(FileItem node) {
            // do nothing
        }

        @Override
        public void onItemRemoved(FileItem node) {
            PLog.i("FilesModelImpl", "LocationItem removed");
            // A fresh EmptyNode is never identical to the current location item, so onItemStarred
            // always swaps it in and sends onLocationItemChanged.
            itemCallbacks.onItemStarred(new EmptyNode());
        }

        @Override
        public void onItemChanged(FileItem node) {
            // do nothing
        }

    };

    /**
     * When the files item is removed, it is replaced with an empty node through
     * onItemOpened.
     */
    public final FileItem.ChildObserver filesItemListener = new FileItem.ChildObserver() {

        @Override
        public void onRenamed(FileItem node) {
            // do nothing
        }

        @Override
        public void onItemRemoved(FileItem node) {
            PLog.i("FilesModelImpl", "FilesItem removed");
            // A fresh EmptyNode always fails the identity check in onItemOpened, so the swap and
            // onFileItemChanged always happen.
            itemCallbacks.onItemOpened(new EmptyNode());
        }

        @Override
        public void onItemChanged(FileItem node) {
            // do nothing
        }

    };

    /**
     * When the active location item is removed, it is replaced with an empty node
     * through onItemHidden, which also clears its selection.
     */
    public final FileItem.ChildObserver activeLocationListener = new FileItem.ChildObserver() {

        @Override
        public void onRenamed(FileItem node) {
            // do nothing
        }

        @Override
        public void onItemRemoved(FileItem node) {
            PLog.i("FilesModelImpl", "ActiveLocationItem removed");
            // setActiveLocationItem clears the removed node's selected flag and selects the empty
            // node in its place.
            itemCallbacks.onItemHidden(new EmptyNode());
        }

        @Override
        public void onItemChanged(FileItem node) {
            // do nothing
        }

    };

    /**
     * Host passed to the root item and to the search model. Items call back through it to read
     * settings and to ask the model to act on the tree or on the tracked items.
     */
    public final FsItem.Host itemCallbacks = new FsItem.Host() {

        @Override
        public SortOrder getPreferences() {
            return sortOrder;
        }

        @Override
        public boolean isReadOnly() {
            // Returns the show-hidden flag, the same value isLoaded reports.
            return enabled;
        }

        @Override
        public void onItemOpened(FsItem item) {
            // The identity check keeps the same node from being re-registered or announced again
            // when it is opened twice.
            if (filesItem != item) {
                PLog.i("FilesModelImpl", "setFileItem: " + item.getName());
                filesItem.removeChildObserver(filesItemListener);
                filesItem = item;
                filesItem.addChildObserver(filesItemListener);
                listeners.onFileItemChanged();
            }
        }

        @Override
        public void onItemSelected(FsItem item) {
            // The listing only brackets the load for listeners. The returned models are not stored
            // here; success sends onLoadCompleted for the same item.
            listeners.onLoadStarting((FileItem) item);
            item.listChildren(new ResultCallback<List<AppModel>>() {

                @Override
                public void onSuccess(List<AppModel> apps) {
                    listeners.onLoadCompleted((FileItem) item);
                }

                @Override
                public void onFailure(Throwable error) {
                    listeners.onLoadFailed((FileItem) item, error);
                }

            });
        }

        @Override
        public void onRenamed(FsItem item, String name) {
            // Creates a file called name inside item, and brackets the call with create events
            // keyed by the file name.
            listeners.onCreateStarted(name);
            item.createFile(name, new ResultCallback<Void>() {

                @Override
                public void onSuccess(Void ignore) {
                    listeners.onCreateCompleted();
                }

                @Override
                public void onFailure(Throwable error) {
                    listeners.onCreateFailed(error);
                }

            });
        }

        @Override
        public void onItemShown(FsItem item) {
            // Refreshes the item's sub-items without changing any tracked item; only the
            // browse-location events fire.
            listeners.onBrowseLocationStarted(item.getPath());
            browseLocation(item);
        }

        @Override
        public void onItemHidden(FsItem item) {
            setActiveLocationItem(item);
        }

        // A selected file system or root becomes the active location.
        @Override
        public void onDeleted(FsItem item) {
            setActiveLocationItem(item);
        }

        @Override
        public void onItemStarred(FsItem item) {
            // Same identity rule as onItemOpened: the observer moves and onLocationItemChanged
            // fires only for a different node.
            if (locationItem != item) {
                PLog.i("FilesModelImpl", "setLocationItem: " + item.getName());
                locationItem.removeChildObserver(locationItemListener);
                locationItem = item;
                locationItem.addChildObserver(locationItemListener);
                listeners.onLocationItemChanged();
            }
        }

        @Override
        public void onItemUnstarred(FsItem item) {
            // An item on the same file system as the current item is ignored. Only a switch to
            // another file system replaces the current item and sends onFileSystemChanged.
            if (item.getFileSystemId().equals(getRoot().getFileSystemId())) {
                return;
            }
            setCurrentItem(item);
            listeners.onFileSystemChanged();
        }

        @Override
        public void onItemAdded(AppModel app) {
            listener.select(app);
        }

        @Override
        public void onItemsRemoved(Collection<FsItem> items) {
            // Only marks the items. Nothing reaches a folder until onPaste runs with the
            // clipboard's action.
            clipboard.move(items);
        }

        @Override
        public void onItemsSelected(List<FsItem> items) {
            // Copies the items into the shared app directory on the local home file system.
            // checkNotNull throws before any event if no location is local.
            FileItem item = findHomeItem();
            Preconditions.checkNotNull(item);
            String offlineRoot = AppStorage.getSharedDir(AppStorage.from(appContext)).getAbsolutePath();
            // Uri.withAppendedPath takes its segment as already encoded, which is why the absolute
            // directory path is passed through UriUtils.encodePath first.
            offlineRoot = UriUtils.encodePath(offlineRoot);
            Uri destination = Uri.withAppendedPath(item.getPath(), offlineRoot);
            resolveUri(destination, new ResultCallback<FsItem>() {

                @Override
                public void onSuccess(FsItem result) {
                    // If the path resolves to something that is not a container, checkState throws
                    // inside this callback and no share events are sent.
                    Preconditions.checkState(result.getType().isContainer());
                    pasteForShare(result, items);
                }

                @Override
                public void onFailure(Throwable error) {
                    // failure is ignored
                }

            });
        }

        @Override
        public void onItemsDeleted(List<FsItem> items) {
            // Same flow as onItemsSelected, but the destination is the offline storage directory.
            // The copy uses NameClashPolicy.Ask and sends use-offline events instead of share
            // events.
            FileItem item = findHomeItem();
            Preconditions.checkNotNull(item);
            String offlineRoot = OfflineStorage.getDirectory().getAbsolutePath();
            offlineRoot = UriUtils.encodePath(offlineRoot);
            Uri destination = Uri.withAppendedPath(item.getPath(), offlineRoot);
            resolveUri(destination, new ResultCallback<FsItem>() {

                @Override
                public void onSuccess(FsItem result) {
                    Preconditions.checkState(result.getType().isContainer());
                    pasteForUseOffline(result, items);
                }

                @Override
                public void onFailure(Throwable error) {
                    // failure is ignored
                }

            });
        }

        @Override
        public void onItemShared(FsItem item) {
            // Browses to the item's parent URI. openUri returns quietly when that URI is
            // Uri.EMPTY.
            Uri url = item.getParentUri();
            openUri(url);
        }

        @Override
        public void onItemFailed(FsItem item) {
            // A full browse: the item becomes active at once and becomes current once its
            // sub-items are listed.
            listeners.onBrowseStarted(item.getPath());
            browse(item);
        }

        @Override
        public void onItemUpdated(FsItem item) {
            // An item that is already current is skipped, so repeated updates of it send no
            // location or preview events.
            if (currentItem != item) {
                listeners.onLocationChanged(item.getPath());
                preview(item);
            }
        }

        @Override
        public void onItemRenamed(FsItem item, String name) {
            // Rename events carry the item and the new name, so listeners can match the outcome to
            // the request.
            listeners.onRenameStarted(item);
            item.rename(name, new ResultCallback<Void>() {

                @Override
                public void onSuccess(Void success) {
                    listeners.onRenamed(item, name);
                }

                @Override
                public void onFailure(Throwable error) {
                    listeners.onRenameFailed(item, error);
                }

            });
        }

        @Override
        public void onItemsCopied(Collection<FsItem> items) {
            clipboard.copy(items);
        }

        @Override
        public void onItemsMoved(Collection<FsItem> items) {
            // The random id lets listeners match start, completion and failure, and cancelTask
            // cancels by it.
            final String id = UUID.randomUUID().toString();
            listeners.onOperationStarted(id);
            List<FsEntry_proto.FsEntry> entries = CollectionUtils.newArrayList();
            for (FsItem item : items) {
                FsEntry_proto.FsEntry entry = item.getEntry();
                // Items without an entry are skipped. The operation may then cover fewer entries
                // than items, or none, and it still runs and reports under the same id.
                if (entry != null) {
                    entries.add(entry);
                }
            }
            fileOperations.execute(id, entries, new ResultCallback<Void>() {

                @Override
                public void onSuccess(Void result) {
                    listeners.onOperationCompleted(id);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    listeners.onOperationFailed(id, throwable);
                }

            });
        }

        @Override
        public FilePasteTracker getClipboard() {
            // Returns the tracker field, not the clipboard field that getClipboard on the model
            // returns.
            return taskQueue;
        }

        // A drop moves the dropped items into the folder they were dropped on, as a paste does.
        @Override
        public void onItemsDropped(FsItem target, Collection<FsItem> items) {
            clipboard.move(items);
            onPaste(target);
        }

        @Override
        public void onPaste(final FsItem item) {
            // Pastes into item whatever the clipboard holds, using NameClashPolicy.Ask for both
            // copy and move.
            listeners.onPasteStarted(item);
            List<FsItem> items = clipboard.getItemsView();
            ResultCallback<List<String>> callback = new ResultCallback<List<String>>() {

                @Override
                public void onSuccess(List<String> result) {
                    // Clearing happens only on success, so after a failure the same items and
                    // action stay on the clipboard.
                    clipboard.clear();
                    listeners.onPasteCompleted(item);
                }

                @Override
                public void onFailure(Throwable error) {
                    listeners.onPasteFailed(item, error);
                }

            };
            switch (clipboard.getAction()) {
                case COPY:
                    item.copyItems(items, FsOperation_proto.FsOperation.NameClashPolicy.Ask, callback);
                    break;
                case MOVE:
                    item.moveItems(items, FsOperation_proto.FsOperation.NameClashPolicy.Ask, callback);
                    break;
                default:
                    // Any action other than COPY or MOVE throws IllegalStateException after
                    // onPasteStarted has already been sent, so listeners see a start with no end
                    // event.
                    throw new IllegalStateException("All cases must be processed explicitly");
            }
        }

        @Override
        public Context getContext() {
            return appContext;
        }

        @Override
        public NavigationEngineContract getNavigator() {
            return config;
        }

        @Override
        public void onProgress(int progress) {
            listeners.onProgress(progress);
        }

    };

    /**
     * Taken from the app-wide component singleton when the model is built. onItemsMoved runs
     * operations on it and cancelTask cancels them.
     */
    public final RemoteOperations fileOperations = AppComponents.getInstance().getFullscreenManager();
    /**
     * Used by resolveUri to restore a path that is not yet in the item tree.
     */
    public final FileSystemRestorer itemFinder = AppComponents.getInstance().getGestureManager();

    @Override
    public FileItem getCurrent() {
        return filesItem;
    }

    /**
     * Always notifies, even when item is already current. invalidate runs on the new item before
     * listeners hear of the change.
     */
    public final void setCurrentItem(FsItem item) {
        currentItem.removeChildObserver(currentItemListener);
        currentItem = item;
        currentItem.addChildObserver(currentItemListener);
        currentItem.invalidate();
        listeners.onCurrentItemChanged();
    }

    /**
     * Walks the tree from itemStore by path segment. A null result means no node matched, which
     * resolveUri treats as a cache miss.
     */
    public final FsItem findItemByPath(Uri path) {
        List<String> parts = UriUtils.pathSegments(path);
        List<String> segments = CollectionUtils.newLinkedList(parts);
        // a trailing slash addresses the directory itself
        if (path.toString().endsWith("/")) {
            segments.add("");
        }
        return itemStore.withPathSegments(new LinkedList<>(segments));
    }

    /**
     * Announces the old path as the location, then resolves its parent. UriLookupCallback lists
     * the parent's sub-items and previews the old item if it is still there, or else the first
     * child.
     */
    public void openParent(Uri oldPath) {
        Uri newPath = UriUtils.getParent(oldPath);
        listeners.onLocationChanged(oldPath);
        resolveUri(newPath, new UriLookupCallback(this, oldPath));
    }

    public void openUri(Uri url) {
        // An empty URI sends no events and no resolve.
        if (Uri.EMPTY.equals(url)) {
            return;
        }
        listeners.onBrowseStarted(url);
        resolveUri(url, new ResultCallback<FsItem>() {

            @Override
            public void onSuccess(FsItem result) {
                browse(result);
            }

            @Override
            public void onFailure(Throwable error) {
                // Resolve errors reach listeners as an int code through onError, not as a
                // Throwable.
                int code = ErrorCodes.fromError(error);
                listeners.onError(code);
            }

        });
    }

    /**
     * The item becomes active before listing starts, so the selection moves at once. On success it
     * also becomes current; on failure the active item captured at the start is restored and an
     * error code is sent.
     */
    public final void browse(final FsItem item) {
        PLog.i("FilesModelImpl", "browse: " + item.getName());
        final FsItem previous = activeLocationItem;
        setActiveLocationItem(item);
        item.listSubItems(new ResultCallback<List<FsItem>>() {

            @Override
            public void onSuccess(List<FsItem> result) {
                setCurrentItem(item);
                listeners.onBrowseDone();
            }

            @Override
            public void onFailure(Throwable error) {
                setActiveLocationItem(previous);
                listeners.onError(ErrorCodes.fromError(error));
            }

        });
    }

    /**
     * Lists item's sub-items and invalidates it on success. No tracked item changes.
     */
    public final void browseLocation(final FsItem item) {
        PLog.i("FilesModelImpl", "browseLocation: " + item.getPath());
        item.listSubItems(new ResultCallback<List<FsItem>>() {

            @Override
            public void onSuccess(List<FsItem> result) {
                item.invalidate();
                listeners.onBrowseLocationDone();
            }

            @Override
            public void onFailure(Throwable error) {
                listeners.onBrowseLocationFailed(error);
            }

        });
    }

    /**
     * A node already in the tree is delivered through mainHandler. Otherwise itemFinder restores
     * the path and the tree is searched again.
     */
    public final void resolveUri(Uri path, ResultCallback<FsItem> callback) {
        final FsItem cached = findItemByPath(path);
        if (cached != null) {
            final ResultCallback<FsItem> wrapped = callback;
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    wrapped.onSuccess(cached);
                }

            });
            return;
        }
        final Uri url = path;
        final ResultCallback<FsItem> wrapped = callback;
        itemFinder.restorePath(url, new ResultCallback<Void>() {

            @Override
            public void onSuccess(Void result) {
                // The tree is searched again because the restore reports only success, not the
                // node it restored.
                FsItem item = findItemByPath(url);
                if (item != null) {
                    wrapped.onSuccess(item);
                } else {
                    String message = "findItem returns null for path = " + url;
                    PLog.w("FilesModelImpl", message);
                    // A restore that succeeds but still leaves no node reaches the callback as a
                    // NullPointerException carrying the path.
                    Throwable throwable = new NullPointerException(message);
                    wrapped.onFailure(throwable);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                wrapped.onFailure(throwable);
            }

        });
    }

    /**
     * Makes item current, with invalidate and the current-item event, then sends onPreview.
     */
    public final void preview(FsItem item) {
        PLog.i("FilesModelImpl", "preview: " + item.getName());
        setCurrentItem(item);
        listeners.onPreview();
    }

    public final void pasteForShare(FsItem destination, List<FsItem> items) {
        PLog.i("FilesModelImpl", "pasteForShare");
        listeners.onShareStarting(destination);
        // Uses NameClashPolicy.Replace, where pasteForUseOffline and onPaste use Ask.
        destination.copyItems(items, FsOperation_proto.FsOperation.NameClashPolicy.Replace, new ResultCallback<List<String>>() {

            @Override
            public void onSuccess(List<String> result) {
                listeners.onShareCompleted((FileItem) destination);
            }

            @Override
            public void onFailure(Throwable error) {
                listeners.onShareFailed((FileItem) destination, error);
            }

        });
    }

    public final void pasteForUseOffline(FsItem destination, List<FsItem> items) {
        PLog.i("FilesModelImpl", "pasteForUseOffline");
        // Listeners get a read-only view over the same list, so they cannot change which items are
        // copied.
        List<FileItem> unmodifiableItems = Collections.unmodifiableList(items);
        listeners.onUseOfflineStarting(destination, unmodifiableItems);
        destination.copyItems(items, FsOperation_proto.FsOperation.NameClashPolicy.Ask, new ResultCallback<List<String>>() {

            @Override
            public void onSuccess(List<String> result) {
                listeners.onUseOfflineCompleted((FileItem) destination);
            }

            @Override
            public void onFailure(Throwable error) {
                listeners.onUseOfflineFailed((FileItem) destination, error);
            }

        });
    }

    /**
     * Moves the selected flag and activeLocationListener from the old active item to the new one,
     * then notifies. Passing the current active item does nothing.
     */
    public final void setActiveLocationItem(FsItem item) {
        if (activeLocationItem != item) {
            PLog.i("FilesModelImpl", "setActiveLocationItem: " + item.getName());
            activeLocationItem.setSelected(false);
            item.setSelected(true);
            activeLocationItem.removeChildObserver(activeLocationListener);
            activeLocationItem = item;
            item.addChildObserver(activeLocationListener);
            listeners.onActiveLocationChanged();
        }
    }

    /**
     * id is the UUID that onItemsMoved sent with onOperationStarted.
     */
    public void cancelTask(String id) {
        fileOperations.cancel(id);
    }

    @Override
    public boolean isLoaded() {
        return enabled;
    }

    @Override
    public FileItem getRoot() {
        // Returns currentItem, the same node that onItemUnstarred compares file systems against.
        return currentItem;
    }

    public FileItem getRootItem() {
        return itemStore.getRootCategory();
    }

    public FileItem findHomeItem() {
        // the root holds its file systems as its locations
        for (FsItem i : (List<FsItem>) (List) itemStore.getLocationsList()) {
            FileItem item = (FileItem) i;
            if (item.getType().isLocal()) {
                return item;
            }
        }
        return null;
    }

    @Override
    public FileItem findItem(Uri path) {
        return findItemByPath(path);
    }

    public FileItem getItemStore() {
        return itemStore;
    }

    @Override
    public void addListener(FilesBrowserListener listener) {
        // The new listener gets onRefresh directly rather than through the dispatcher, so
        // listeners already registered are not refreshed again.
        this.listeners.addListener(listener);
        listener.onRefresh();
    }

    public void startSearch(FileSearchParams params) {
        PLog.i("FilesModelImpl", "startSearch: " + params);
        // The params must be set before runSearch. Results and failures come back through
        // searchListener.
        searchModel.setParams(params);
        searchModel.runSearch();
    }

    @Override
    public SearchModel getSearch() {
        return searchModel;
    }

    @Override
    public Clipboard getClipboard() {
        return clipboard;
    }

    @Override
    public SortOrder getSortOrder() {
        return sortOrder;
    }

    @Override
    public FileItem getParent() {
        return locationItem;
    }

    @Override
    public void removeListener(FilesBrowserListener listener) {
        this.listeners.removeListener(listener);
    }

    @Override
    public void setShowHidden(boolean enable) {
        // Refresh fires only when the flag actually changes.
        if (enabled != enable) {
            this.enabled = enable;
            this.listeners.onRefresh();
        }
    }

    /** Kept in the app preferences, so every files list opens in the layout last chosen. */
    @Override
    public boolean isGridMode() {
        return ComponentFactory.appComponent().getPreferences().isFilesListAsGrid();
    }

    @Override
    public void setGridMode(boolean gridMode) {
        // Writes the preference and refreshes every time, with no change check, unlike
        // setShowHidden and setSortOrder.
        ComponentFactory.appComponent().getPreferences().setFilesListAsGrid(gridMode);
        this.listeners.onRefresh();
    }

    @Override
    public void setSortOrder(SortOrder sortOrder) {
        // Sort listeners are told only when the order actually changes.
        if (this.sortOrder != sortOrder) {
            this.sortOrder = sortOrder;
            this.listeners.onSortOrderChanged();
        }
    }

    public void disconnectOtherDesktops() {
        // Disconnects the desktop model of each root child whose desktop id differs from the one
        // set through setDesktop. Children with the same id stay connected.
        if (desktop == null) {
            return;
        }
        String id = desktop.getDesktop().getDesktopId();
        for (FsItem i : (List<FsItem>) (List) itemStore.getChildren()) {
            FileItem item = (FileItem) i;
            if (item.getDesktopId().equals(id)) {
                continue;
            }
            // Each desktop model is looked up by a file system URI built from the child's file
            // system id.
            Uri url = EventBus.fileSystemUri(item.getFileSystemId());
            AppComponent.getInstance().getDesktopModel(url).disconnect();
        }
    }

    public void setDesktop(DashboardDeps desktop) {
        this.desktop = desktop;
    }

}
