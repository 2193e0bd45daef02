/*
 * ViewPager whose swiping and page changes can be switched off. While paging is off, touches are
 * neither handled nor intercepted, so they stay with the child pages. setCurrentItem calls are
 * dropped, not queued, and re-enabling does not replay them.
 */
package com.seltevio.access.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import unnamed.MeasureUtils;

public class ViewPagerDisableable extends ViewPager {

  /**
   * Starts true, so the pager behaves normally until setPagingEnabled(false).
   */
  public boolean pagingEnabled;

  public ViewPagerDisableable(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.pagingEnabled = true;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {

    if (this.pagingEnabled) {
      return super.onTouchEvent(event);
    }
    // Returning false leaves the touch unconsumed by the pager.
    return false;

  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (this.pagingEnabled) {
      return super.onInterceptTouchEvent(event);
    }
    return false;
  }

  public void setPagingEnabled(boolean paging) {
    this.pagingEnabled = paging;
  }

  @Override
  public void setCurrentItem(int item) {
    if(pagingEnabled) {
      super.setCurrentItem(item);
    }
  }

  // Height follows the tallest visible child.
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    // super runs first so getMeasuredWidth below has a value. Only the height is replaced.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int maxChildHeight = 0;

    for (int idx = 0; idx < getChildCount(); ++idx) {
      final View view = getChildAt(idx);
      if (view.getVisibility() != GONE) {
        // Each child is re-measured with the pager's own specs, with no padding deducted.
        view.measure(widthMeasureSpec, heightMeasureSpec);
        final int height = MeasureUtils.measureHeight(heightMeasureSpec, view);
        if (height > maxChildHeight) {
          maxChildHeight = height;
        }
      }
    }

    // Height is the largest value measureHeight returns over non-GONE children, and 0 when every
    // child is GONE or there are none.
    setMeasuredDimension(getMeasuredWidth(), maxChildHeight);
  }
}
