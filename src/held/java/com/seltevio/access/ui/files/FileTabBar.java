/*
 * Provides a horizontal tab bar whose tabs are the TextView children declared in its layout,
 * indexed by child position. Clicks, including those from selectTab, go through onTabClicked,
 * which updates selectedIndex and each tab's selected state and notifies an optional TabListener.
 * onMeasure switches the bar to fill-parent width once the tabs' natural widths no longer fit.
 */
package com.seltevio.access.ui.files;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TextStyler;

public class FileTabBar extends LinearLayout {
    /**
     * When the selection moves, onTabSelected for the new tab fires before onTabDeselected for the
     * old one. Clicking the selected tab reports only onTabReselected.
     */
    public interface TabListener {
        void onTabSelected(View v, int index);
        void onTabDeselected(View v, int index);
        void onTabReselected(View v, int index);
    }

    private TabListener listener;
    private final List<TextView> tabViews = new ArrayList<TextView>();
    /**
     * -1 means no tab has been selected yet.
     */
    private int selectedIndex = -1;

    public FileTabBar(Context context) {
        super(context);
    }

    public FileTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FileTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        for (int i = 0; i < getChildCount(); ++i) {
            // Every child must be a TextView, or the cast throws.
            TextView tabView = (TextView)getChildAt(i);
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked(v);
                }
            });
            TextStyler.applyStyle(tabView, TextStyler.TextStyle.REGULAR);
            tabViews.add(tabView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean needsRemeasure = false;

        // Skipped when the width spec size is zero or the bar is already fill-parent. Once
        // switched, it is never switched back.
        if (maxWidth > 0 && layoutParams.width != ViewGroup.LayoutParams.FILL_PARENT) {
            int width = 0;

            for (View v : tabViews) {
                // The per-tab hint is ignored in practice because the spec is UNSPECIFIED, so tabs
                // report their natural width. With no tabs the loop body never runs, so there is
                // no division by zero.
                int maxChildWidth = maxWidth / tabViews.size();
                v.measure(MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED));

               width += v.getMeasuredWidth();
            }

            // Example: maxWidth 600 with tabs of 180, 220 and 210 gives 610 ≥ 600, so the bar
            // switches to fill-parent.
            if (width >= maxWidth) {
                layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
                setLayoutParams(layoutParams);
                needsRemeasure = true;
            }
        }

        if (needsRemeasure) {
            // The new layout params only apply on a later pass, so this pass is measured at
            // exactly maxWidth right away.
            super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setListener(TabListener listener) {
        this.listener = listener;
    }

    /**
     * Goes through performClick so programmatic selection takes the same path and fires the same
     * callbacks as a tap. An out-of-range index throws.
     */
    public void selectTab(int index) {
        tabViews.get(index).performClick();
    }

    public void setTabText(int index, CharSequence text) {
        tabViews.get(index).setText(text);
    }

    public void setTabVisible(int index, boolean visible) {
        tabViews.get(index).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void onTabClicked(View tab) {
        // Without a listener this falls through and the loop simply re-marks the same tab as
        // selected.
        if (selectedIndex >= 0 && tab == tabViews.get(selectedIndex) && listener != null) {
            listener.onTabReselected(tab, selectedIndex);
            return;
        }

        for (int i = 0; i < tabViews.size(); ++i) {
            TextView tabView = tabViews.get(i);

            if (tab == tabView) {
                int oldSelectedIndex = selectedIndex;
                selectedIndex = i;
                tabView.setSelected(true);

                if (listener != null) {
                    listener.onTabSelected(tabView, i);

                    // On the first selection oldSelectedIndex is -1, so no deselect is reported.
                    if (oldSelectedIndex >= 0) {
                        listener.onTabDeselected(tabViews.get(oldSelectedIndex), oldSelectedIndex);
                    }
                }
            } else {
                tabView.setSelected(false);
            }
        }
    }
}
