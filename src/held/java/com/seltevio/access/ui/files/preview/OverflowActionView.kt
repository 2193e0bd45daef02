/*
 * Fills the popup's info row with the file's formatted size on the first line and its short-style
 * modification date on the second.
 */
package com.seltevio.access.ui.files.preview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.seltevio.access.ui.common.popupmenu.InfoActionView
import java.text.DateFormat
import unnamed.FileItem
import unnamed.FileSizeFormatter
import unnamed.R

class OverflowActionView : InfoActionView {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) :
      super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
      super(context, attrs, defStyleAttr)

  fun bindFileItem(fileItem: FileItem) {
    // The size line is hidden when the file has no size, but its text is still formatted and set.
    text1.visibility = if (fileItem.hasSize()) View.VISIBLE else View.GONE
    text1.text = context.getString(R.string.files_preview_overflow_size,
        FileSizeFormatter.formatSize(context, fileItem.size));
    // DateFormat.SHORT uses the default locale, so the date's order and separators vary by device.
    text2.text = context.getString(R.string.files_preview_overflow_date_modified,
        DateFormat.getDateInstance(DateFormat.SHORT).format(fileItem.modifiedDate))
  }

}
