package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.seltevio.access.utils.PLog;

/**
 * Asks for a name and creates a folder of that name in the folder the list shows.
 */
public class CreateFolderDialog extends InputStringDialog {
    public FilesPasteHost host;

    @Override
    public void onAttach(Context context) {
        PLog.i("CreateFolderDialog", "onAttach");
        super.onAttach(context);
        host = (FilesPasteHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(StringResources.files_create_folder_title));
        setPositiveText(getString(StringResources.files_create_folder_create));
        setProgressText(getString(StringResources.files_create_folder_creating));
        setText(getString(StringResources.files_create_folder_default_value));
    }

    @Override
    public void onPositiveButton() {
        PLog.i("CreateFolderDialog", "onPositiveButton");
        // A name of only whitespace creates nothing; the base then keeps the dialog open.
        if (hasText()) {
            // A folder item's rename(name) creates a subfolder of that name (FsItem.Host.onRenamed).
            host.getFilesModel().getBrowser().getCurrent().rename(getTrimmedText());
        }
        super.onPositiveButton();
    }
}
