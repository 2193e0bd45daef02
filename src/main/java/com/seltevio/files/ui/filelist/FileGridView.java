/*
 * A ShortFileListView whose only change is reporting a grid layout. The base bindItem uses this to
 * pick the large check icon and the grid form of the thumbnail request.
 */
package com.seltevio.files.ui.filelist;

import android.content.Context;
import android.util.AttributeSet;

public class FileGridView extends ShortFileListView
{
    public FileGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FileGridView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isGridLayout()
    {
        return true;
    }

}
