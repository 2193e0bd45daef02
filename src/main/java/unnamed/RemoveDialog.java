package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltevio.files.ui.filesmodel.FileItem;

/**
 * Asks to confirm removing the file at a path, as the preview's remove action does; on yes the
 * item is removed through the files model.
 */
public class RemoveDialog extends BaseDialogFragment {
    private static final String KEY_PATH = "RemoveDialog.PATH";

    public FilesPasteHost host;

    /**
     * The Uri goes into the arguments bundle, so it is kept when the dialog is recreated.
     */
    public static RemoveDialog create(Uri file) {
        RemoveDialog dialog = new RemoveDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PATH, file);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (FilesPasteHost) context;
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(getString(StringResources.files_remove));
        setPositiveText(getString(StringResources.files_remove));
        setNegativeText(getString(StringResources.dialog_cancel));
        return AlertDialogFragment.messageView(inflater.getContext(), getString(StringResources.files_remove_message));
    }

    @Override
    public void onPositiveButton() {
        FileItem item = host.getFilesModel().getBrowser().findItem((Uri) requireArguments().getParcelable(KEY_PATH));
        // The item may be gone by now, for example removed from another screen.
        if (item != null) {
            item.remove();
        }
        super.onPositiveButton();
    }
}
