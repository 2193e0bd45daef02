/*
 * Compact variant of FileListView: it binds an item through the base view and then keeps only one
 * of its two secondary columns visible.
 */
package com.seltevio.access.ui.files.filelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.FileItem;
import unnamed.ImageLoader;
import unnamed.SortField;

public class ShortFileListView extends FileListView {

    public ShortFileListView(Context context) {
        super(context);
    }

    public ShortFileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortFileListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bindItem(FileItem item, ImageLoader imageLoader) {
        super.bindItem(item, imageLoader);
        // Date-sorted items show the date and hide the size; every other sort field shows the
        // size, so exactly one of the two is displayed.
        boolean sortByDate = item.getSortField() == SortField.DATE;
        getTextDate().setVisibility(sortByDate ? View.VISIBLE : View.GONE);
        getTextSize().setVisibility(sortByDate ? View.GONE : View.VISIBLE);
    }

}
