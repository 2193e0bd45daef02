/*
 * Opens the first usable location once a refresh finishes, by trying a queue of starting
 * strategies in order. onRefreshFinished queues a strategy for the requested URI if there is one,
 * then the default strategy, then a fallback folder, and starts the first. Each strategy is a
 * small state machine: every step sets its new state and issues an open, and the browse or preview
 * callback then calls dispatch for the next step. A failed lookup or an error callback moves on to
 * the next strategy, and once the queue is empty the view is given ERROR_OPEN_FOLDER.
 */
package unnamed;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.ItemType;

import java.util.Deque;
import java.util.List;
import java.util.Queue;

import unnamed.FilesModel.OpenType;

public class GrantedStep extends FileTask {
    /**
     * Strategies still to be tried, in FIFO order. onLoadStarted empties the queue, so a later
     * failure goes straight to the error result.
     */
    public final Queue<DefaultStartingStrategy> pendingStrategies = CollectionUtils.newQueue();
    /**
     * The strategy that receives the dispatch calls from the browse and preview callbacks; poll
     * sets it to null when the queue is exhausted.
     */
    public DefaultStartingStrategy currentStrategy;

    public GrantedStep() {
        super(OpenState.STARTING);
    }

    public final void startNextStrategy() {
        currentStrategy = pendingStrategies.poll();
        if (currentStrategy == null) {
            getView().notifyResult(new StorageErrorStep(), FileOperationError.ERROR_OPEN_FOLDER);
        } else {
            currentStrategy.start();
        }
    }

    /**
     * Lets the inner strategies give up and move on to the next one.
     */
    public static void advanceStrategy(GrantedStep step) {
        step.startNextStrategy();
    }

