package unnamed;

import android.net.Uri;

import com.seltevio.files.ui.filesmodel.AppModel;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FileSearchParams;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.ItemType;

import java.util.Collection;

/**
 * The files model's idle step, reached once a location is open: a folder asked for through the
 * model's navigateTo is opened in the files model from here, and a folder that starts opening
 * (one the user chose, or one asked for here) moves the model to the step that opens it.
 */
public class OpenEvent extends FileTask {

    public OpenEvent() {
        super(OpenState.IDLE);
    }

    /** Files asked to be imported (before the model was idle, or now) are imported. */
    @Override
    public void onRefreshFinished() {
        if (getView().getFileOperation() != null) {
            getView().notifyResult(new ImportFilesTask(), FileOperationError.OK);
        }
    }

    @Override
    public void submitFileOperation(Collection<Uri> paths, Uri destination) {
        super.submitFileOperation(paths, destination);
        getView().notifyResult(new ImportFilesTask(), FileOperationError.OK);
    }

    @Override
    public void onFolderOpened(Uri uri) {
        super.onFolderOpened(uri);
        getView().getFilesModel().openUri(uri);
    }

    /** A search starts in the files model, which then is searching until the core is done. */
    @Override
    public void search(FileSearchParams params) {
        getView().getFilesModel().startSearch(params);
        getView().notifyResult(new FileSearchState(params), FileOperationError.OK);
    }

    @Override
    public void onRenameStarted(FilesBrowser browser, FileItem item) {
        getView().notifyResult(new RenameItemTask(), FileOperationError.OK);
    }

    /** A file that the user opens is shown in a preview. */
    @Override
    public void onLocationChanged(FilesBrowser browser, Uri path) {
        getView().notifyResult(new OpenPreviewCommand(path), FileOperationError.OK);
    }

    /** The files chosen for sharing start being copied for it. */
    @Override
    public void onShareStarting(FilesBrowser browser, FileItem item) {
        getView().notifyResult(new PasteForShareTask(item.getPath()), FileOperationError.OK);
    }

    /** The apps that can open a file start loading, to be offered. */
    @Override
    public void onLoadStarting(FilesBrowser browser, FileItem item) {
        getView().notifyResult(new PrepareOpenWithTask(item.getPath()), FileOperationError.OK);
    }

    /**
     * An app is chosen for a computer's file: the file opens in the computer's session (a cloud's
     * file by its computer).
     */
    @Override
    public void onFileSelected(AppModel app) {
        getView().setFileStatus(app, app.parentNode.getType().isCloud());
    }

    /** The add-cloud entry made current leaves the model without a folder: the clouds show. */
    @Override
    public void onFileItemChanged(FilesBrowser browser) {
        if (browser.getCurrent().getType() == ItemType.ADD_CLOUD) {
            getView().getFileOperations().notifyEmptyModel();
        }
    }

    @Override
    public void onBrowseStarted(FilesBrowser browser, Uri location) {
        getView().notifyResult(new OpenFolderTask(location), FileOperationError.OK);
    }
}
