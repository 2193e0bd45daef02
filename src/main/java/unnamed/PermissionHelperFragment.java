package unnamed;

import android.Manifest;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

/**
 * A fragment without a view that asks for the microphone when the remote session wants to record
 * audio, and gives the answer to the desktop's model (its host is a ComponentHost).
 */
public class PermissionHelperFragment extends Fragment {
    public final ActivityResultLauncher<String> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (getActivity() instanceof ComponentHost) {
                    ((ComponentHost) getActivity()).getAppComponent().grantMicrophonePermission(granted);
                }
            });

    public void requestPermissions() {
        launcher.launch(Manifest.permission.RECORD_AUDIO);
    }
}
