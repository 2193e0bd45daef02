/*
 * Rename dialog for a file identified by a Uri. The Uri travels in the fragment arguments and is
 * resolved to a FileItem through the host's file browser.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import com.seltevio.files.ui.filesmodel.FileItem;

public class PreviewRenameDialog extends BaseFilesRenameDialog {

    public Uri previewUri;

    /**
     * Stored in the arguments, which outlive fragment recreation, so onCreate can read the Uri
     * back.
     */
    public static PreviewRenameDialog create(Uri file) {
        PreviewRenameDialog renameDialog = new PreviewRenameDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PreviewRenameDialog.PATH", file);
        renameDialog.setArguments(bundle);
        return renameDialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        previewUri = (Uri) getArguments().get("PreviewRenameDialog.PATH");
    }

    @Override
    public FileItem getFileItem() {
        return getRenameHost().getFilesModel().getBrowser().findItem(previewUri);
    }

}
