/*
 * Renders one location row with an icon, a name and a selected state taken from whether the
 * location is active. Its own setSelected override discards outside requests, so only bind changes
 * the selection.
 */
package com.seltevio.access.ui.files;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.R;

import unnamed.FileEntry;
import unnamed.FileImageLoader;

public class FileLocationView extends FileView {

    private ImageView icon;
    private TextView label;

    public FileLocationView(Context context) {
        super(context);
    }

    public FileLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FileLocationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.icon = (ImageView) findViewById(R.id.view_file_location_image);
        this.label = (TextView) findViewById(R.id.view_file_location_label);
    }

    @Override
    public void bind(FileEntry location, FileImageLoader imageLoader) {
        this.label.setText(location.getName());

        // The icon comes straight from the entry's URI rather than through the image loader, which
        // stays unused.
        this.icon.setImageURI(location.getIconUri());

        // This goes to the superclass because this class's own setSelected does nothing, so
        // calling it here would leave the row unchanged.
        super.setSelected(location.isActive());
    }

    // Selection follows the bound location's active state only.
    @Override
    public void setSelected(boolean selected) {
    }
}
