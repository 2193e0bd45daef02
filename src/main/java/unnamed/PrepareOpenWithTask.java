package unnamed;

import android.net.Uri;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;

/**
 * The files model's step while the apps that can open a file load (PREPARING_OPEN_WITH): the
 * screen offers them once they are in; its listeners hear the end of the load.
 */
public class PrepareOpenWithTask extends FileTask {
    public final Uri path;

    public PrepareOpenWithTask(Uri path) {
        super(OpenState.PREPARING_OPEN_WITH);
        this.path = path;
    }

    @Override
    public Uri getCurrentPath() {
        return path;
    }

    @Override
    public void onLoadCompleted(FilesBrowser browser, FileItem item) {
        getView().getFileOperations().notifyLoadFinished(FileOperationError.OK);
        getView().notifyResult(new OpenEvent(), FileOperationError.OK);
    }

    @Override
    public void onLoadFailed(FilesBrowser browser, FileItem item, Throwable error) {
        FileOperationError result = FileOperationError.fromThrowable(error, FileOperationError.ERROR_PREPARING_OPEN_WITH);
        getView().getFileOperations().notifyLoadFinished(result);
        getView().notifyResult(new OpenEvent(), result);
    }
}
