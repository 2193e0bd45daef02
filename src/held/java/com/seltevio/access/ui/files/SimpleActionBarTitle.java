/*
 * Action-bar title that shows one item's name in a regular-styled text view, with an optional
 * drawer-toggle image. The toggle listener is set on the whole view, while the back listener is
 * set on the title text alone, so once both are set, taps on the title go to back and taps
 * elsewhere go to the toggle.
 */
package com.seltevio.access.ui.files;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevio.access.R;

import unnamed.ActionBarTitleView;
import unnamed.FileItem;
import unnamed.TextStyler;

public class SimpleActionBarTitle extends LinearLayout implements ActionBarTitleView {
    private TextView titleView;
    private ImageView toggleImage;

    public SimpleActionBarTitle(Context context) {
        this(context, null);
    }

    public SimpleActionBarTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleActionBarTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The title view is required by bindItem and the back setter; the toggle image is optional
        // and null-checked.
        titleView = (TextView)findViewById(R.id.view_files_action_bar_title);
        toggleImage = (ImageView)findViewById(R.id.view_files_drawer_toggle_image);

        TextStyler.applyStyle(titleView, TextStyler.TextStyle.REGULAR);
    }

    @Override
    public void bindItem(FileItem item) {
        // Shows only the item's own name, with no ancestor path.
        titleView.setText(item.getName());
    }

    @Override
    public void setOnToggleClickListener(OnClickListener clickListener) {
        setOnClickListener(clickListener);
    }

    @Override
    public void setOnBackClickListener(OnClickListener clickListener) {
        titleView.setOnClickListener(clickListener);
    }

    @Override
    public void setToggleDrawable(Drawable drawable) {
        if (toggleImage != null) {
            toggleImage.setImageDrawable(drawable);
        }
    }

    @Override
    public void setToggleImageViewContentDescription(String contentDescription) {
        if (toggleImage != null) {
            toggleImage.setContentDescription(contentDescription);
        }
    }
}
