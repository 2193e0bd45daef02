/*
 * Connects a page indicator to a PagedScrollStrategy. c scrolls the strategy to a page, e forwards
 * the strategy's page changes to a ViewPager listener, and getCurrentPage and the adapter's
 * getCount read live from the strategy. f and g do nothing, and b and d always return false, so
 * the indicator gets no offset or scroll-state handling from this class.
 */
package com.seltevio.access.ui.common;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.IconPagerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Связывает индикатор страниц с постраничной прокруткой {@link PagedScrollStrategy}.
 */

public class PagedIndicatorAdapter implements com.viewpagerindicator.b {

    public final PagedScrollStrategy strategy;
    public final int pageCount;
    /**
     * Page count is read live from the layout manager in getCount, while getIconResId(position)
     * returns the fixed pageCount given to the constructor.
     */
    public final IconPagerAdapter adapter = new IconPagerAdapter() {
        @Override
        public int getIconResId(int position) {
            return pageCount;
        }

        @Override
        public int getCount() {
            // Read from the layout manager on each call, so page-count changes show without
            // rebuilding the adapter.
            return strategy.getPagedLayoutManager().getPageCount();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns a null title for every position.
            return null;
        }
    };

    public PagedIndicatorAdapter(PagedScrollStrategy strategy, int pageCount) {
        this.strategy = strategy;
        this.pageCount = pageCount;
    }

    @Override
    public IconPagerAdapter a() {
        return adapter;
    }

    @Override
    public void c(int position) {
        // Passes the indicator's position to the strategy unchanged.
        strategy.scrollToPage(position);
    }

    @Override
    public void e(final ViewPager.OnPageChangeListener listener) {
        strategy.setOnPageChanged(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {

                // A null listener is accepted: the strategy still gets a callback, which then does
                // nothing but return.
                if (listener != null) {
                    listener.onPageSelected(integer);
                }

                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void f() {
        //do nothing
    }

    @Override
    public void g(float offset) {
        //do nothing
    }

    @Override
    public int getCurrentPage() {
        return strategy.getCurrentPage();
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public boolean d() {
        return false;
    }

}
