package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Dispatches nested scrolling events from a view to its nested scrolling parents.
 * Scroll type 0 is touch, scroll type 1 is non-touch.
 */
public class NestedScrollingHelper {
  public final View view;
  public ViewParent nestedScrollParentNonTouch;
  /**
   * Touch and non-touch scrolls keep separate parents so a fling can continue after the touch
   * scroll stops.
   */
  public ViewParent nestedScrollParentTouch;
  public boolean nestedScrollingEnabled;
  public int[] tempNestedScrollConsumed;

  public NestedScrollingHelper(View view) {
    this.view = view;
  }

  public boolean hasNestedScrollingParent() {
    return hasNestedScrollingParentForType(0);
  }

  public final ViewParent getNestedScrollParent(int type) {
    switch (type) {
      case 1:
        return nestedScrollParentNonTouch;
      case 0:
        return nestedScrollParentTouch;
    }
    return null;
  }

  public boolean isNestedScrollingEnabled() {
    return nestedScrollingEnabled;
  }

  public void setNestedScrollingEnabled(boolean nestedScrollingEnabled) {
    // The check uses the old flag, so turning scrolling off or toggling it while enabled stops any
    // scroll in progress.
    if (this.nestedScrollingEnabled) {
      ViewUtils.stopNestedScroll(view);
    }
    this.nestedScrollingEnabled = nestedScrollingEnabled;
  }

  public boolean startNestedScroll(int axes) {
    return startNestedScrollForType(axes, 0);
  }

  public boolean startNestedScrollForType(int axes, int type) {
    if (hasNestedScrollingParentForType(type)) {
      // Already in progress
      return true;
    }

    if (isNestedScrollingEnabled()) {
      ViewParent p = view.getParent();
      View child = view;
      // Walks up the hierarchy to the first parent that accepts; child is the direct child of p on
      // that path.
      while (p != null) {
        if (ViewParentUtils.onStartNestedScroll(p, child, view, axes, type)) {
          setNestedScrollParent(type, p);
          ViewParentUtils.onNestedScrollAccepted(p, child, view, axes, type);
          return true;
        }
        // A parent that is not a View keeps the previous child so that child stays a View.
        if (p instanceof View) {
          child = (View)p;
        }
        p = p.getParent();
      }
    }
    return false;
  }

  public final void setNestedScrollParent(int type, ViewParent vp) {
    switch (type) {
      case 1:
        nestedScrollParentNonTouch = vp;
        break;
      case 0:
        nestedScrollParentTouch = vp;
        break;
    }
  }

  public boolean hasNestedScrollingParentForType(int type) {
    return getNestedScrollParent(type) != null;
  }

  public void stopNestedScroll() {
    stopNestedScrollForType(0);
  }

  public void stopNestedScrollForType(int type) {
    final ViewParent vp = getNestedScrollParent(type);
    if (vp != null) {
      ViewParentUtils.onStopNestedScroll(vp, view, type);
      setNestedScrollParent(type, null);
    }
  }

