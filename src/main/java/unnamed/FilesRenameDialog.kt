/*
 * Rename dialog that keeps only a file id in its arguments. It looks up the matching item among
 * the current browser folder's children when asked for it.
 */
package unnamed

import android.os.Bundle
import com.seltevio.files.ui.filesmodel.FileItem
import kotlin.jvm.JvmStatic

class FilesRenameDialog : BaseFilesRenameDialog() {

    override fun getFileItem(): FileItem? {
        val homeItem = renameHost.filesModel.browser.current
        // Gives null when there is no current folder or when no child's id equals the stored id.
        return homeItem?.children?.find { it.id == fileItemId }
    }

    val fileItemId: String?
        get() {
            return arguments?.getString(FILE_ITEM_ID)
        }

    companion object {
        private const val FILE_ITEM_ID = "FilesRenameDialog.FILE_ITEM_ID"

        @JvmStatic
        fun newInstance(fileItem: FileItem?): FilesRenameDialog {
            return FilesRenameDialog().apply {
                val args = Bundle()
                // A null item stores a null id.
                args.putString(FILE_ITEM_ID, fileItem?.id)
                arguments = args
            }
        }
    }
}
