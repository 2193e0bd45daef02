/*
 * Extends the list row binding to show either the date or the size, depending on the item's sort
 * setting.
 */
package com.seltevio.files.ui.filelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.SortOrder;

import unnamed.FilesDragImageProvider;

public class ShortFileListView extends FileListView
{
    public ShortFileListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public ShortFileListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void bindItem(FileItem fileItem, FilesDragImageProvider imageProvider)
    {
        super.bindItem(fileItem, imageProvider);
        // For example, a DATE setting shows the date and removes the size from layout. Any other
        // value, including null, shows the size instead.
        boolean showDate = fileItem.getSettings() == SortOrder.DATE;
        getTextDate().setVisibility(showDate ? View.VISIBLE : View.GONE);
        getTextSize().setVisibility(showDate ? View.GONE : View.VISIBLE);
    }
}
