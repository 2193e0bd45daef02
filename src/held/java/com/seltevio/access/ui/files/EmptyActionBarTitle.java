/*
 * Supplies an action bar title that shows no location. Of the ActionBarTitle calls, only the
 * back-click listener has an effect, and it is attached to the content child found after
 * inflation. Binding a location and setting the toggle listener, its description or its drawable
 * are all ignored.
 */
package com.seltevio.access.ui.files;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.seltevio.access.R;

import unnamed.ActionBarTitle;
import unnamed.FileEntry;

public class EmptyActionBarTitle extends FrameLayout implements ActionBarTitle {

    private View contentView;

    public EmptyActionBarTitle(Context context) {
        super(context);
    }

    public EmptyActionBarTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyActionBarTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout must contain this id. setOnBackClickListener must not be called before
        // inflation finishes, because the field is still null until then.
        this.contentView = findViewById(R.id.view_empty_action_bar_content);
    }

    @Override
    public void bindLocation(FileEntry location) {
    }

    @Override
    public void setOnBackClickListener(View.OnClickListener listener) {
        this.contentView.setOnClickListener(listener);
    }

    @Override
    public void setOnToggleClickListener(View.OnClickListener listener) {
    }

    @Override
    public void setToggleImageViewContentDescription(String description) {
    }

    @Override
    public void setToggleDrawable(Drawable drawable) {
    }
}