    @Override
    public void onRefreshFinished() {
        super.onRefreshFinished();

        FileOpenRequest startFileRequest = getView().getFileInfo();
        // Uri.EMPTY marks the absence of a request, so only a real URI gets its own strategy.
        // Example: with a request the queue holds three strategies, and without one it holds two.
        if (startFileRequest != null &&
                !Uri.EMPTY.equals(startFileRequest.getUri())) {
            pendingStrategies.add(new PathStartingStrategy(startFileRequest));
        }

        pendingStrategies.add(new DefaultStartingStrategy());

        Uri androidTestPath;
        // Android 10 and later use the view's sandbox folder. Older versions build the URI by
        // concatenating the local filesystem id, the external storage path and "/Download".
        if (StringFormat.isAndroid10OrLater()) {
            androidTestPath = ViewExtensionsKt.getSandboxFolderUri(getView().getContext());
        } else {
            androidTestPath = Uri.parse(Constants_proto.Constants.getDefaultInstance().getLocalFileSystemId() + android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download");
        }

        // The fallback opens in BROWSE mode, so it ends at the folder without a preview.
        FileOpenRequest testRequest = new FileOpenRequest(androidTestPath, OpenType.BROWSE);
        pendingStrategies.add(new PathStartingStrategy(testRequest));
        PLog.i("StartingFilesEngineState", "StartingStrategies: " + pendingStrategies.size());
        startNextStrategy();
    }

    @Override
    public void onLoadStarted() {
        super.onLoadStarted();
        pendingStrategies.clear();
    }

    @Override
    public void onBrowseDone(FilesBrowser d) {
        super.onBrowseDone(d);
        // Each successful browse advances the current strategy by exactly one step.
        currentStrategy.dispatch();
    }

    @Override
    public void onError(FilesBrowser d, int error) {
        super.onError(d, error);
        // A fresh RuntimeException is logged only to record a stack trace; the step then falls
        // through to the next strategy.
        PLog.e("StartingFilesEngineState", "onOpenFolderFailed", new RuntimeException());
        startNextStrategy();
    }

    @Override
    public void onPreview(FilesBrowser d) {
        super.onPreview(d);
        currentStrategy.dispatch();
    }

    @Override
    public void onResolveFailed(FilesBrowser d) {
        super.onResolveFailed(d);
        PLog.e("StartingFilesEngineState", "onOpenPreviewFailed");
        startNextStrategy();
    }

    /**
     * Steps through OPENING_ROOT, OPENING_FILESYSTEM, OPENING_PATH, OPENING_PREVIEW and FINISHED.
     * Each step sets its state before issuing its open, so the callback that follows dispatches to
     * the next step.
     */
    public class DefaultStartingStrategy {
        public StartingState state;

        public String getName() {
            return "DefaultStartingStrategy";
        }

        public void start() {
            PLog.i("StartingFilesEngineState", "start: " + getName());
            setState(StartingState.OPENING_ROOT);
            // Begins by reopening whatever path the item store currently holds.
            Uri rootPath = getView().getFilesModel().getItemStore().getPath();
            getView().getFilesModel().openUri(rootPath);
        }

        public void dispatch() {
            // The state names the step that just completed, and FINISHED ignores any further
            // callbacks.
            switch (state) {
                case OPENING_ROOT: {
                    openFilesystem();
                    break;
                }
                case OPENING_FILESYSTEM: {
                    openDesktopPath();
                    break;
                }
                case OPENING_PATH: {
                    openPreview();
                    break;
                }
                case OPENING_PREVIEW: {
                    finish();
                    break;
                }
                case FINISHED: {
                    break;
                }
                default:
                    throw new IllegalStateException("We must handle all cases explicitly.");
            }
        }

        public void openFilesystem() {
            setState(StartingState.OPENING_FILESYSTEM);
            List<FileItem> desktops = getView().getFilesModel().getItemStore().getLocationsList();
            Uri desktopUri = getView().getDesktopUri();
            String requestedDesktopid = "";
            if (!Uri.EMPTY.equals(desktopUri)) {
                // The requested desktop id is resolved only when the view has a desktop URI.
                requestedDesktopid = AppComponent.getInstance().getDesktop(desktopUri).getDesktop().getDesktopId();
            }
            for (FileItem desktop : desktops) {
                ItemType type = desktop.getType();
                // Cloud entries and non-containers are skipped; the first remaining entry with a
                // matching desktop id is opened.
                if (type.isCloud() || !type.isContainer()) {
                    continue;
                }
                if (desktop.getDesktopId().equals(requestedDesktopid)) {
                    getView().getFilesModel().openUri(desktop.getPath());
                    return;
                }
            }
            PLog.e("StartingFilesEngineState", "Cannot find desktop with id: " + requestedDesktopid);
            advanceStrategy(GrantedStep.this);
        }

        public void openPreview() {
            setState(StartingState.OPENING_PREVIEW);
            // The default flow has no preview step, so this dispatches straight to finish.
            dispatch();
        }

        public void openDesktopPath() {
            setState(StartingState.OPENING_PATH);
            List<FileItem> desktops = getView().getFilesModel().getRoot().getLocationsList();
            for (FileItem desktop : desktops) {
                ItemType type = desktop.getType();
                // Opens the first root location that is a container and not an up-list entry.
                if (!type.isContainer() || type.isUpList()) {
                    continue;
                }
                getView().getFilesModel().openUri(desktop.getPath());
                return;
            }
            PLog.e("StartingFilesEngineState", "Cannot find directory in desktop locations");
            advanceStrategy(GrantedStep.this);
        }

        public void finish() {
            setState(StartingState.FINISHED);
            // The default flow always reports a BROWSE open with an OK result.
            getView().getFileOperations().notifyOpenRequested(OpenType.BROWSE);
            getView().notifyResult(new OpenEvent(), FileOperationError.OK);
        }

        public void setState(StartingState state) {
            this.state = state;
        }
    }

    public enum StartingState {
        OPENING_ROOT,
        OPENING_FILESYSTEM,
        OPENING_PATH,
        OPENING_PREVIEW,
        FINISHED;
    }

    /**
     * Follows one requested URI: the first path segment picks the filesystem, and the open mode
     * decides between browsing the path and previewing it.
     */
    public class PathStartingStrategy extends DefaultStartingStrategy {
        public final Uri path;
        public final FilesModel.OpenType openMode;

        public PathStartingStrategy(FileOpenRequest request) {
            this.path = request.getUri();
            this.openMode = request.getMode();
        }

        @Override
        public String getName() {
            return "PathStartingStrategy";
        }

        @Override
        public void openFilesystem() {
            setState(StartingState.OPENING_FILESYSTEM);
            Deque<String> parts = CollectionUtils.newDeque(UriUtils.pathSegments(path));
            // The first element of UriUtils.pathSegments(path) is taken as the filesystem id; if
            // there is none, this strategy is abandoned.
            String filesystemId = parts.pollFirst();

            if (TextUtils.isEmpty(filesystemId)) {
                PLog.e("StartingFilesEngineState", "Cannot find filesystemId in path: " + path);
                advanceStrategy(GrantedStep.this);
                return;
            }

            List<FileItem> filesystems = getView().getFilesModel().getItemStore().getLocationsList();
            for (FileItem filesystem : filesystems) {
                if (filesystem.getFileSystemId().equals(filesystemId)) {
                    getView().getFilesModel().openUri(filesystem.getPath());
                    return;
                }
            }

            PLog.e("StartingFilesEngineState", "Cannot find filesystem with id: " + filesystemId);
            advanceStrategy(GrantedStep.this);
        }

        @Override
        public void openDesktopPath() {
            setState(StartingState.OPENING_PATH);

            // BROWSE opens the path itself; any other mode opens its parent from
            // UriUtils.getParentUri.
            Uri openPath = openMode == OpenType.BROWSE ? path : UriUtils.getParentUri(path);
            getView().getFilesModel().openUri(openPath);
        }

        @Override
        public void openPreview() {
            setState(StartingState.OPENING_PREVIEW);

            // Only PREVIEW mode waits for an openParent callback; every other mode dispatches
            // straight to finish.
            if (openMode == OpenType.PREVIEW) {
                getView().getFilesModel().openParent(path);
            } else {
                dispatch();
            }
        }

        @Override
        public void finish() {
            setState(StartingState.FINISHED);
            // Unlike the default, this reports the requested open mode.
            getView().getFileOperations().notifyOpenRequested(openMode);
            getView().notifyResult(new OpenEvent(), FileOperationError.OK);
        }
    }
}
