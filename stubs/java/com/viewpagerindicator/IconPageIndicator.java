/*
 * Stand-in for the ViewPagerIndicator library (com.viewpagerindicator), which no registry serves
 * as a jar: only the members the app calls.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One icon per page (the adapter's getIconResId), the current one selected.
 */
public class IconPageIndicator extends BasePageIndicator {
    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    View createPageView(IconPagerAdapter adapter, int position) {
        ImageView icon = new ImageView(getContext());
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(size / 2, size / 2, size / 2, size / 2);
        icon.setLayoutParams(params);
        icon.setImageResource(adapter.getIconResId(position));
        return icon;
    }
}
