package unnamed;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;

/**
 * The files model's step while an item is renamed (RENAMING_ITEM): its listeners hear the end of
 * the rename, with the new name or the error, and the step goes back to idle.
 */
public class RenameItemTask extends FileTask {

    public RenameItemTask() {
        super(OpenState.RENAMING_ITEM);
    }

    @Override
    public void onRenamed(FilesBrowser browser, FileItem item, String filename) {
        getView().getFileOperations().notifyRenamingItemEnd(FileOperationError.OK, filename);
        getView().notifyResult(new OpenEvent(), FileOperationError.OK);
    }

    @Override
    public void onRenameFailed(FilesBrowser browser, FileItem item, Throwable error) {
        FileOperationError result = FileOperationError.fromThrowable(error, FileOperationError.ERROR_RENAMING);
        getView().getFileOperations().notifyRenamingItemEnd(result, item.getName());
        getView().notifyResult(new OpenEvent(), result);
    }
}
