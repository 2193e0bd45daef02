package unnamed;

import android.net.Uri;
import android.os.Bundle;
import com.seltevio.files.ui.filesmodel.FileItem;

public class PreviewRenameDialog extends BaseFilesRenameDialog {

    public Uri previewUri;

    /**
     * The Uri goes into the arguments bundle, so it is kept when the dialog is recreated.
     */
    public static PreviewRenameDialog create(Uri file) {
        PreviewRenameDialog renameDialog = new PreviewRenameDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PreviewRenameDialog.PATH", file);
        renameDialog.c3(bundle);
        return renameDialog;
    }

    @Override
    public void R1(Bundle bundle) {
        super.R1(bundle);
        previewUri = (Uri) J0().get("PreviewRenameDialog.PATH");
    }

    @Override
    public FileItem getFileItem() {
        return getRenameHost().getFilesModel().getItems().find(previewUri);
    }

}
