/*
 * Stand-in for the ViewPagerIndicator library (com.viewpagerindicator), which no registry serves
 * as a jar: only the members the app calls.
 */
package com.viewpagerindicator;

/**
 * The pages an indicator shows: how many, each one's icon and title.
 */
public interface IconPagerAdapter {
    int getIconResId(int position);

    int getCount();

    CharSequence getPageTitle(int position);
}
