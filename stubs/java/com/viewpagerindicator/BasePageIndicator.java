/*
 * Stand-in for the ViewPagerIndicator library (com.viewpagerindicator), which no registry serves
 * as a jar: the row of page views that both indicators share.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable row with one view per page; the current page's view is selected (the others are
 * faded), and a tap on a view goes to its page.
 */
abstract class BasePageIndicator extends HorizontalScrollView implements PageIndicator {
    private final LinearLayout row;
    private b pager;
    private ViewPager.OnPageChangeListener listener;

    BasePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    abstract View createPageView(IconPagerAdapter adapter, int position);

    @Override
    public void setPager(b pager) {
        this.pager = pager;
        pager.e(this);
        h();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void h() {
        row.removeAllViews();
        IconPagerAdapter adapter = pager.a();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = createPageView(adapter, position);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.c(position);
                }
            });
            row.addView(view);
        }
        select(pager.getCurrentPage());
    }

    private void select(int position) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View view = row.getChildAt(i);
            view.setSelected(i == position);
            view.setAlpha(i == position ? 1f : 0.4f);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }
}
