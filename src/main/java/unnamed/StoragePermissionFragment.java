package unnamed;

import android.Manifest;
import android.os.Bundle;

/**
 * A headless fragment of the files screen that asks for the storage permission when the files
 * model needs it, and gives the model the answer.
 */
public class StoragePermissionFragment extends RequestStoragePermissionBaseFragment
        implements PermissionRequestHandler.Listener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionController.addListener(this);
    }

    /**
     * Registered from onStart: a fragment restored with the activity is created before the
     * activity has its files model.
     */
    @Override
    public void onStart() {
        super.onStart();
        getFilesModel().setPermissionHelper(this);
    }

    @Override
    public void onDestroy() {
        permissionController.removeListener(this);
        super.onDestroy();
    }

    public void requestPermission() {
        permissionController.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResult(boolean isGranted) {
        getFilesModel().onPermissionResult(isGranted);
    }

    public final FilesModel getFilesModel() {
        return ((FilesPasteHost) requireActivity()).getFilesModel();
    }
}
