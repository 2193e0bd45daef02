/*
 * Stand-in for the ViewPagerIndicator library (com.viewpagerindicator, as the app's fork of it
 * names its members), which no registry serves as a jar: only the members the app calls.
 */
package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * The paged view that an indicator follows: a(): the adapter, c(page): go to a page,
 * e(listener): the one page-change listener, getCurrentPage(); b()/g(offset)/f()/d(): start a
 * fake drag, drag by an offset, end it, and whether one runs.
 */
public interface b {
    IconPagerAdapter a();

    boolean b();

    void c(int position);

    boolean d();

    void e(ViewPager.OnPageChangeListener listener);

    void f();

    void g(float offset);

    int getCurrentPage();
}
