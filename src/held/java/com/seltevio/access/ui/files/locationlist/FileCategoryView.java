/*
 * Shows a single label holding an item's name. The image loader passed to bindItem is not used,
 * and the view returns false from the isReactOnHover hook it overrides.
 */
package com.seltevio.access.ui.files.locationlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.access.ui.files.FileView;

import unnamed.FileItem;
import unnamed.ImageLoader;

public class FileCategoryView extends FileView {

    private TextView labelText;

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

        // The label has to be found here, after inflation, because bindItem uses it without a null
        // check.
        labelText = (TextView) findViewById(R.id.view_file_category_label);
    }

    @Override
    public void bindItem(FileItem item, ImageLoader imageLoader) {
        labelText.setText(item.getName());
    }

    @Override
    protected boolean isReactOnHover() {
        return false;
    }

}
