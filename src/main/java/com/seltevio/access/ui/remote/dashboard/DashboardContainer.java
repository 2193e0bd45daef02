/*
 * Fits its content to system windows but takes the status bar height off the top inset, so
 * children are not pushed down for the status bar. The constructor turns on fitsSystemWindows and
 * measures the status bar height once, and fitSystemWindows adjusts a copy of each inset set
 * before passing it to FrameLayout.
 */
package com.seltevio.access.ui.remote.dashboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.DisplayUtils;

public class DashboardContainer extends FrameLayout {
    /**
     * Reused on every inset pass so that the caller's Rect is left unchanged.
     */
    private final Rect tempRect = new Rect();
    private final int statusBarHeight;

    public DashboardContainer(Context context) {
        this(context, null);
    }

    public DashboardContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFitsSystemWindows(true);
        statusBarHeight = DisplayUtils.getStatusBarHeight(context);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        tempRect.set(insets);
        // With a 24 px status bar, a top inset of 24 becomes 0 and one of 80 becomes 56. A top
        // inset smaller than the status bar, such as 10, is passed on unchanged.
        if (tempRect.top >= statusBarHeight) {
            tempRect.top -= statusBarHeight;
        }
        return super.fitSystemWindows(tempRect);
    }
}
