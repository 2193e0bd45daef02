/*
 * FrameLayout that gives one optional listener the first look at every touch event before its
 * children. If the listener returns true, the event counts as consumed and normal dispatch is
 * skipped. Otherwise, or with no listener, dispatch proceeds as in FrameLayout.
 */
package com.seltevio.access.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class FrameLayoutWithDispatchListener extends FrameLayout {

  public interface DispatchTouchListener {
    /**
     * @return true if handled
     */
    boolean onDispatchTouchEvent(MotionEvent event);
  }

  /**
   * Holds one listener at a time. The setter replaces it, and null turns the hook off.
   */
  public DispatchTouchListener dispatchListener;

  public FrameLayoutWithDispatchListener(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public FrameLayoutWithDispatchListener(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean dispatchTouchEvent(final MotionEvent ev) {
    // A true result here means children and this view's own onTouchEvent never see the event.
    if(dispatchListener != null && dispatchListener.onDispatchTouchEvent(ev)) {
      return true;
    }
    return super.dispatchTouchEvent(ev);
  }

  public void setDispatchTouchEventListener(final DispatchTouchListener listener) {
    dispatchListener = listener;
  }
}
