/*
 * File task that starts in the NEED_PERMISSION state, asks for storage permission once its refresh
 * finishes, and reports the answer to its view.
 */
package unnamed;

public final class PermissionTask extends FileTask {
    public PermissionTask() {
        super(OpenState.NEED_PERMISSION);
    }

    @Override
    public void onRefreshFinished() {
        // The parent's refresh handling runs first, then the permission request is started through
        // the view.
        super.onRefreshFinished();
        this.getView().getPermissionHelper().requestPermission();
    }

    @Override
    public void onPermissionResult(boolean granted) {
        super.onPermissionResult(granted);
        // A grant reports GrantedStep with OK; a denial reports StorageErrorStep with
        // ERROR_NO_STORAGE_PERMISSION.
        if (granted) {
            this.getView().notifyResult(new GrantedStep(), FileOperationError.OK);
        } else {
            this.getView().notifyResult(new StorageErrorStep(), FileOperationError.ERROR_NO_STORAGE_PERMISSION);
        }
    }
}
