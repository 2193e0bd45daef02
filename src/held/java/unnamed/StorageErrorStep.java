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
        getOwner().startLoading();
    }

    @Override
    public void onRefreshFinished() {
        super.onRefreshFinished();
        getOwner().stopLoading();
        // The content is reloaded only after loading has stopped.
        getOwner().getContent().reload();
    }

    @Override
    public void refresh() {
        super.refresh();
        // A refresh always leaves this step for a new StoragePermissionState, reporting OK.
        getOwner().moveTo(new StoragePermissionState(), FileOperationError.OK);
    }

    @Override
    public void reportSuccess()
    {
    }
}
