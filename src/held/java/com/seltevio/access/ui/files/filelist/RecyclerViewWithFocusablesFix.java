/*
 * Extends EmptyRecyclerView only to change how focus targets are collected. Until a layout manager
 * is attached, addFocusables adds nothing to the output list. Once one is attached, it defers to
 * the normal RecyclerView behaviour.
 */
package com.seltevio.access.ui.files.filelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class RecyclerViewWithFocusablesFix extends EmptyRecyclerView {

    public RecyclerViewWithFocusablesFix(Context context) {
        super(context);
    }

    public RecyclerViewWithFocusablesFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithFocusablesFix(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addFocusables(ArrayList<View> outFocusable, int focusableDirection, int focusableMode) {
        if (getLayoutManager() != null) {
            super.addFocusables(outFocusable, focusableDirection, focusableMode);
        }
    }

}
