/*
 * Shows one file search result. onFinishInflate looks up the image, name, path, size and date
 * child views and gives size and date a light font. bindItem later fills those views from a
 * FileItem, so it must run only after inflation has finished. The icon is loaded through the
 * supplied FilesDragImageProvider, which receives a DragItem built from the same item together
 * with the item's default icon.
 */
package com.seltevio.files.ui.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.utils.FontUtils;
import com.seltevio.files.ui.FileView;
import com.seltevio.files.ui.filesmodel.FileItem;

import java.text.DateFormat;
import java.util.Date;

import lombok.Getter;
import unnamed.FilesDragImageProvider;
import unnamed.ResourceIds;
import unnamed.FileSizeFormatter;

public class FileSearchView extends FileView
{
    /**
     * Short date style of the default locale, created once per view rather than on every bind.
     */
    public final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);

    public ImageView imageView;

    public TextView nameView;

    public TextView pathView;

    @Getter
    public TextView textSize;

    @Getter
    public TextView textDate;

    public FileSearchView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FileSearchView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void bindItem(FileItem item, FilesDragImageProvider config)
    {
        nameView.setText(item.getName());
        pathView.setText(item.getCacheUri().toString());

        // Size and date are each either filled or cleared on every bind, so a view bound a second
        // time keeps no text from the previous item.
        if (item.isEditable()) {
            String size = FileSizeFormatter.formatFileSize(getContext(), item.getSizeOnDisk());
            textSize.setText(size);
        } else {
            textSize.setText("");
        }

        if (item.isMounted()) {
            Date date = item.getModifiedDate();
            textDate.setText(dateFormat.format(date));
        } else {
            textDate.setText("");
        }

        FilesDragImageProvider.DragItem builder = new FilesDragImageProvider.DragItem(item);
        config.loadInto(imageView, builder, item.getDefaultIcon());
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();

        imageView = (ImageView) findViewById(ResourceIds.view_file_search_result_image);
        nameView = (TextView) findViewById(ResourceIds.view_file_search_result_name);
        pathView = (TextView) findViewById(ResourceIds.view_file_search_result_path);
        textSize = (TextView) findViewById(ResourceIds.view_file_search_result_size);
        textDate = (TextView) findViewById(ResourceIds.view_file_search_result_date);

        FontUtils.applyFontStyle(textSize, FontUtils.FontStyle.LIGHT);
        FontUtils.applyFontStyle(textDate, FontUtils.FontStyle.LIGHT);
    }
}
