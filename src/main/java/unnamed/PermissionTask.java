package unnamed;

/**
 * Flow step that asks for storage permission once storage is ready.
 */
public final class PermissionTask extends FileTask {
    public PermissionTask() {
        super(OpenState.NEED_PERMISSION);
    }

    @Override
    public void onStorageReady() {
        // The base handler runs before the request, so its setup happens first.
        super.onStorageReady();
        this.getFlow().getPermissionHelper().requestPermission();
    }

    @Override
    public void onPermissionResult(boolean granted) {
        super.onPermissionResult(granted);
        // Either way the flow moves on. A denial goes to the storage error step with its error
        // code.
        if (granted) {
            this.getFlow().moveTo(new GrantedStep(), FileOperationError.OK);
        } else {
            this.getFlow().moveTo(new StorageErrorStep(), FileOperationError.ERROR_NO_STORAGE_PERMISSION);
        }
    }
}
