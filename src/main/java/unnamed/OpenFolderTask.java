package unnamed;

import android.net.Uri;

import com.seltevio.files.ui.filesmodel.FilesBrowser;

/**
 * The files model's step while a folder opens (OPENING_FOLDER): the screen shows the folder's list
 * at the folder's path, and the step goes back to idle once the folder's items are in, or with
 * ERROR_OPEN_FOLDER when they can't be had. The folder opened is kept as the place to start at.
 */
public class OpenFolderTask extends FileTask {
    public final Uri path;

    public OpenFolderTask(Uri path) {
        super(OpenState.OPENING_FOLDER);
        this.path = path;
    }

    @Override
    public Uri getCurrentPath() {
        return path;
    }

    @Override
    public void onBrowseDone(FilesBrowser browser) {
        // kept, so that the next start (after a reconnect) opens the folder again
        getView().setFileInfo(new FileOpenRequest(path, FilesModel.OpenType.BROWSE));
        getView().notifyResult(new OpenEvent(), FileOperationError.OK);
    }

    @Override
    public void onError(FilesBrowser browser, int error) {
        getView().notifyResult(new OpenEvent(), FileOperationError.ERROR_OPEN_FOLDER);
    }
}
