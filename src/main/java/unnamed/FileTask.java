/*
 * Coordinates a file browser screen with navigation, desktop and file-import events by passing
 * them on to a FileBrowserView. The view must be set through setView before any callback that
 * reads it runs, since the field starts as null. Sort-order and refresh events are forwarded
 * straight to the view. A desktop change is acted on only for the desktop this view shows. File
 * operations and success results also go to the view, as a request or as an OK result paired with
 * a new StorageErrorStep.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.seltevio.access.utils.FileImporter;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.files.ui.filesmodel.AppModel;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FileSearchParams;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.FilesModelImpl;
import com.seltevio.files.ui.filesmodel.SortOrder;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class FileTask extends EmptyFileModelListener implements NavigationEngineContract.Listener, DashboardDeps.DesktopListener, FileImporter.ImportListener {

    public final OpenState host;
    /**
     * Null until setView is called; most methods below call into it without a null check.
     */
    public FileBrowserView view;

    public FileTask(OpenState host) {
        this.host = host;
    }

    @Override
    public void onSortOrderChanged(FilesBrowser filesBrowser) {
        getView().setSortOrder(filesBrowser.getSortOrder());
    }

    @Override
    public void onRefresh() {
        // Passes the files model's loaded flag as the refreshing state, so the indicator is on
        // exactly when isLoaded() is true.
        view.setRefreshing(view.getFilesModel().isLoaded());
    }

    @Override
    public void onOpenContextSucceeded(Uri path) {

    }

    public Uri getCurrentPath() {
        // Derived on each call from the model's root, so it follows whatever folder the model
        // currently has open.
        return getView().getFilesModel().getRoot().getPath();
    }

    public FileBrowserView getView() {
        return view;
    }

    /**
     * Returns Collections.emptyList(), which cannot be modified, so callers must copy it before
     * adding items.
     */
    public List<FileItem> getSelectedItems() {
        return Collections.emptyList();
    }

    public void setSelectionMode(boolean mode) {

    }

    public OpenState getHost() {
        return host;
    }

    public void submitFileOperation(Collection<Uri> paths, Uri destination) {
        // Wraps the sources and target in one request and lets the view carry it out.
        getView().execute(new FileOperationRequest(paths, destination));
    }

    public void onFileSelected(AppModel appModel) {

    }

    public void refresh() {

    }

    /**
     * Ignores updates that carry no connection state or that belong to another desktop. For
     * example, a Disconnected state for the view's own desktop id reports ERROR_DISCONNECTED;
     * other states and other ids do nothing.
     */
    @Override
    public void onDesktopChanged(final Desktop_proto.Desktop desktop) {
        if (!desktop.getConnectionInfo().hasState()) return;
        final String id = getView().getDesktopId();
        if (!desktop.getDesktopId().equals(id)) return;
        final Desktop_proto.Desktop.ConnectionInfo.State state = desktop.getConnectionInfo().getState();
        switch (state) {
            case Disconnected:
                // A new StorageErrorStep is passed where notifyResult expects a FileTask, so
                // StorageErrorStep is a FileTask subtype.
                getView().notifyResult(new StorageErrorStep(), FileOperationError.ERROR_DISCONNECTED);
                break;
        }
    }

    @Override
    public void onOpenContextFailed(Uri uri, Throwable error) {

    }

    @Override
    public void onRestoreContextFailed(final Throwable error) {

    }

    public void search(FileSearchParams params) {

    }

    public void setView(FileBrowserView view) {
        this.view = view;
    }

    @Override
    public void onRestoreContextSucceeded() {

    }

    @Override
    public void onShowServerLogin() {

    }

    @Override
    public void onStarted(FileImporter fileImporter) {

    }

    @Override
    public void onFinished(FileImporter fileImporter, Collection<File> collection) {

    }

    @Override
    public void onError(FileImporter fileImporter, FileImporter.ImportError e) {

    }

    public void onLoadStarted() {

    }

    public void onFolderOpened(Uri uri) {

    }

    public void onFileOpened(Uri uri) {

    }

    public void onRefreshStarted() {

    }

    public void onRefreshFinished() {

    }

    public void onPermissionResult(boolean granted) {

    }

    @Override
    public void onSettingsChanged(DashboardDeps dashboardDeps) {

    }

    @Override
    public void onWindowChanged(DashboardDeps dashboardDeps) {

    }

    @Override
    public void onRecordingWaiting(DashboardDeps dashboardDeps) {

    }

    public void reportSuccess() {
        view.notifyResult(new StorageErrorStep(), FileOperationError.OK);
    }

    /**
     * Everything the task needs from the screen: context, model, desktop identity, progress and
     * message display, and a place to run operations and report results.
     */
    public interface FileBrowserView {

        void setFileInfo(FileOpenRequest fileInfo);

        FileOpenRequest getFileInfo();

        FileOperationRequest getFileOperation();

        FilesModelListeners getFileOperations();

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        Context getContext();

        FilesModelImpl getFilesModel();

        void execute(FileOperationRequest request);

        FileImporter getFileAccess();

        String getDesktopId();

        void notifyResult(FileTask mover, FileOperationError error);

        void setRefreshing(boolean isRefreshing);

        void setFileStatus(AppModel appModel, boolean b);

        void setSortOrder(SortOrder order);

        Uri getDesktopUri();

        StoragePermissionFragment getPermissionHelper();
    }
}
