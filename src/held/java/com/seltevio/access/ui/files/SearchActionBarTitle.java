/*
 * Action-bar title for search mode whose only behaviour is wiring a back button from its inflated
 * layout. Item binding and the drawer-toggle methods do nothing here.
 */
package com.seltevio.access.ui.files;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.seltevio.access.R;

import unnamed.ActionBarTitleView;
import unnamed.FileItem;

public class SearchActionBarTitle extends LinearLayout implements ActionBarTitleView {
    private View backButton;

    public SearchActionBarTitle(Context context) {
        super(context);
    }

    public SearchActionBarTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchActionBarTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Resolved only after inflation. Calling setOnBackClickListener before this, or with no
        // view of this id, throws NullPointerException.
        backButton = findViewById(R.id.view_files_search_back);
    }

    @Override
    public void bindItem(FileItem item) {}

    @Override
    public void setOnToggleClickListener(OnClickListener clickListener) {}

    @Override
    public void setOnBackClickListener(OnClickListener clickListener) {
        backButton.setOnClickListener(clickListener);
    }

    @Override
    public void setToggleDrawable(Drawable drawable) {}

    @Override
    public void setToggleImageViewContentDescription(String contentDescription) {}
}
