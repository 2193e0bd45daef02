/*
 * Search result row that, after the base class binds an item, shows only one of its date and size
 * labels, chosen by the item's sort order.
 */
package com.seltevio.files.ui.search

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.seltevio.files.ui.filesmodel.FileItem
import com.seltevio.files.ui.filesmodel.SortOrder

import unnamed.FilesDragImageProvider

class ShortFileSearchView : FileSearchView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun bindItem(fileItem: FileItem, imageManager: FilesDragImageProvider) {
        super.bindItem(fileItem, imageManager)

        // Exactly one of the two labels stays visible, and GONE also frees its layout space,
        // unlike INVISIBLE.
        val isDate = fileItem.settings == SortOrder.DATE
        textDate.visibility = if (isDate) View.VISIBLE else View.GONE
        textSize.visibility = if (isDate) View.GONE else View.VISIBLE
    }
}
