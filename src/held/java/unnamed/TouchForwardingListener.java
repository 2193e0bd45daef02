package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * A generic touch listener that can be attached to any view to enable forwarding touch
 * events from that view to a popup.
 */
public abstract class TouchForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /** Temporary array for location tracking. */
    public final int[] locationBuffer = new int[2];

    /**
     * Makes the source view long-clickable and listens for its detach so that state can be reset.
     */
    public TouchForwardingListener(View src) {
        view = src;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        final float touchSlop =
                ViewConfiguration.get(src.getContext()).getScaledTouchSlop();
        this.touchSlop = touchSlop;
        final int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        // The long-press delay is the midpoint of the tap and long-press timeouts. For example,
        // 100 ms and 500 ms give 300 ms.
        this.longPressTimeout =
                (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * Returns the popup to which this listener is forwarding events.
     *
     * @return the popup to receive forwarded events
     */
    public abstract Popup getPopup();

    /**
     * Called when forwarding would like to start.
     *
     * @return true if forwarding should start
     */
    public abstract boolean canForward();

    /**
     * Called when forwarding would like to stop.
     * <p>
     * By default, this will dismiss any popups shown by this listener. It may be overridden
     * to perform some other action.
     *
     * @return true if forwarding should stop
     */
    public boolean dismissPopup() {
        // Should be fine if called before the attached popup has been shown.
        final Popup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    /**
     * Called on long press: starts forwarding and cancels the source view's own touch stream.
     */
    public void forwardCancelEvent() {
        cancelPendingRunnables();

        final View src = view;
        // Long press does nothing for a disabled or long-clickable source view.
        if (!src.isEnabled() || src.isLongClickable()) {
            // Ignore long-clickable items.
            return;
        }

        if (!canForward()) {
            return;
        }

        // Keep parents from intercepting the forwarded stream.
        src.getParent().requestDisallowInterceptTouchEvent(true);

        final long now = SystemClock.uptimeMillis();
        // A synthetic ACTION_CANCEL ends the source view's own press. pressed is set afterwards,
        // so later events go to the popup.
        final MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        src.onTouchEvent(event);
        event.recycle();
        pressed = true;
    }

    /** Cancels the pending action. */
    public final void cancelPendingRunnables() {
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }

        if (disallowInterceptRunnable != null) {
            view.removeCallbacks(disallowInterceptRunnable);
        }
    }

    /**
     * Forwards the touch event to the bounded popup window on the content view.
     *
     * @param srcEvent the source touch event to be forwarded
     * @return whether the event was forwarded successfully
     */
    public final boolean forwardToPopup(MotionEvent srcEvent) {
        final View src = view;
        Popup popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            // Not showing, don't forward.
            return false;
        }

        // The cast assumes the popup content is a PopupContentView; any other view type throws.
        PopupContentView contentView = (PopupContentView) popup.getContentView();
        if (contentView == null || !contentView.isShown()) {
            // Not showing, don't forward.
            return false;
        }

        // Convert to a movement in the popup's coordinate space.
        final MotionEvent dstEvent = MotionEvent.obtainNoHistory(srcEvent);

        // Source-local to screen, then screen to popup-local. Both share locationBuffer, so the
        // calls must run one after the other.
        offsetToScreen(src, dstEvent);
        offsetFromScreen(contentView, dstEvent);

        // The pointer ID saved at ACTION_DOWN tells the popup which pointer to follow.
        final boolean handled = contentView.forwardTouchEvent(dstEvent, this.activePointerId);
        dstEvent.recycle();

        final int action = srcEvent.getActionMasked();
        // UP or CANCEL ends forwarding even when the popup handled the event.
        final boolean keepForwarding =
                action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;

        return handled && keepForwarding;
    }

    /**
     * Offsets the event to screen coordinates.
     *
     * @param srcView the source view for screen offsets
     * @param event the event to offset
     * @return true if the offset was successful, false otherwise
     */
    public final boolean offsetToScreen(View srcView, MotionEvent event) {
        // Writes into the shared locationBuffer, so calls must not overlap.
        final int[] locationOnScreen = this.locationBuffer;
        srcView.getLocationOnScreen(locationOnScreen);
        event.offsetLocation(locationOnScreen[0], locationOnScreen[1]);
        return true;
    }

    /**
     * Offsets the event from screen coordinates to popup-relative
     * coordinates.
     *
     * @param dst the destination view whose coordinates to use
     * @param event the event to offset
     * @return true if the offset was successful, false otherwise
     */
    public final boolean offsetFromScreen(View dst, MotionEvent event) {
        int[] dropDownLocation = locationBuffer;
        dst.getLocationOnScreen(dropDownLocation);
        event.offsetLocation(-dropDownLocation[0], -dropDownLocation[1]);
        return true;
    }


    /**
     * Determines whether the given point is within the view.
     *
     * @param srcView the view to test bounds against
     * @param localX the x coordinate in the view's space
     * @param localY the y coordinate in the view's space
     * @param touchSlop extra space to include in touchable bounds
     * @return true if the point is within view bounds, false otherwise
     */
    public static boolean isPointInView(
            View srcView, float localX, float localY, float touchSlop) {
        // The bounds grow by touchSlop on every side. For width 100 and slop 8, x is accepted from
        // -8 up to, but not including, 108.
        return localX >= -touchSlop && localY >= -touchSlop
                && localX < srcView.getRight() - srcView.getLeft() + touchSlop
                && localY < srcView.getBottom() - srcView.getTop() + touchSlop;
    }

    @Override
    public boolean onTouch(View src, MotionEvent event) {
        final boolean wasForwarding = this.pressed;
        final boolean juRst;
        if (wasForwarding) {
            // Forwarding continues while the popup handles events. Otherwise dismissPopup() runs,
            // and its default true ends forwarding.
            juRst = forwardToPopup(event)
                    || !dismissPopup();
        } else {
            // Forwarding starts only when trackTouch() asks for it and canForward() agrees.
            juRst = trackTouch(event) && canForward();

            if (juRst) {
                // Make sure we cancel any ongoing source event stream.
                long now = SystemClock.uptimeMillis();
                // The source view gets a cancel so it does not also react to the stream now going
                // to the popup.
                MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                view.onTouchEvent(e);
                e.recycle();
            }
        }
        pressed = juRst;
        // The event that ends forwarding is still consumed, so the source never sees the tail of a
        // forwarded stream.
        return juRst || wasForwarding;
    }

    /**
     * Tracks a motion event and returns whether or not forwarding should be
     * activated.
     *
     * @param event motion event to observe
     * @return true if forwarding should be activated, false otherwise
     */
    public final boolean trackTouch(MotionEvent event) {
        final View srcView = view;
        if (!srcView.isEnabled()) {
            return false;
        }

        final int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: // Remember the initial pointer ID.
                // The first pointer's ID is recorded to find the same finger in later MOVE events.
                activePointerId = event.getPointerId(0);
                if (disallowInterceptRunnable == null) {
                    disallowInterceptRunnable = new DisallowInterceptRunnable();
                }
                // The runnables are created lazily and reused. Parent interception is blocked
                // after the tap timeout, and long press fires after longPressTimeout.
                srcView.postDelayed(disallowInterceptRunnable, tapTimeout);
                if (longPressRunnable == null) {
                    longPressRunnable = new LongPressRunnable();
                }
                srcView.postDelayed(longPressRunnable, longPressTimeout);
                return false;
            case MotionEvent.ACTION_MOVE:
                final int pointerIndex = event.findPointerIndex(activePointerId);
                // findPointerIndex returns -1 when the tracked pointer is gone; such a MOVE
                // decides nothing.
                if (pointerIndex >= 0) {
                    final float pointerX = event.getX(pointerIndex);
                    final float pointerY = event.getY(pointerIndex);
                    // Dragging beyond the view plus slop starts forwarding at once and drops the
                    // pending long press.
                    if (!isPointInView(srcView, pointerX, pointerY, touchSlop)) {
                        cancelPendingRunnables();
                        srcView.getParent().requestDisallowInterceptTouchEvent(true);

                        return true;
                    }
                }

                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP or CANCEL removes pending runnables so no late long press fires.
                cancelPendingRunnables();
                return false;
            default:
                return false;
        }
    }

    /**
     * Set on ACTION_DOWN and reset to -1 on detach.
     */
    public int activePointerId;
    /** Whether this listener is currently forwarding touch events. */
    public boolean pressed;

    /** Runnable used to prevent conflicts with scrolling parents. */
    public Runnable disallowInterceptRunnable;

    /** Runnable used to trigger forwarding on long-press. */
    public Runnable longPressRunnable;

    /** Source view for this listener. */
    public final View view;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // On detach, forwarding state is reset and the pending disallow-intercept action is
        // removed.
        pressed = false;
        activePointerId = -1;

        if (disallowInterceptRunnable != null) {
            this.view.removeCallbacks(disallowInterceptRunnable);
        }
    }

    public class DisallowInterceptRunnable implements Runnable {
        @Override
        public void run() {
            final ViewParent parent = view.getParent();
            // The parent is null once the view is detached.
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    public class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            forwardCancelEvent();
        }
    }
}
