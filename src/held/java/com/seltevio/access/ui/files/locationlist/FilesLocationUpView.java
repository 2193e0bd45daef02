/*
 * Reuses the FileLocationView layout and binding; once inflated, it makes the back element in that
 * layout visible. Everything else is inherited unchanged.
 */
package com.seltevio.access.ui.files.locationlist;

import android.content.Context;
import android.util.AttributeSet;

import com.seltevio.access.R;

public class FilesLocationUpView extends FileLocationView {

    public FilesLocationUpView(Context context) {
        super(context);
    }

    public FilesLocationUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilesLocationUpView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        findViewById(R.id.view_file_location_back).setVisibility(VISIBLE);
    }

}
