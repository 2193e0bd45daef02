/*
 * ViewPager that can hold back its adapter until after its first measure pass. While an adapter is
 * parked, getAdapter reports it and setCurrentItem only records the requested page. onMeasure
 * installs the adapter and then that page. Plain setAdapter bypasses the parking.
 */
package com.seltevio.access.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SafeViewPager extends ViewPager {
  public boolean measured;
  public PagerAdapter pendingAdapter;
  /**
   * -1 means no page is waiting. Only the last page requested while parked is kept.
   */
  public int pendingItem = -1;

  public SafeViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    measured = false;
  }

  // Until the first measure pass, the adapter is kept aside and applied in onMeasure.
  public void setAdapterSafe(PagerAdapter adapter) {
    if (!measured) {
      pendingAdapter = adapter;
    } else {
      setAdapter(adapter);
    }
  }

  @Override
  public PagerAdapter getAdapter() {
    return (pendingAdapter == null) ? super.getAdapter() : pendingAdapter;
  }

  @Override
  public void setCurrentItem(int currentItem) {
    if(pendingAdapter != null) {
      pendingItem = currentItem;
    } else {
      super.setCurrentItem(currentItem);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    measured = true;
    if (pendingAdapter != null) {
      setAdapter(pendingAdapter);
      // Cleared before setCurrentItem runs, so the override passes the page to super instead of
      // storing it again.
      pendingAdapter = null;
      if(pendingItem != -1) {
        setCurrentItem(pendingItem);
        pendingItem = -1;
      }
    }
  }
}
