package com.seltevio.access.ui.serverlogin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.seltevio.access.ui.common.SafeViewPager;

import unnamed.MeasureUtils;

/**
 * View pager that sizes itself to the size of its current child
 */
public class ServerLoginViewPager extends SafeViewPager {

    public ServerLoginViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass pass measures and lays out the pager's children first. Its result is then
        // overwritten with the size of the current page only.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // find the child view of the current item: pages are added as they are made, so a child's
        // index is not its item's; the adapter shows the menu of the current item's fragment only
        View view = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (FragmentManager.findFragment(getChildAt(i)).isMenuVisible()) {
                view = getChildAt(i);
            }
        }
        int width = 0;
        int height = 0;
        // A missing or GONE current page measures as 0x0.
        if (view != null && view.getVisibility() != GONE) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
            width = MeasureUtils.measureWidth(widthMeasureSpec, view);
            height = MeasureUtils.measureHeight(heightMeasureSpec, view);
        }

        setMeasuredDimension(width, height);
    }
}
