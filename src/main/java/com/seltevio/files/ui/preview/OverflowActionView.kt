/*
 * Fills the two text rows of the overflow menu's info entry with a file's size on disk and its
 * modification date.
 */
package com.seltevio.files.ui.preview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.seltevio.files.ui.common.popupmenu.InfoActionView
import com.seltevio.files.ui.filesmodel.FileItem
import java.text.DateFormat
import unnamed.FileSizeFormatter
import unnamed.StringResources

class OverflowActionView : InfoActionView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun bindFileItem(fileItem: FileItem) {
        // Non-editable items hide the size row, although its text is still set below.
        text1.visibility = if (fileItem.isEditable) View.VISIBLE else View.GONE

        val fileSize = FileSizeFormatter.formatFileSize(context, fileItem.sizeOnDisk)
        val fileSizeStr = context.getString(StringResources.files_preview_overflow_size, fileSize)
        text1.text = fileSizeStr

        // Uses the SHORT date style of the default locale, so the output follows device settings.
        val dateModified = DateFormat.getDateInstance(DateFormat.SHORT).format(fileItem.modifiedDate)
        val dateModifiedStr = context.getString(StringResources.files_preview_overflow_date_modified, dateModified)
        text2.text = dateModifiedStr
    }
}
