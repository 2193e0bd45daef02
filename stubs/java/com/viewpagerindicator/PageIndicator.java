/*
 * Stand-in for the ViewPagerIndicator library (com.viewpagerindicator, as the app's fork of it
 * names its members), which no registry serves as a jar: only the members the app calls.
 */
package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * An indicator of the pages of a paged view: setPager(pager) follows it, h() rebuilds the
 * indicator after the pages changed.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setPager(b pager);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void h();
}
