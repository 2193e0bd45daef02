package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * A headless fragment of the files screen that lets the user pick photos on the device and
 * imports them into the folder the files model shows.
 */
public class ImportPhotoFragment extends Fragment {

    public final ActivityResultLauncher<String> picker = registerForActivityResult(
            new ActivityResultContracts.GetMultipleContents(),
            new ActivityResultCallback<List<Uri>>() {
                @Override
                public void onActivityResult(List<Uri> uris) {
                    // Nothing is imported when the picker is closed without a choice.
                    if (uris != null && !uris.isEmpty()) {
                        FilesModel model = ((FilesPasteHost) requireActivity()).getFilesModel();
                        model.importFiles(uris, model.getCurrentUri());
                    }
                }
            });

    public void startImport() {
        picker.launch("image/*");
    }
}
