/*
 * Extends EmptyRecyclerView with one change to focus search: addFocusables contributes nothing
 * while the layout manager is null and defers to the standard collection once one is set.
 */
package com.seltevio.common.ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class RecyclerViewWithFocusablesFix extends EmptyRecyclerView {

    public RecyclerViewWithFocusablesFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public RecyclerViewWithFocusablesFix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        // Collect no focusables until a layout manager has been set.
        if (getLayoutManager() != null) {
            super.addFocusables(views, direction, focusableMode);
        }
    }

}
