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

/**
 * Holds the current FileTask state and forwards calls to it. The state is swapped only through
 * notifyResult.
 */
public class FilesEngine {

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

    public final FilesEngineListeners stateMachine = new FilesEngineListeners(this);

    public Uri desktopUri = Uri.EMPTY;


    public FilesEngine(Context context, FilesPreferences queryService, NavigationEngineContract loader) {
        // Keeps the application context, so the engine does not hold onto the caller's context.
        this.context = context.getApplicationContext();

        this.queryService = queryService;

        this.loader = loader;

        // itemSink is set by a field initializer, so it already exists when this constructor body
        // runs.
        this.fileModel = new FilesModelImpl(context, itemSink, loader);
        // Sort order and the hidden-files flag are restored from preferences before any listener
        // is added.
        fileModel.setSortOrder(SortOrder.fromCode(queryService.getSortOrderCode()));
        fileModel.setShowHidden(queryService.getShowHidden());
        fileModel.addListener(new FilesModelListener(context));

        this.accessHelper = new FileImporter(context);


        // The first state is wired to the view, loader, model and importer in the same order
        // notifyResult uses for each new state.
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

    public void addFiles(Collection<Uri> files, Uri destination) {
        state.submitFileOperation(files, destination);
    }

    public void removeFile(Uri destination) {
        state.onFolderOpened(destination);
    }

    public void renameFile(Uri destination) {
        state.onFileOpened(destination);

    }

    public void addListener(FilesEngine.FilesEngineListener listener) {
        stateMachine.add(listener);
        // A new listener is told the current state at once with OK, so it need not wait for the
        // next change.
        listener.onStateChanged(this, state.getHost(), FileOperationError.OK);
    }


    /**
     * True while desktopListener is registered on desktop. showLoading, hideLoading and
     * setDesktopUri keep the two in step.
     */
    public boolean autoPreview = false;

    public final DashboardDeps.DesktopListener desktopListener = new DashboardDeps.DesktopListener() {
        @Override
        public void onRecordingWaiting(DashboardDeps dashboard) {
            // state is null until the constructor assigns it, so each callback checks first.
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


    public void setDesktopUri(Uri desktop) {
        // Unregisters from the old desktop only if registered, before it is replaced.
        if (this.desktop != null && autoPreview) {
            this.desktop.removeListener(desktopListener);
        }
        this.desktopUri = desktop;
        // Uri.EMPTY means no desktop, and the model is then given null.
        if (!Uri.EMPTY.equals(desktopUri)) {
            this.desktop = AppComponent.getInstance().getDesktop(this.desktopUri);
        } else {
            this.desktop = null;
        }
        fileModel.setDesktop(this.desktop);
        // Registers on the new desktop only when autoPreview says a listener should be attached.
        if (this.desktop != null && autoPreview) {
            this.desktop.addListener(desktopListener);
        }
    }


    public void setHost(FilesOpenListener value) {
        this.host = value;
    }

    public void setServerId(String message) {
        this.serverId = message;
    }

    public String getServerId() {
        return serverId;
    }

    public void clear() {
        this.state.onRefreshStarted();
    }

    public void reload() {
        state.refresh();
    }

    public List<FileItem> getFolders() {
        return state.getSelectedItems();
    }

    public void search(FileSearchParams searchParams) {
        state.search(searchParams);
    }

    public void clearSearch() {
        state.reportSuccess();
    }

    public void removeListener(FilesEngine.FilesEngineListener listener) {
        stateMachine.remove(listener);
    }

    public enum ViewMode {
        BROWSE,
        PREVIEW
    }

    public FileItem getCurrentFolder() {
        return fileModel.getCurrent();
    }

    public Uri getCurrentUri() {
        return state.getCurrentPath();
    }

    public DashboardDeps getCurrentLink() {
        return desktop;
    }

    public FilesBrowser getFileModelInterface() {
        return fileModel;
    }

    public FileItem getFirstFolder() {
        return fileModel.findHomeItem();
    }

    public FileItem getLastFolder() {
        return fileModel.getItemStore();
    }


    public interface FilesEngineListener {

        void onCountChanged(FilesEngine view, int count);

        void onViewModeChanged(FilesEngine model, ViewMode viewMode);

        void onLoadFinished(FilesEngine view, FileOperationError mode);

        void onSearchFinished(FilesEngine view, FileOperationError error);

        void onDesktopSet(FilesEngine view, FileOperationError oo);

        void onFilesAdded(FilesEngine view, Collection<String> urls, FileOperationError oo);

        void onFilesRemoved(FilesEngine view, Collection<String> urls, FileOperationError oo);

        void onFileRenamed(FilesEngine view, FileOperationError urls, String oo);

        void onRefresh(FilesEngine view);

        void onServerIdSet(FilesEngine newState, String serverId, FileOperationError error);

        void onStateChanged(FilesEngine view, OpenState host, FileOperationError error);

        void onCancelled(FilesEngine view);
    }

    public final FilesModelImpl.ItemSink itemSink = new FilesModelImpl.ItemSink() {

        @Override
        public void select(AppModel location) {
            state.onFileSelected(location);
        }

    };



    public class EngineCallbacks implements FileTask.FileBrowserView {

        @Override
        public Uri getDesktopUri() {
            return FilesEngine.this.desktopUri;
        }

        @Override
        public Context getContext() {
            return FilesEngine.this.context;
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
            if (desktop != null) {
                if (!autoPreview) {
                    // The flag guards against adding the same listener twice.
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
            Uri feed = EventBus.getFileSystemUri(location.parentNode.getFileSystemId());
            Uri file = location.parentNode.getUri();
            String path = location.getAppId();
            getHost().onOpen(feed, file, path, selected);
        }

        @Override
        public void execute(FileOperationRequest operation) {
            selection = operation;
        }

        @Override
        public FileOperationRequest getFileOperation() {
            return selection;
        }

        @Override
        public FilesEngineListeners getFileOperations() {
            return stateMachine;
        }

        @Override
        public void notifyResult(FileTask newState, FileOperationError error) {
            PLog.i("FilesEngine", "changeState: " + state.getHost() + " -> " + newState.getHost());

            // The outgoing state is notified, then detached from the view, loader, model and
            // importer, so it gets no further events.
            state.onLoadStarted();

            state.setView(null);

            loader.removeListener(state);
            fileModel.removeListener(state);
            accessHelper.removeListener(state);

            state = newState;

            // The incoming state is wired in the same order as in the constructor.
            state.setView(engineCallbacks);

            loader.addListener(state);
            fileModel.addListener(state);
            accessHelper.addListener(state);

            // Listeners hear about the change only after the new state is attached. The new
            // state's own start callback comes last.
            stateMachine.notifyStateChanged(newState.getHost(), error);

            state.onRefreshFinished();

        }

        public FilesOpenListener getHost() {
            return FilesEngine.this.host;
        }

        @Override
        public void setFileInfo(FileOpenRequest handler) {
            // With no desktop, preferences are read and written under a null id.
            String id = null;
            if (FilesEngine.this.desktop != null) {
                id = FilesEngine.this.desktop.getDesktop().getServerId();
            }

            queryService.setFilePath(id, handler.getUri().toString());
            queryService.setPreviewMode(id, handler.getMode() == FilesEngine.ViewMode.PREVIEW);
        }

        @Override
        public FileOpenRequest getFileInfo() {
            String id = null;
            if (FilesEngine.this.desktop != null) {
                id = FilesEngine.this.desktop.getDesktop().getServerId();
            }
            String location = queryService.getFilePath(id);
            // Defaults to browse unless the saved flag says preview.
            FilesEngine.ViewMode viewMode = FilesEngine.ViewMode.BROWSE;
            if (queryService.isPreviewMode(id)) {
                viewMode = FilesEngine.ViewMode.PREVIEW;
            }
            Uri path = EntryUris.pathUri(location);
            return new FileOpenRequest(path, viewMode);
        }

        @Override
        public void showMessage(String message) {
            FilesEngine.this.setServerId(message);
        }

        @Override
        public void setRefreshing(boolean state) {
            queryService.setRefreshing(state);
        }

        @Override
        public String getDesktopId() {
            return FilesEngine.this.getServerId();
        }

        @Override
        public void setSortOrder(SortOrder sortOrder) {
            queryService.setSortOrderCode(sortOrder.getCode());
        }

    }

}
