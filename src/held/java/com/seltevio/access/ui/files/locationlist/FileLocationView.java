/*
 * Binds a location item to an icon, a name and a status line that is hidden when the status is
 * empty. Only the bound item controls the selected state: bindItem sets it from isActive() through
 * the base implementation, and the public setSelected is overridden to do nothing.
 */
package com.seltevio.access.ui.files.locationlist;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.access.ui.files.FileView;

import unnamed.FileItem;
import unnamed.ImageLoader;

public class FileLocationView extends FileView {

    private ImageView iconView;
    private TextView labelText;
    private TextView statusText;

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

        iconView = (ImageView) findViewById(R.id.view_file_location_image);
        labelText = (TextView) findViewById(R.id.view_file_location_label);
        statusText = (TextView) findViewById(R.id.view_file_location_status);
    }

    @Override
    public void bindItem(FileItem item, ImageLoader imageLoader) {
        labelText.setText(item.getName());
        iconView.setImageURI(item.getIconUri());

        String status = item.getStatusText();
        statusText.setText(status);
        statusText.setVisibility(TextUtils.isEmpty(status) ? GONE : VISIBLE);

        // Calling super bypasses this class's empty setSelected, which ignores selection requests
        // from any other caller.
        super.setSelected(item.isActive());
    }

    @Override
    public void setSelected(boolean selected) { }

}
