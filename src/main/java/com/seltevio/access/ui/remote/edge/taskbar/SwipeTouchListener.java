/*
 * Lets the user swipe rows of a RecyclerView sideways to dismiss them, and reports short taps as
 * item clicks. onTouch follows one gesture at a time: ACTION_DOWN finds the row under the finger
 * and asks the callbacks whether it may be swiped, ACTION_MOVE drags and fades it once the motion
 * is clearly horizontal, and ACTION_UP either reports a click, springs the row back or slides it
 * out. A row that slides out then collapses in animateCollapse. pendingCount and pendingDismisses
 * are shared across overlapping dismissals, so the callbacks get one batch of positions only when
 * the last collapse ends. The listener from createScrollListener feeds setScrollState, which makes
 * touches be ignored while the list is being dragged.
 */
package com.seltevio.access.ui.remote.edge.taskbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevio.access.utils.PLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SwipeTouchListener implements View.OnTouchListener {

    /**
     * Refreshed from the RecyclerView width at the start of each touch while it is still below 2,
     * so a width read before layout is retried on the next event.
     */
    public int viewWidth = 1; // 1 and not 0 to prevent dividing by zero

    public RecyclerView recyclerView;
    public SwipeCallbacks callbacks;
    public long animationDuration; // animation duration ms
    public int minFlingVelocity;
    public int maxFlingVelocity;
    public int touchSlop;
    public float downX;
    public float downY;
    /**
     * Becomes true once a move passes the horizontal slop test and stays true until UP or CANCEL;
     * a dismiss needs it to be set.
     */
    public boolean swiping;
    /**
     * Holds the negation of what setScrollState receives, so it is true only while the list
     * reports SCROLL_STATE_DRAGGING; while true, DOWN and MOVE events are ignored.
     */
    public boolean scrollIdle;
    /**
     * Signed touchSlop subtracted from the drag distance, so the row starts moving from zero
     * instead of jumping by the slop.
     */
    public int slopOffset;
    public VelocityTracker velocityTracker;
    /**
     * Dismissals whose slide-out has started but whose collapse has not ended; raised in ACTION_UP
     * and lowered in animateCollapse.
     */
    public int pendingCount = 0;
    /**
     * Rows whose collapse has started, held until pendingCount reaches zero and then reported and
     * reset together.
     */
    public List<SwipedItem> pendingDismisses = new ArrayList<>();
    /**
     * Adapter position of the touched row, or RecyclerView.NO_POSITION between gestures.
     */
    public int swipePosition;
    public View swipedView;

    public SwipeTouchListener(RecyclerView rv, SwipeCallbacks cbs) {
        ViewConfiguration vc = ViewConfiguration.get(rv.getContext());
        touchSlop = vc.getScaledTouchSlop();
        // The platform minimum is multiplied by 16, so only fast flicks count as a fling dismiss;
        // velocities are compared in pixels per second.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        // The platform short animation time, used for the slide-out, the spring-back and the
        // collapse.
        animationDuration = rv.getContext().getResources().getInteger(
                android.R.integer.config_shortAnimTime);
        recyclerView = rv;
        callbacks = cbs;
    }


    public RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                // Passes false only for the dragging state, which setScrollState turns into
                // scrollIdle being true.
                setScrollState(state != RecyclerView.SCROLL_STATE_DRAGGING);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
            }
        };
    }

    public class SwipedItem implements Comparable<SwipedItem> {

        public int position;
        public View view;

        public SwipedItem(int i, View v) {
            position = i;
            view = v;
        }

        /**
         * A negative result puts this item first when its position is higher; for example,
         * positions 2, 7 and 4 sort as 7, 4, 2.
         */
        @Override
        public int compareTo(SwipedItem other) {
            // Sort by descending position
            return other.position - position;
        }

    }

    public interface SwipeCallbacks {

        /**
         * Asked on ACTION_DOWN with the touched row's adapter position. Returning false leaves the
         * gesture with no VelocityTracker, so it produces neither a swipe nor a click.
         */
        boolean canSwipe(int position);

        /**
         * Receives the positions of every row collapsed in one batch, in descending order, so
         * removing them in array order leaves the positions still to be removed unchanged.
         */
        void onItemsDismissed(RecyclerView recyclerView, int[] ids);

        /**
         * Called on ACTION_UP when the finger ended less than 10 pixels from where it went down.
         */
        void onItemClick(RecyclerView recyclerView, int position);

    }

    /**
     * Shrinks the dismissed row's height down to 1 pixel. If this is the last pending dismissal,
     * it then hands all collected positions to onItemsDismissed and restores alpha, translation
     * and height on every collected view.
     */
    public final void animateCollapse(final View view, final int position) {
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        final int originalHeight = view.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(
                animationDuration);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // pendingCount was raised before the slide-out began, so zero here means no other
                // dismissal is still sliding or collapsing.
                --pendingCount;
                if (pendingCount == 0) {
                    int[] dismissPositions = new int[pendingDismisses.size()];

                    // Sort by descending position
                    Collections.sort(pendingDismisses);
                    // Copies the sorted list index for index, so dismissPositions keeps descending
                    // order; for example, collected positions 3 and 5 give {5, 3}.
                    for (int i = pendingDismisses.size() - 1; i >= 0; --i) {
                        dismissPositions[i] = pendingDismisses.get(i).position;
                    }

                    callbacks.onItemsDismissed(recyclerView, dismissPositions);

                    swipePosition = RecyclerView.NO_POSITION;
                    for (SwipedItem item : pendingDismisses) {
                        // Reset view presentation
                        item.view.setAlpha(1);
                        item.view.setTranslationX(0);
                        ViewGroup.LayoutParams lp = item.view.getLayoutParams();
                        // Uses the height captured when this animator was built.
                        lp.height = originalHeight;
                        item.view.setLayoutParams(lp);
                    }

                    // A synthetic ACTION_CANCEL sent through dispatchTouchEvent ends any touch
                    // handling still in progress on the RecyclerView after the rows change.
                    long uptime = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime,
                            MotionEvent.ACTION_CANCEL, 0, 0, 0);
                    recyclerView.dispatchTouchEvent(cancelEvent);

                    // Cleared only after the reset loop has used it, ready for the next batch.
                    pendingDismisses.clear();
                }
            }

        });

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Writing the animated height into the layout params each frame lays the row out
                // again at its shrinking size.
                lp.height = (Integer) valueAnimator.getAnimatedValue();
                view.setLayoutParams(lp);
            }
        });

        // Added before start, so the row is part of the batch even when its own end is the one
        // that brings pendingCount to zero.
        pendingDismisses.add(new SwipedItem(position, view));
        animator.start();
    }

    /**
     * Stores the negation of its argument; the scroll listener passes false only while the list is
     * being dragged.
     */
    public void setScrollState(boolean scrollIdle) {
        this.scrollIdle = !scrollIdle;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (viewWidth < 2) {
            viewWidth = recyclerView.getWidth();
        }

        final int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // New gestures are ignored while the list is being dragged.
                if (scrollIdle) {
                    return false;
                }
                Rect touchRect = new Rect();
                int childCount = recyclerView.getChildCount();
                int[] listViewCoords = new int[2];
                recyclerView.getLocationOnScreen(listViewCoords);
                // Raw screen coordinates minus the RecyclerView's screen origin give a point in
                // the list's own frame, the same frame in which getHitRect reports children.
                int x = (int) event.getRawX() - listViewCoords[0];
                int y = (int) event.getRawY() - listViewCoords[1];

                View child;
                // Takes the first child whose hit rectangle contains the point; if none matches,
                // swipedView keeps its current value.
                for (int i = 0; i < childCount; i++) {
                    child = recyclerView.getChildAt(i);
                    child.getHitRect(touchRect);
                    if (touchRect.contains(x, y)) {
                        swipedView = child;
                        break;
                    }
                }
                if (swipedView != null) {
                    downX = event.getRawX();
                    downY = event.getRawY();
                    swipePosition = recyclerView.getChildAdapterPosition(swipedView);
                    // Only a row the callbacks accept gets a VelocityTracker, and the UP, MOVE and
                    // CANCEL paths do nothing without one.
                    if (callbacks.canSwipe(swipePosition)) {
                        velocityTracker = VelocityTracker.obtain();
                        velocityTracker.addMovement(event);
                    } else {
                        swipedView = null;
                    }
                }
                // Returns false so the down event still goes on to the RecyclerView's own
                // handling.
                return false;
            case MotionEvent.ACTION_CANCEL: {
                // Without a tracker no swipe gesture is in progress, so there is nothing to reset.
                if (velocityTracker == null) {
                    break;
                }

                if (swipedView != null && swiping) {
                    // Cancel
                    swipedView.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(animationDuration)
                            .setListener(null);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                downX = 0;
                downY = 0;
                swipedView = null;
                swipePosition = RecyclerView.NO_POSITION;
                swiping = false;
            }
            break;
            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }

                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;

                // Straight-line distance from the down point; for example, moves of 6 and 8 pixels
                // give exactly 10, which is not below 10 and so is not a click.
                double delta = Math.sqrt(deltaX*deltaX + deltaY*deltaY);

                PLog.i("SWIPER", "DELTA = " + delta);
                // The click path resets the gesture state and consumes the event instead of
                // judging a swipe.
                if (delta < 10) {
                    if (swipePosition != RecyclerView.NO_POSITION) {
                        callbacks.onItemClick(recyclerView, swipePosition);
                    }
                    velocityTracker.recycle();
                    velocityTracker = null;
                    downX = 0;
                    downY = 0;
                    swipedView = null;
                    swipePosition = RecyclerView.NO_POSITION;
                    swiping = false;
                    return true;
                }

                velocityTracker.addMovement(event);
                // The units argument of 1000 gives velocities in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // Dragging past half the width dismisses at any speed; with viewWidth 1080 the
                // condition is |deltaX| > 540.
                if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX && swiping) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    // Direction follows the fling velocity, which the check above makes agree with
                    // the drag direction whenever dismiss is true.
                    dismissRight = velocityTracker.getXVelocity() > 0;
                }
                // A row that had no adapter position at touch time is never dismissed and takes
                // the spring-back branch instead.
                if (dismiss && swipePosition != RecyclerView.NO_POSITION) {
                    // dismiss
                    final View downView = swipedView; // swipedView gets null'd before animation ends
                    final int downPosition = swipePosition;
                    // Counted before the slide-out, so a collapse that finishes meanwhile cannot
                    // report the batch while this row is still sliding.
                    ++pendingCount;
                    // Slides a full width off screen while fading out; the height collapse starts
                    // only when this animation ends.
                    swipedView.animate()
                            .translationX(dismissRight ? viewWidth : -viewWidth)
                            .alpha(0)
                            .setDuration(animationDuration)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    animateCollapse(downView, downPosition);
                                }
                            });
                } else {
                    // cancel
                    swipedView.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(animationDuration)
                            .setListener(null);
                }
                // Both branches share this reset, so the next ACTION_DOWN starts with no tracker
                // and no selected row.
                velocityTracker.recycle();
                velocityTracker = null;
                downX = 0;
                downY = 0;
                swipedView = null;
                swipePosition = RecyclerView.NO_POSITION;
                swiping = false;
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                // Moves are ignored when no swipeable row was hit or the list is being dragged.
                if (velocityTracker == null || scrollIdle) {
                    break;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;
                // A move counts as a swipe once it exceeds touchSlop horizontally and is more than
                // twice as horizontal as vertical; with touchSlop 24, deltaX 30 and deltaY 10
                // qualify, but deltaY 20 does not.
                if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    slopOffset = (deltaX > 0) ? touchSlop : -touchSlop;
                    // Stops the RecyclerView's parents from intercepting the rest of this gesture.
                    recyclerView.requestDisallowInterceptTouchEvent(true);

                    // Cancel RecyclerView's touch (un-highlighting the item)
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    // The pointer index is shifted into the action bits of a copy, so the incoming
                    // event is left unchanged.
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                            (event.getActionIndex()
                                    << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    recyclerView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (swiping) {
                    swipedView.setTranslationX(deltaX - slopOffset);
                    // Fades linearly and reaches full transparency at half the width; with
                    // viewWidth 1000 and deltaX 250, alpha is 0.5.
                    swipedView.setAlpha(Math.max(0f, Math.min(1f,
                            1f - 2f * Math.abs(deltaX) / viewWidth)));
                    return true;
                }
            }
            break;
        }
        return false;
    }

}
