/*
 * Shows a progress dialog that confirms removing chosen items from the current folder. newInstance
 * stores only the item ids in the arguments bundle. fileItemIds reads them back, and getFileItems
 * resolves them against the current folder's filesList, dropping ids that match nothing. If none
 * resolve when the activity is created, the dialog dismisses itself. On confirmation the resolved
 * items go to PasteActions.onItemsRemoved and become the folder's selection.
 */
package unnamed

import android.os.Bundle
import com.seltevio.access.utils.PLog
import com.seltevio.files.ui.filesmodel.FileItem

class FilesRemoveDialog : FilesProgressDialog() {
    override fun progressText(): String {
        return getString(R.string.files_remove_removing)
    }

    override fun messageText(): String {
        return getString(R.string.files_remove_message)
    }

    override fun errorText(): String {
        return getString(R.string.files_remove_error)
    }

    override fun onConfirmed() {
        PLog.i("FilesRemoveDialog", "onRemove")
        val parentFolder: FileItem = filesViewModel().filesModel().navigation().currentFolder()

        // Resolved again here rather than reused from onActivityCreated, so items that have since
        // left the folder are dropped.
        val fileItems: Collection<FileItem> = getFileItems();

        if (fileItems.isNotEmpty()) {
            PasteActions.onItemsRemoved(fileItems);
            parentFolder.setSelected(fileItems);
        }
    }

    val fileItemIds: List<String>
        get() {
            val bundle = this.getArguments()
            // Missing arguments or a missing array give an empty list.
            return bundle?.getStringArray("FilesRemoveDialog.FILE_ITEM_IDS")?.asSequence()?.toList()
                ?: emptyList()
        }

    fun getFileItems(): Collection<FileItem> {
        val parentFolder: FileItem = filesViewModel().filesModel().navigation().currentFolder();
        val ids: List<String> = fileItemIds;
        val list: kotlin.collections.MutableList<FileItem> = mutableListOf();
        for (id in ids) {
            // Linear search per id; the result follows id order, and an id stored twice yields the
            // same item twice.
            val fileItemOptional = parentFolder.filesList.firstOrNull { it.id == id }
            if (fileItemOptional != null) {
                list.add(fileItemOptional)
            }
        }
        return list;
    }

    override fun onActivityCreated(bundle: Bundle?) {
        PLog.i("FilesRemoveDialog", "onActivityCreated")
        super.onActivityCreated(bundle);
        val fileItems = getFileItems()
        if (fileItems.isEmpty()) {
            PLog.w("FilesRemoveDialog", "checkedItems.size: 0")
            dismiss();
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(fileItems: Collection<FileItem>): FilesRemoveDialog {
            val filesRemoveDialog = FilesRemoveDialog()
            val bundle = Bundle()
            bundle.putStringArray(
                "FilesRemoveDialog.FILE_ITEM_IDS",
                fileItems.asSequence().map(FileItem::id).toList().toTypedArray()
            )
            filesRemoveDialog.setArguments(bundle)
            return filesRemoveDialog
        }
    }
}
