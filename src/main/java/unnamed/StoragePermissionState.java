/*
 * Runs in the RESTORING_CONTEXT open state and, once refresh finishes or context restore fails,
 * picks the next file step. If WRITE_EXTERNAL_STORAGE is not granted, the next step is a
 * permission page. Otherwise, and always under multi-window, it is GrantedStep. Both cases are
 * reported to the view with FileOperationError.OK.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class StoragePermissionState extends FileTask {
  public StoragePermissionState() {
    super(OpenState.RESTORING_CONTEXT);
  }

  @Override public void onRefreshFinished() {
    super.onRefreshFinished();
    showStoragePermissionPage();
  }

  public final void showStoragePermissionPage() {
    // getView() must be non-null here, or this throws NullPointerException.
    Context context = getView().getContext();
    boolean isPermissionGranted = ContextCompat.checkSelfPermission(
        context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

    FileTask nextTask;
    // Where the system has multi-window the permission page is skipped and the granted step
    // follows even without the permission.
    if (!MultiWindowCompat.isMultiWindow() && !isPermissionGranted) {
      nextTask = new PermissionTask();
    } else {
      nextTask = new GrantedStep();
    }

    getView().notifyResult(nextTask, FileOperationError.OK);
  }

  @Override public void onRestoreContextFailed(Throwable t) {
    super.onRestoreContextFailed(t);
    // A failed restore goes to the same permission check as a successful refresh.
    showStoragePermissionPage();
  }

}
