/*
 * Drives a file browser through a replaceable state object: most public calls forward to the
 * current FileTask. A state is replaced when notifyResult is called on the EngineCallbacks view it
 * was given. While current, a state listens to the loader, the FilesModelImpl and the
 * FileImporter; when replaced, it is detached and FilesModelListeners are told of the change. Sort
 * order and the refresh flag are stored in preferences, as are the open file location and preview
 * mode, keyed by the current desktop's server id.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.seltevio.access.utils.FileImporter;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.files.ui.filesmodel.AppModel;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FileSearchParams;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.FilesModelImpl;
import com.seltevio.files.ui.filesmodel.SortOrder;

import java.util.Collection;
import java.util.List;

public class FilesModel {

    public final FilesPreferences queryService;

    public DashboardDeps desktop;

    public final EngineCallbacks engineCallbacks = new EngineCallbacks();

    public FileTask state;
    public final NavigationEngineContract loader;
    public FilesOpenListener host;

    public final FilesModelImpl fileModel;

    public FileOperationRequest selection;

    public final Context context;
    public String serverId;
    public final FileImporter accessHelper;

    public final FilesModelListeners stateMachine = new FilesModelListeners(this);

    public Uri desktopUri = Uri.EMPTY;

    public StoragePermissionFragment permissionHelper;


    public FilesModel(Context context, FilesModelFactory modelFactory, NavigationEngineContract loader) {
        // Only the application context is stored; the context as passed is still handed to the
        // factory, FilesModelImpl, the error toasts and FileImporter.
        this.context = context.getApplicationContext();

        this.queryService = modelFactory.createPreferences(context);

        this.loader = loader;

        // itemSink is declared further down, but as a field initializer it has already run before
        // this constructor body, so it isn't null here.
        this.fileModel = new FilesModelImpl(context, itemSink, loader);
        // Sort order and hidden-file visibility are restored from preferences; setSortOrder in
        // EngineCallbacks writes the order back as the same code.
        fileModel.setSortOrder(SortOrder.fromCode(queryService.getSortOrderCode()));
        fileModel.setShowHidden(queryService.getShowHidden());
        fileModel.addListener(new FilesErrorToasts(context));

        this.accessHelper = new FileImporter(context);


        // The first state is wired the same way notifyResult wires a new one and then started with
        // onRefreshFinished, but without notifying FilesModelListeners.
        this.state = new StorageErrorStep();
        state.setView(engineCallbacks);
        loader.addListener(state);
        fileModel.addListener(state);
        accessHelper.addListener(state);
        state.onRefreshFinished();
    }

    public void setKeepAlive(boolean keepAlive) {
        state.setSelectionMode(keepAlive);
    }

    public void importFiles(Collection<Uri> files, Uri destination) {
        state.submitFileOperation(files, destination);
    }

    public void navigateTo(Uri destination) {
        state.onFolderOpened(destination);
    }

    public void renameFile(Uri destination) {
        state.onFileOpened(destination);

    }

    public void addListener(FilesModelListener listener) {
        stateMachine.add(listener);
        // A new listener is told the current state at once with OK, rather than waiting for the
        // next transition.
        listener.onStateChanged(this, state.getHost(), FileOperationError.OK);
    }


    /**
     * True while desktopListener is registered on desktop. showLoading, hideLoading and
     * setRootUri keep the two in step.
     */
    public boolean autoPreview = false;

    /**
     * Forwards each desktop event to whichever state is current at that moment; the null checks
     * cover state before the constructor assigns it.
     */
    public final DashboardDeps.DesktopListener desktopListener = new DashboardDeps.DesktopListener() {
        @Override
        public void onRecordingWaiting(DashboardDeps dashboard) {
            if (state != null) {
                state.onRecordingWaiting(dashboard);
            }
        }

        @Override
        public void onDesktopChanged(Desktop_proto.Desktop desktop) {
            if (state != null) {
                state.onDesktopChanged(desktop);
            }
        }

        @Override
        public void onWindowChanged(DashboardDeps dashboard) {
            if (state != null) {
                state.onWindowChanged(dashboard);
            }
        }

        @Override
        public void onSettingsChanged(DashboardDeps dashboard) {
            if (state != null) {
                state.onSettingsChanged(dashboard);
            }
        }
    };


    public void setRootUri(Uri desktop) {
        // The listener is registered only while autoPreview is true, so it is removed from the old
        // desktop only in that case.
        if (this.desktop != null && autoPreview) {
            this.desktop.removeListener(desktopListener);
        }
        this.desktopUri = desktop;
        // An empty URI clears the desktop instead of looking one up, and FilesModelImpl is told
        // either way; for example, setRootUri(Uri.EMPTY) leaves both desktop and the model's
        // desktop null.
        if (!Uri.EMPTY.equals(desktopUri)) {
            this.desktop = AppComponent.getInstance().getDesktop(this.desktopUri);
        } else {
            this.desktop = null;
        }
        fileModel.setDesktop(this.desktop);
        // autoPreview is kept across the swap, so an active registration moves to the new desktop.
        if (this.desktop != null && autoPreview) {
            this.desktop.addListener(desktopListener);
        }
    }


    public void setOpenListener(FilesOpenListener value) {
        this.host = value;
    }

    public void setPermissionHelper(StoragePermissionFragment permissionHelper) {
        this.permissionHelper = permissionHelper;
    }

    public void onPermissionResult(boolean granted) {
        state.onPermissionResult(granted);
    }

    public void setDesktopId(String message) {
        this.serverId = message;
    }

    public String getDesktopId() {
        return serverId;
    }

    public void cancelOperation() {
        this.state.onRefreshStarted();
    }

    public void start() {
        state.refresh();
    }

    public List<FileItem> getFolders() {
        return state.getSelectedItems();
    }

    public void search(FileSearchParams searchParams) {
        state.search(searchParams);
    }

    public void stop() {
        state.reportSuccess();
    }

    public void removeListener(FilesModelListener listener) {
        stateMachine.remove(listener);
    }

    public enum OpenType {
        BROWSE,
        PREVIEW
    }

    public FileItem getCurrentFolder() {
        return fileModel.getCurrent();
    }

    public Uri getCurrentUri() {
        return state.getCurrentPath();
    }

    public DashboardDeps getConnection() {
        return desktop;
    }

    public FilesBrowser getBrowser() {
        return fileModel;
    }

    public FileItem getFirstFolder() {
        return fileModel.findHomeItem();
    }

    public FileItem getLastFolder() {
        return fileModel.getItemStore();
    }


    /**
     * Reads state at call time, so a selection reaches the state that is current then, not the one
     * from construction.
     */
    public final FilesModelImpl.ItemSink itemSink = new FilesModelImpl.ItemSink() {

        @Override
        public void select(AppModel location) {
            state.onFileSelected(location);
        }

    };



    /**
     * The view each state receives: it exposes the model's context, collaborators, stored request
     * and preferences, and lets the state trigger a transition through notifyResult.
     */
    public class EngineCallbacks implements FileTask.FileBrowserView {

        @Override
        public Uri getDesktopUri() {
            return FilesModel.this.desktopUri;
        }

        @Override
        public Context getContext() {
            return FilesModel.this.context;
        }

        @Override
        public FilesModelImpl getFilesModel() {
            return fileModel;
        }

        @Override
        public FileImporter getFileAccess() {
            return accessHelper;
        }

        @Override
        public void showLoading() {
            // Registers the desktop listener once, since the autoPreview flag turns repeated calls
            // into no-ops; without a desktop nothing happens.
            if (desktop != null) {
                if (!autoPreview) {
                    autoPreview = true;
                    desktop.addListener(desktopListener);
                }
            }
        }

        @Override
        public void hideLoading() {
            if (desktop != null) {
                if (autoPreview) {
                    autoPreview = false;
                    desktop.removeListener(desktopListener);
                }
            }
        }

        @Override
        public void setFileStatus(AppModel location, boolean selected) {
            // the file opens in the session of its file system's desktop
            Uri feed = EventBus.getDesktopUriByFileSystemId(location.parentNode.getFileSystemId());
            // The host must have been set through setOpenListener before a file is opened here.
            Uri file = location.parentNode.getUri();
            String path = location.getAppId();
            getHost().onOpen(feed, file, path, selected);
        }

        @Override
        public void execute(FileOperationRequest operation) {
            // Replaces any earlier request; getFileOperation returns the latest one.
            selection = operation;
        }

        @Override
        public FileOperationRequest getFileOperation() {
            return selection;
        }

        @Override
        public FilesModelListeners getFileOperations() {
            return stateMachine;
        }

        @Override
        public void notifyResult(FileTask newState, FileOperationError error) {
            PLog.i("FilesModel", "changeState: " + state.getHost() + " -> " + newState.getHost());

            // The old state gets onLoadStarted as its last callback while still attached, then
            // loses its view and all three listener registrations, so it can no longer reach the
            // model or receive events.
            state.onLoadStarted();

            state.setView(null);

            loader.removeListener(state);
            fileModel.removeListener(state);
            accessHelper.removeListener(state);

            // The new state is attached in the same order as in the constructor; the three add
            // calls must stay paired with the removals above, or a replaced state would keep
            // receiving events.
            state = newState;

            state.setView(engineCallbacks);

            loader.addListener(state);
            fileModel.addListener(state);
            accessHelper.addListener(state);

            // Listeners are notified only once the new state is fully wired, so a listener calling
            // back into the model reaches it; the new state is started last.
            stateMachine.notifyStateChanged(newState.getHost(), error);

            state.onRefreshFinished();

        }

        @Override
        public StoragePermissionFragment getPermissionHelper() {
            return permissionHelper;
        }

        public FilesOpenListener getHost() {
            return FilesModel.this.host;
        }

        @Override
        public void setFileInfo(FileOpenRequest handler) {
            String id = null;
            // Without a desktop the id stays null, and null is the id passed to the preferences.
            if (FilesModel.this.desktop != null) {
                id = FilesModel.this.desktop.getDesktop().getServerId();
            }

            queryService.setFilePath(id, handler.getUri().toString());
            queryService.setPreviewMode(id, handler.getMode() == FilesModel.OpenType.PREVIEW);
        }

        @Override
        public FileOpenRequest getFileInfo() {
            String id = null;
            if (FilesModel.this.desktop != null) {
                id = FilesModel.this.desktop.getDesktop().getServerId();
            }
            String location = queryService.getFilePath(id);
            FilesModel.OpenType viewMode = FilesModel.OpenType.BROWSE;
            // The mode defaults to BROWSE and becomes PREVIEW only when the stored flag is set,
            // matching how setFileInfo saved it.
            if (queryService.isPreviewMode(id)) {
                viewMode = FilesModel.OpenType.PREVIEW;
            }
            Uri path = Uri.parse(location);
            return new FileOpenRequest(path, viewMode);
        }

        @Override
        public void showMessage(String message) {
            // The message text is kept as the desktop id that getDesktopId later returns.
            FilesModel.this.setDesktopId(message);
        }

        @Override
        public void setRefreshing(boolean state) {
            queryService.setRefreshing(state);
        }

        @Override
        public String getDesktopId() {
            return FilesModel.this.getDesktopId();
        }

        @Override
        public void setSortOrder(SortOrder sortOrder) {
            // Stored as the code that the constructor reads back through SortOrder.fromCode.
            queryService.setSortOrderCode(sortOrder.getCode());
        }

    }

}
