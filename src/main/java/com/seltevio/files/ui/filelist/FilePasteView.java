/*
 * A row in the paste list. It shows the item's name, its size only when the item is editable, and
 * a thumbnail loaded through the image provider. Its remove button forwards clicks to an optional
 * listener, passing this row as the clicked view. There is no checked or date state, and unlike
 * FileListView the thumbnail is not cleared before loading.
 */
package com.seltevio.files.ui.filelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.utils.FontUtils;
import com.seltevio.files.ui.FileView;
import com.seltevio.files.ui.filesmodel.FileItem;

import unnamed.FileSizeFormatter;
import unnamed.FilesDragImageProvider;
import unnamed.IdRes;

public class FilePasteView extends FileView
{
    public TextView nameText;
    public TextView sizeText;
    public ImageView thumbnail;
    public View.OnClickListener removeListener;
    public View removeButton;

    public FilePasteView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public FilePasteView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        thumbnail = (ImageView)findViewById(IdRes.view_file_list_image);
        nameText = (TextView)findViewById(IdRes.view_file_list_label);
        sizeText = (TextView)findViewById(IdRes.view_file_list_size);
        FontUtils.applyFontStyle(sizeText, FontUtils.FontStyle.LIGHT);
        removeButton = findViewById(IdRes.view_file_list_remove);
        removeButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Passes the row instead of the button, so the handler can tell which row was
                // removed. Clicks are ignored while no listener is set.
                if (removeListener != null)
                    removeListener.onClick(FilePasteView.this);
            }
        });
    }

    @Override
    public void bindItem(FileItem fileItem, FilesDragImageProvider imageProvider)
    {
        nameText.setText(fileItem.getName());
        if (fileItem.isEditable())
        {
            String size = FileSizeFormatter.formatFileSize(getContext(), fileItem.getSizeOnDisk());
            sizeText.setText(size);
        }
        else
            sizeText.setText("");
        // Uses the one-argument DragItem, with no grid flag.
        FilesDragImageProvider.DragItem dragItem = new FilesDragImageProvider.DragItem(fileItem);
        imageProvider.loadInto(thumbnail, dragItem, fileItem.getDefaultIcon());
    }

    public void setOnRemoveListener(View.OnClickListener listener)
    {
        this.removeListener = listener;
    }

    /**
     * Static accessor returning the row's current remove listener, which may be null.
     */
    public static OnClickListener getRemoveListener(FilePasteView view)
    {
        return view.removeListener;
    }
}
