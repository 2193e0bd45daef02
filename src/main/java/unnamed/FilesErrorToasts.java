package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;

/**
 * The files model's own listener on its browser: tells the user when a paste, rename or new folder
 * fails, whichever screen is showing.
 */
public class FilesErrorToasts extends EmptyFileModelListener {
    public final Context context;

    public FilesErrorToasts(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onPasteFailed(FilesBrowser browser, FileItem item, Throwable error) {
        Toast.makeText(context, StringResources.files_copy_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRenameFailed(FilesBrowser browser, FileItem item, Throwable error) {
        Toast.makeText(context, StringResources.files_rename_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreateFailed(FilesBrowser browser, Throwable error) {
        Toast.makeText(context, StringResources.files_folder_create_error, Toast.LENGTH_SHORT).show();
    }
}
