/*
 * A paste-progress dialog that copies the file model's items. Once the paste ends, it closes
 * itself. If the paste finished, it then shows a short completion toast.
 */
package unnamed

import android.content.DialogInterface
import android.net.Uri
import com.seltevio.access.utils.UserMessageUtils
import com.seltevio.files.ui.filesmodel.Clipboard
import com.seltevio.files.ui.filesmodel.FileItem

class OfflineProgressDialog : FilesPasteDialog() {
    
    companion object {
        
        @JvmStatic
        fun newInstance(fileItemPath: Uri): OfflineProgressDialog {
            val dialog = OfflineProgressDialog()
            dialog.arguments = FilesPasteDialog.createArguments(fileItemPath, false)
            return dialog
        }
    }
    
    /**
     * Every instance reports COPY as its operation.
     */
    override fun getOperation() = Clipboard.ClipboardAction.COPY
    
    override fun getFileItems(): List<FileItem> = fileModel.items
    
    /**
     * Base bookkeeping runs before dismiss, so the paste state is already recorded when dismiss is
     * called.
     */
    override fun finishPaste(finished: Boolean) {
        super.finishPaste(finished)
        dismiss()
    }
    
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The toast appears only when isFinished is true on dismissal; any other dismissal closes
        // without a message.
        if (isFinished)
            // requireActivity throws IllegalStateException if the dialog is no longer attached to
            // an activity.
            UserMessageUtils.showShortToast(requireActivity(), StringResources.files_use_offline_complete_message)
    }
}
