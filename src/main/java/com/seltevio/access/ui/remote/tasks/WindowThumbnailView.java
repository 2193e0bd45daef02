/*
 * Wraps a thumbnail layout so callers can reach its image view. The constructor inflates the
 * layout into this view, and onFinishInflate then finds the image view; getThumbnailView returns
 * null until that has run.
 */
package com.seltevio.access.ui.remote.tasks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.LayoutRes;
import unnamed.ViewResourceIds;

public class WindowThumbnailView extends FrameLayout {

    public ImageView thumbnailView;

    public ImageView getThumbnailView() {
        return thumbnailView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        thumbnailView = findViewById(ViewResourceIds.view_window_thumbnail_image);
    }

    // region Constructors
    public WindowThumbnailView(Context context, AttributeSet attrs) {
        // Delegates with style 0 so the layout inflation in the other constructor always runs.
        this(context, attrs, 0);
    }

    public WindowThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.view_window_thumbnail, this, true);
    }
    // endregion
}
