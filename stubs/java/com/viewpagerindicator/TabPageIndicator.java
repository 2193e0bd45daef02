/*
 * Stand-in for the ViewPagerIndicator library (com.viewpagerindicator), which no registry serves
 * as a jar: only the members the app calls.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * One tab per page with the adapter's page title, the current one selected.
 */
public class TabPageIndicator extends BasePageIndicator {
    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    View createPageView(IconPagerAdapter adapter, int position) {
        TextView tab = new TextView(getContext());
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        tab.setGravity(Gravity.CENTER);
        tab.setText(adapter.getPageTitle(position));
        return tab;
    }
}
