package unnamed;

public class StorageErrorStep extends FileTask
{
    public StorageErrorStep() {
        // The step starts in OpenState.STOPPED.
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
        // The content is reloaded only after loading has stopped.
        getView().getFilesModel().getCurrent().refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        // A refresh always leaves this step for a new StoragePermissionState, reporting OK.
        getView().notifyResult(new StoragePermissionState(), FileOperationError.OK);
    }

    @Override
    public void reportSuccess()
    {
    }
}
