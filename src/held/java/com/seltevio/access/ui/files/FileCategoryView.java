/*
 * Renders a category row in the location list, showing only the entry's name.
 */
package com.seltevio.access.ui.files;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.seltevio.access.R;

import unnamed.FileEntry;
import unnamed.FileImageLoader;

public class FileCategoryView extends FileView {

    private TextView label;

    public FileCategoryView(Context context) {
        super(context);
    }

    public FileCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FileCategoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.label = (TextView) findViewById(R.id.view_file_category_label);
    }

    @Override
    public void bind(FileEntry file, FileImageLoader imageLoader) {
        // Only the name is written. The image loader argument is not used, so binding a category
        // does no image loading.
        this.label.setText(file.getName());
    }
}
