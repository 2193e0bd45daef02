package unnamed

import android.content.DialogInterface
import android.net.Uri
import com.seltevio.access.utils.UserMessageUtils
import com.seltevio.files.ui.filesmodel.Clipboard
import com.seltevio.files.ui.filesmodel.FileItem

class OfflineCopyDialog : FilesPasteDialog() {
    
    companion object {
        
        @JvmStatic
        fun create(fileItemPath: Uri): OfflineCopyDialog {
            val dialog = OfflineCopyDialog()
            dialog.c3(FilesPasteDialog.createArguments(fileItemPath, false))
            return dialog
        }
    }
    
    override fun getOperation() = Clipboard.ClipboardAction.COPY
    
    override fun getFileItems(): List<FileItem> = host.clipboard.items
    
    /**
     * Base bookkeeping runs before x3, so the paste state is already recorded when x3 is called.
     */
    override fun finishPaste(finished: Boolean) {
        super.finishPaste(finished)
        x3()
    }
    
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The completion toast appears only for a paste that finished; dismissing early shows
        // nothing.
        if (isFinished)
            UserMessageUtils.showShortToast(E0(), StringResources.files_use_offline_complete_message)
    }
}
