/*
 * Shows a category heading in the location list as a plain text label set to the item's name.
 * Hover is turned off, and the drag image provider passed to bindItem is not used.
 */
package com.seltevio.files.ui.locationlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.seltevio.files.ui.FileView;
import com.seltevio.files.ui.filesmodel.FileItem;

import unnamed.FilesDragImageProvider;
import unnamed.ResourceIds;

public class FileCategoryView extends FileView {

    private TextView labelView;

    public FileCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FileCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The label exists only after inflation, so bindItem must not run before this point.
        labelView = findViewById(ResourceIds.view_file_category_label);
    }

    @Override
    public boolean isHoverEnabled() {
        return false;
    }

    @Override
    public void bindItem(FileItem fileItem, FilesDragImageProvider pasteConfig) {
        labelView.setText(fileItem.getName());
    }
}
