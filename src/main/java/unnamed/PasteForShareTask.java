package unnamed;

import android.net.Uri;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;

/**
 * The files model's step while the chosen files are copied into the app's shared folder to be
 * shared (PASTING_FOR_SHARE): the screen's share progress follows the copy into that folder (the
 * step's path) and offers the copies to other apps; the step goes back to idle when the copy ends.
 */
public class PasteForShareTask extends FileTask {
    public final Uri path;

    public PasteForShareTask(Uri path) {
        super(OpenState.PASTING_FOR_SHARE);
        this.path = path;
    }

    @Override
    public Uri getCurrentPath() {
        return path;
    }

    @Override
    public void onShareCompleted(FilesBrowser browser, FileItem item) {
        getView().notifyResult(new OpenEvent(), FileOperationError.OK);
    }

    @Override
    public void onShareFailed(FilesBrowser browser, FileItem item, Throwable error) {
        getView().notifyResult(new OpenEvent(), FileOperationError.fromThrowable(error, FileOperationError.ERROR_SHARING));
    }
}
