package com.seltevio.files.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.seltevio.common.ui.recyclerview.AutoFitRecyclerView;

import unnamed.DimenRes;
import androidx.core.view.ViewCompat;
import unnamed.ViewUtils;

/**
 * This recycler view scrolls automatically while a touch is held near its top or bottom edge.
 * This can be used to give the user visual feedback while dragging at the edge of the list.
 */
public class AutoScrollRecycleView extends AutoFitRecyclerView
{
  public final int[] locationOnScreen = new int[2];
  public final float detectorSize;
  public final float scrollSpeed;

  public AutoScrollStrategy autoScrollStrategy;
  public ScrollState scrollState = ScrollState.IDLE;
  public MotionEvent touchEvent;

  public final Runnable autoScrollRunnable = new Runnable()
  {
    public long lastScrollTime;

    @Override
    public void run()
    {
      if (!isAttachedToWindow())
        return;

      // The strategy is asked again on every frame, so a drag that stops qualifying ends the loop
      // even without a new touch event.
      if (!autoScrollStrategy.shouldScroll(AutoScrollRecycleView.this))
        scrollState = ScrollState.IDLE;

      if (scrollState == ScrollState.IDLE)
      {
        lastScrollTime = 0;
        return;
      }

      long now = SystemClock.elapsedRealtime();
      float scrollDifference = 0;
      // The first frame after a start has lastScrollTime 0 and scrolls by nothing; it only records
      // the time. For example, with a speed of 600 px/s and 16 ms between frames, the step is 9.6
      // px.
      if (lastScrollTime != 0)
        scrollDifference = (scrollSpeed * (now - lastScrollTime) / 1000.0f);

      float y = touchEvent.getRawY();
      getLocationOnScreen(locationOnScreen);
      int viewTop = locationOnScreen[1];
      int viewBottom = viewTop + getHeight();

      switch (scrollState)
      {
        case SCROLLING_UP:
          // Progress runs from 0 at the inner edge of the bottom detector band to 1 at the view
          // bottom, so scrolling speeds up nearer the edge.
          float bottomProgress = (y - (viewBottom - detectorSize)) / detectorSize;
          scrollBy(0, (int) (bottomProgress * scrollDifference));
          break;
        case SCROLLING_DOWN:
          // Progress is 1 at the view top and falls to 0 at the inner edge of the top band; the
          // negated difference scrolls toward the start of the list.
          float topProgress = 1 - ((y - viewTop) / detectorSize);
          scrollBy(0, (int) (topProgress * -scrollDifference));
          break;
        default:
          lastScrollTime = 0;
          return;
      }

      lastScrollTime = now;
      // Reposts itself each frame until the state becomes IDLE or the view is detached.
      ViewCompat.postOnAnimation(AutoScrollRecycleView.this, this);
    }
  };

  /**
   * Set the desired {@link AutoScrollStrategy}.
   *
   * @param autoScrollStrategy the {@link AutoScrollStrategy}.
   */
  public void setAutoScrollStrategy(AutoScrollStrategy autoScrollStrategy)
  {
    this.autoScrollStrategy = autoScrollStrategy;
  }

  /**
   * Passes a cancelled copy of the stored {@link MotionEvent} to the superclass, then restores
   * the event's original action.
   */
  public final void cancelTouchEvent()
  {
    // The stored event is changed in place and its action restored afterward, so later frames
    // still read the original position.
    int action = touchEvent.getAction();
    touchEvent.setAction(MotionEvent.ACTION_CANCEL);
    super.onTouchEvent(touchEvent);
    touchEvent.setAction(action);
  }

  public final void startScrollDown(MotionEvent event)
  {
    // The event is copied because the caller's event may be recycled after dispatch;
    // stopAutoScroll recycles this copy.
    touchEvent = MotionEvent.obtain(event);
    // Only the move from IDLE cancels the list's own touch handling and starts the frame loop;
    // later calls just update the event and direction.
    if (scrollState == ScrollState.IDLE)
    {
      cancelTouchEvent();
      ViewCompat.postOnAnimation(this, autoScrollRunnable);
    }
    scrollState = ScrollState.SCROLLING_DOWN;
  }

  public final void startScrollUp(MotionEvent event)
  {
    touchEvent = MotionEvent.obtain(event);
    if (scrollState == ScrollState.IDLE)
    {
      cancelTouchEvent();
      ViewCompat.postOnAnimation(this, autoScrollRunnable);
    }
    scrollState = ScrollState.SCROLLING_UP;
  }

  public void stopAutoScroll()
  {
    scrollState = ScrollState.IDLE;
    if (touchEvent != null)
    {
      touchEvent.recycle();
      touchEvent = null;
    }
  }

  public MotionEvent getEventCausedAutoScroll()
  {
    return touchEvent;
  }

  public AutoScrollRecycleView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public AutoScrollRecycleView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);

    scrollSpeed = context.getResources().getDimension(DimenRes.files_list_auto_scroll_speed);
    detectorSize = context.getResources().getDimension(DimenRes.files_list_scroller_detector_size);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    int touchAction = event.getAction();
    float x = event.getRawX();
    float y = event.getRawY();

    boolean shouldScroll = autoScrollStrategy != null && autoScrollStrategy.shouldScroll(this);
    if (shouldScroll && touchAction != MotionEvent.ACTION_CANCEL
        && touchAction != MotionEvent.ACTION_UP)
    {
      getLocationOnScreen(locationOnScreen);
      int viewTop = locationOnScreen[1];
      int viewBottom = viewTop + getHeight();

      // The top band starts the SCROLLING_DOWN state and the bottom band the SCROLLING_UP state;
      // the names follow the runnable, not the finger's direction.
      if (viewTop < y && (viewTop + detectorSize) > y)
        startScrollDown(event);
      else if (viewBottom > y && (viewBottom - detectorSize) < y)
        startScrollUp(event);
      else
        stopAutoScroll();

      // Even inside a band, a touch outside the view's horizontal bounds stops scrolling.
      if (!ViewUtils.isPointInsideView(x, y, this, locationOnScreen))
        stopAutoScroll();
    }
    else
    {
      stopAutoScroll();
    }
    // While the strategy allows auto scroll, the event is consumed here and never reaches the
    // normal list scrolling.
    return shouldScroll || super.onTouchEvent(event);
  }

  /**
   * Contains the last known state of auto scroll direction
   */
  public enum ScrollState
  {
    IDLE,
    SCROLLING_UP,
    SCROLLING_DOWN
  }

  /**
   * Strategies implementing this class will be able to control whether the {@link
   * AutoScrollRecycleView} makes use of automatically scrolling when there is a
   * {@link MotionEvent} which is at the top or bottom at the bounds of the list.
   */
  public interface AutoScrollStrategy
  {
    boolean shouldScroll(AutoScrollRecycleView autoScrollRecycleView);
  }
}
