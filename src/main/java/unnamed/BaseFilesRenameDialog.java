/*
 * Dialog that renames a file item; subclasses choose the item through getFileItem. The host
 * activity supplies the files model. Once the activity exists, the dialog prefills the current
 * name and listens to the model for rename progress and results. It also watches the item so that
 * removing it closes the dialog. The positive button stores the trimmed new name on the item and
 * starts FileOperations.rename, and cancelling asks the model to cancel. Listeners registered in
 * onActivityCreated are removed in onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.seltevio.access.utils.PLog;
import com.seltevio.files.ui.filesmodel.FileItem;

public abstract class BaseFilesRenameDialog extends InputStringDialog {
    private FilesPasteHost host;
    private Toast errorToast;
    private FileItem fileItem;

    @Override
    public void onAttach(Context context) {
        PLog.i("BaseFilesRenameDialog", "onAttach");
        super.onAttach(context);
        // The cast throws ClassCastException if the context does not implement FilesPasteHost;
        // later lifecycle methods rely on host being set here.
        host = (FilesPasteHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i("BaseFilesRenameDialog", "onCreate");
        super.onCreate(savedInstanceState);
        setTitle(getString(StringResources.files_rename_title));
        setPositiveText(getString(StringResources.files_rename_button));
        setProgressText(getString(StringResources.files_rename_progress));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        PLog.i("BaseFilesRenameDialog", "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // Created once and reused for every failed rename.
        errorToast = Toast.makeText(getActivity().getApplicationContext(), StringResources.files_rename_error, Toast.LENGTH_LONG);
        // Registered before the null check below, so onDestroyView still removes it when the
        // dialog closes early.
        host.getFilesModel().addListener(renameCallback);
        fileItem = getFileItem();
        // With no item there is nothing to rename: the dialog closes at once and no item observer
        // is added, which is why onDestroyView checks fileItem for null.
        if (fileItem == null) {
            PLog.w("BaseFilesRenameDialog", "mFileItem == null");
            dismiss();
            return;
        }
        setText(fileItem.getName());
        PLog.w("BaseFilesRenameDialog", "name: " + fileItem.getName());
        // The item's removal closes the dialog, as ItemListener shows.
        fileItem.addChildObserver(itemCallback);
    }

    public abstract FileItem getFileItem();

    public FilesPasteHost getRenameHost() {
        return host;
    }

    @Override
    public void onDestroyView() {
        PLog.i("BaseFilesRenameDialog", "onDestroyView");
        super.onDestroyView();
        if (fileItem != null)
            fileItem.removeChildObserver(itemCallback);
        host.getFilesModel().removeListener(renameCallback);
    }

    @Override
    public void onPositiveButton() {
        PLog.i("BaseFilesRenameDialog", "onPositiveButtonClick");
        String newName = getTrimmedText();
        // An unchanged name closes the dialog without starting an operation; the text is trimmed
        // first, so adding only trailing spaces counts as unchanged.
        if (newName.equals(fileItem.getName())) {
            dismiss();
            return;
        }
        // The new name is stored on the item, and rename receives only the item, so the name
        // travels with it.
        fileItem.setStatus(newName);
        FileOperations.rename(fileItem);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        PLog.i("BaseFilesRenameDialog", "onCancel");
        super.onCancel(dialog);
        host.getFilesModel().cancelOperation();
    }

    private class RenameCallback extends FilesModelListenerAdapter {

        @Override
        public void onStateChanged(FilesModel model, OpenState state, FileOperationError error) {
            PLog.i("BaseFilesRenameDialog", "onStateChanged: " + state);
            // Model events that arrive after the dialog is dismissed are ignored.
            if (isDismissed())
                return;
            switch (state) {
                case RENAMING_ITEM:
                    setPositiveEnabled(false);
                    setProgressVisible(true);
                    break;
                case IDLE:
                    setPositiveEnabled(true);
                    setProgressVisible(false);
                    break;
                // Any state other than renaming or idle closes the dialog.
                default:
                    dismiss();
                    break;
            }
        }

        @Override
        public void onRenamingItemEnd(FilesModel model, FileOperationError status, String error) {
            PLog.i("BaseFilesRenameDialog", "onRenamingItemEnd: " + status);
            if (status == FileOperationError.OK) {
                dismiss();
            } else if (status != FileOperationError.ERROR_CANCELLED) {
                errorToast.show();
            }
        }
    }

    private class ItemListener implements FileItem.ChildObserver {

        @Override
        public void onItemRemoved(FileItem fileItem) {
            dismiss();
        }

        @Override
        public void onItemChanged(FileItem fileItem) {
        }

        @Override
        public void onRenamed(FileItem fileItem) {
        }
    }

    /**
     * Kept in fields so that the same instances are passed to both the add and the remove calls.
     */
    private final BaseFilesRenameDialog.RenameCallback renameCallback = new BaseFilesRenameDialog.RenameCallback();
    private final FileItem.ChildObserver itemCallback = new BaseFilesRenameDialog.ItemListener();
}
