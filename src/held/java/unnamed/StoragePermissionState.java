package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class StoragePermissionState extends FileTask {
  public StoragePermissionState() {
    super(OpenState.RESTORING_CONTEXT);
  }

  @Override public void onStart() {
    super.onStart();
    showStoragePermissionPage();
  }

  public final void showStoragePermissionPage() {
    Context context = getHost().getContext();
    boolean isPermissionGranted = CompatUtils.checkSelfPermission(
        context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

    FileTask nextTask;
    // In multi-window mode the permission page is skipped and the granted step follows even
    // without the permission.
    if (!MultiWindowCompat.isMultiWindow() && !isPermissionGranted) {
      nextTask = new PermissionRequestTask();
    } else {
      nextTask = new GrantedStep();
    }

    getHost().replaceTask(nextTask, StepResult.OK);
  }

  @Override public void onError(Throwable t) {
    super.onError(t);
    // After an error the permission state is checked again and the next task chosen afresh.
    showStoragePermissionPage();
  }

}
