/*
 * Shows a file's preview image, name, size on disk and last-modified date, and launches the file
 * when the image is tapped. The child views are found by id in onFinishInflate, which must have
 * run before bindFileInfo is called. bindFileInfo builds an image request for the item and hands
 * it to the provider together with a large default file drawable. It then fills the text views,
 * and the size row is visible only for editable items.
 */
package com.seltevio.files.ui.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevio.access.utils.FontUtils;
import com.seltevio.files.ui.filesmodel.FileItem;

import java.text.DateFormat;
import java.util.Date;

import unnamed.DrawableIds2;
import unnamed.FileSizeFormatter;
import unnamed.FilesDragImageProvider;
import unnamed.ResourceColors;
import unnamed.ResourceIds;

public class FileInfoView extends LinearLayout {

    public ImageView previewImage;
    public TextView previewName;
    public View sizeContainer;
    public TextView sizeView;
    public TextView modifiedView;

    public FileInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FileInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindFileInfo(final FileItem item, FilesDragImageProvider config) {
        FilesDragImageProvider.DragItem imageRequest = new FilesDragImageProvider.DragItem(item, true);
        Drawable placeholder = ResourceColors.getDrawable(getContext(), DrawableIds2.files_file_default_large);
        config.loadInto(previewImage, imageRequest, placeholder);

        // Tapping the preview launches the item.
        previewImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                item.launch();
            }
        });

        previewName.setText(item.getName());

        // GONE, not INVISIBLE, so a hidden size row takes no space in the layout. The size text is
        // still formatted and set even when the row is hidden.
        sizeContainer.setVisibility(item.isEditable() ? VISIBLE : GONE);
        String sizeValue = FileSizeFormatter.formatFileSize(getContext(), item.getSizeOnDisk());
        sizeView.setText(sizeValue);

        Date lastModified = item.getModifiedDate();
        // SHORT style in the default locale shows only a compact numeric date with no time of day.
        // format needs a non-null date from getModifiedDate.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        String modifiedValue = dateFormat.format(lastModified);
        modifiedView.setText(modifiedValue);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        previewImage = (ImageView) findViewById(ResourceIds.view_file_preview_image);
        previewName = (TextView) findViewById(ResourceIds.view_file_preview_name);
        sizeContainer = findViewById(ResourceIds.view_file_preview_size_container);
        sizeView = (TextView) findViewById(ResourceIds.view_file_preview_size);
        modifiedView = (TextView) findViewById(ResourceIds.view_file_preview_modified);

        // The light style is applied once at inflation rather than on each bind, so it persists
        // across rebinds.
        FontUtils.applyFontStyle(sizeView, FontUtils.FontStyle.LIGHT);
        FontUtils.applyFontStyle(modifiedView, FontUtils.FontStyle.LIGHT);
    }
}
