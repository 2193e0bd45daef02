/*
 * Stand-in for the ViewPagerIndicator library (com.viewpagerindicator, as the app's fork of it
 * names its members), which no registry serves as a jar: only the members the app calls.
 */
package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as the paged view of an indicator; its adapter must be an IconPagerAdapter.
 */
public class a implements b {
    private final ViewPager pager;

    public a(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public IconPagerAdapter a() {
        return (IconPagerAdapter) pager.getAdapter();
    }

    @Override
    public boolean b() {
        return pager.beginFakeDrag();
    }

    @Override
    public void c(int position) {
        pager.setCurrentItem(position);
    }

    @Override
    public boolean d() {
        return pager.isFakeDragging();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void e(ViewPager.OnPageChangeListener listener) {
        pager.setOnPageChangeListener(listener);
    }

    @Override
    public void f() {
        pager.endFakeDrag();
    }

    @Override
    public void g(float offset) {
        pager.fakeDragBy(offset);
    }

    @Override
    public int getCurrentPage() {
        return pager.getCurrentItem();
    }
}
