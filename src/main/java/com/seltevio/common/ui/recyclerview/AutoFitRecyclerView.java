/*
 * Sizes a grid to its width: with a positive columnWidth and a GridLayoutManager, each measure
 * pass sets the span count to how many whole columns fit.
 */
package com.seltevio.common.ui.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Styleables;

public class AutoFitRecyclerView extends RecyclerViewWithFocusablesFix {
    public int columnWidth = -1;

    public AutoFitRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Passes defStyle as both default style attribute and style resource. columnWidth stays -1
     * when the attribute is absent or attrs is null, which turns auto-fitting off.
     */
    public final void init(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.AutoFitRecyclerView, defStyle, defStyle);
            columnWidth = a.getDimensionPixelSize(Styleables.AutoFitRecyclerView_columnWidth, -1);
            a.recycle();
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();

        if (columnWidth > 0 && layoutManager instanceof GridLayoutManager) {
            // Integer division rounds down, with a floor of 1: 1080 px over 300 px columns gives 3
            // spans, while 200 px gives 0, raised to 1.
            int spanCount = Math.max(getMeasuredWidth() / columnWidth, 1);
            ((GridLayoutManager)layoutManager).setSpanCount(spanCount);
        }
    }
}
