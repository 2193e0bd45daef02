/*
 * A file task that starts STOPPED and shows loading while a load runs. After a refresh it hides
 * loading and invalidates the current item's children, and each refresh reports OK with a
 * StoragePermissionState.
 */
package unnamed;

import com.seltevio.files.ui.filesmodel.FsItem;

public class StorageErrorStep extends FileTask
{
    public StorageErrorStep() {
        super(OpenState.STOPPED);
    }

    @Override
    public void onLoadStarted() {
        super.onLoadStarted();
        getView().showLoading();
    }

    @Override
    public void onRefreshFinished() {
        super.onRefreshFinished();
        getView().hideLoading();
        ((FsItem) getView().getFilesModel().getCurrent()).invalidateChildren();
    }

    @Override
    public void refresh() {
        super.refresh();
        getView().notifyResult(new StoragePermissionState(), FileOperationError.OK);
    }

    @Override
    public void reportSuccess()
    {
    }
}