  /**
   * Dispatches one step of a nested scroll before this view consumes any of it.
   * @return true if the parent consumed some of the scroll.
   */
  public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
    return dispatchNestedPreScrollForType(dx, dy, consumed, offsetInWindow, 0);
  }

  public boolean dispatchNestedPreScrollForType(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
    boolean result = false;
    if (isNestedScrollingEnabled()) {
      final ViewParent vp = getNestedScrollParent(type);
      if (vp == null) {
        return false;
      }

      // A zero delta skips the parent call and reports no consumption, with zero offsets.
      if (dx != 0 || dy != 0) {
        int startX = 0;
        int startY = 0;
        if (offsetInWindow != null) {
          view.getLocationInWindow(offsetInWindow);
          startX = offsetInWindow[0];
          startY = offsetInWindow[1];
        }

        // Without a caller array a shared scratch array is used, so the result is read only
        // through the return value.
        if (consumed == null) {
          consumed = getTempNestedScrollConsumed();
        }
        // Consumed is reset because the parent adds its share instead of overwriting it.
        consumed[0] = 0;
        consumed[1] = 0;
        ViewParentUtils.onNestedPreScroll(vp, view, dx, dy, consumed, type);

        if (offsetInWindow != null) {
          view.getLocationInWindow(offsetInWindow);
          // Offset becomes the view's shift in the window caused by the parent, e.g. from y 300 to
          // 280 yields -20.
          offsetInWindow[0] -= startX;
          offsetInWindow[1] -= startY;
        }
        result = consumed[0] != 0 || consumed[1] != 0;
      } else if (offsetInWindow != null) {
        offsetInWindow[0] = 0;
        offsetInWindow[1] = 0;
      }
    }
    return result;
  }

  /**
   * Dispatches one step of a nested scroll in progress.
   *
   * @param dxConsumed     Horizontal distance in pixels consumed by this view during this scroll step
   * @param dyConsumed     Vertical distance in pixels consumed by this view during this scroll step
   * @param dxUnconsumed   Horizontal scroll distance in pixels not consumed by this view
   * @param dyUnconsumed   Vertical scroll distance in pixels not consumed by this view
   * @param offsetInWindow Optional. If not null, on return this will contain the change
   *                       of this view's location in the window during this operation.
   * @param type           the type of the event
   * @param consumed       an array receiving the distance consumed by the parent
   */
  public void dispatchNestedScrollWithOffsets(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                              int[] offsetInWindow, int type, int[] consumed) {
    dispatchNestedScrollForType(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
  }

  public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                      int[] offsetInWindow) {
    return dispatchNestedScrollForType(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow,
            0, null);
  }

  public final boolean dispatchNestedScrollForType(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                             int[] offsetInWindow, int type, int[] consumed) {
    if (!isNestedScrollingEnabled()) {
      return false;
    }

    final ViewParent vp  = getNestedScrollParent(type);
    if (vp == null) {
      return false;
    }

    boolean result = true;
    if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
      int startX = 0;
      int startY = 0;
      if (offsetInWindow != null) {
        view.getLocationInWindow(offsetInWindow);
        startX = offsetInWindow[0];
        startY = offsetInWindow[1];
      }
      // A caller-supplied consumed array is left as given, so the parent adds to its existing
      // values.
      if (consumed == null) {
        consumed = getTempNestedScrollConsumed();
        consumed[0] = 0;
        consumed[1] = 0;
      }
      ViewParentUtils.onNestedScroll(vp, view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);

      if (offsetInWindow != null) {
        view.getLocationInWindow(offsetInWindow);
        offsetInWindow[0] -= startX;
        offsetInWindow[1] -= startY;
      }
    } else {
      if (offsetInWindow != null) {
        offsetInWindow[0] = 0;
        offsetInWindow[1] = 0;
      }
      // An all-zero step reaches no parent and returns false, even while a parent is attached.
      result = false;
    }
    return result;
  }

  /**
   * Dispatches a fling to the nested scrolling parent before this view handles it.
   * @return true if a nested scrolling parent consumed the fling
   */
  public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
    if (isNestedScrollingEnabled()) {
      // Flings are dispatched to the touch parent only.
      final ViewParent vp = getNestedScrollParent(0);
      if (vp != null) {
        return ViewParentUtils.onNestedPreFling(vp, view, velocityX, velocityY);
      }
    }
    return false;
  }

  /**
   * Dispatches a fling to the nested scrolling parent.
   * @return true if a nested scrolling parent consumed the fling
   */
  public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
    if (isNestedScrollingEnabled()) {
      final ViewParent envelope2 = getNestedScrollParent(0);
      if (envelope2 != null) {
        return ViewParentUtils.onNestedFling(envelope2, view, velocityX, velocityY, consumed);
      }
    }
    return false;
  }

  /**
   * Lazily created and reused across calls, so it is not safe across threads or re-entrant
   * dispatch.
   */
  public final int[] getTempNestedScrollConsumed() {
    if (tempNestedScrollConsumed == null) {
      tempNestedScrollConsumed = new int[2];
    }
    return tempNestedScrollConsumed;
  }
}
