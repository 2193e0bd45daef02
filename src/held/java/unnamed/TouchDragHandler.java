/*
 * Extends a gesture recognizer with a timed tracking state machine. When the recognizer begins,
 * the state moves to TRACKING_DELAY. Delayed messages on a main-looper Handler then advance it to
 * TRACKING_PROGRESS after trackingDelay, and to DRAGGING after progressDelay. Every transition
 * goes through setState, which cancels the queued message, records the current location, notifies
 * the listener and schedules the next step. Moving past the movement tolerance during either
 * tracking phase restarts the delay, and a finished recognizer resets the state to DISABLED. An
 * optional filter can replace incoming MotionEvents before the base class sees them.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

public class TouchDragHandler extends GestureRecognizer {
    public TrackingState state = TrackingState.DISABLED;
    public StateChangeListener stateListener;
    public TouchEventFilter touchFilter;
    public long trackingDelay;
    public long progressDelay;
    public final PointF lastPoint = new PointF();
    /**
     * Bound to the main looper, so scheduled transitions are applied on that thread; msg.obj
     * carries the target TrackingState.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            final TrackingState newState = (TrackingState) msg.obj;
            TouchDragHandler.this.setState(newState);
        }
    };

    public interface StateChangeListener {
        void onStateChanged(TouchDragHandler src);
    }

    public interface TouchEventFilter {
        MotionEvent apply(MotionEvent ev);
    }

    public enum TrackingState {
        DISABLED, TRACKING_DELAY, TRACKING_PROGRESS, DRAGGING;

        public boolean isActive() {
            // True only for the two timed phases, so in onUpdate a move in DISABLED or DRAGGING
            // never restarts the delay.
            return this == TRACKING_DELAY || this == TRACKING_PROGRESS;
        }
    }

    public TouchDragHandler(Context context, GestureListener host) {
        super(context, host);
    }

    /**
     * Removes messages with what = 1, the code sendStateDelayed uses, so a superseded scheduled
     * transition does not fire.
     */
    public final void cancelPending() {
        handler.removeMessages(1);
    }

    public TrackingState getState() {
        return state;
    }

    public final void notifyStateListener() {
        StateChangeListener stateListener = this.stateListener;
        if (stateListener != null) {
            stateListener.onStateChanged(this);
        }
    }

    /**
     * Queues a follow-up only for the tracking phases; DRAGGING and DISABLED schedule nothing.
     * Example: with trackingDelay 300 and progressDelay 200, DRAGGING is reached 500 ms after
     * BEGAN if no restart intervenes.
     */
    public final void advanceState() {
        switch (state) {
            case TRACKING_DELAY:
                sendStateDelayed(trackingDelay, TrackingState.TRACKING_PROGRESS);
                break;
            case TRACKING_PROGRESS:
                sendStateDelayed(progressDelay, TrackingState.DRAGGING);
        }
    }

    public void setTrackingDelay(long trackingDelay) {
        this.trackingDelay = trackingDelay;
    }

    public void setStateListener(StateChangeListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setTouchFilter(TouchEventFilter touchFilter) {
        this.touchFilter = touchFilter;
    }

    /**
     * Cancelling first stops an older queued message from overriding this state. lastPoint is
     * refreshed before advanceState, so later movement is measured from where this phase started.
     */
    public final void setState(TrackingState state2) {
        this.cancelPending();
        this.state = state2;
        this.lastPoint.set(this.getLocation());
        this.notifyStateListener();
        this.advanceState();
    }

    public void setProgressDelay(long progressDelay) {
        this.progressDelay = progressDelay;
    }

    public final void sendStateDelayed(long delay, TrackingState state) {
        Message msg = Message.obtain(handler, 1, state);
        handler.sendMessageDelayed(msg, delay);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The filter's return value, not the original event, is what the base recognizer
        // processes.
        if (touchFilter != null) {
            event = touchFilter.apply(event);
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();

        switch(getRecognizerState()) {
            case BEGAN: {
                setState(TrackingState.TRACKING_DELAY);
                break;
            }
            case CHANGED: {
                // Distance is measured from lastPoint, which each setState refreshes, so every
                // restart gives a fresh tolerance window around the new location.
                final boolean outOfBounds = !PointUtils.isWithin(lastPoint, getLocation(), getMovementTolerance());
                if (getState().isActive() && outOfBounds) {
                    // Moved too far: restart the delay
                    setState(TrackingState.TRACKING_DELAY);
                }
                break;
            }
            default: {
                // Any other recognizer state that reports finished returns to DISABLED, and
                // setState also cancels the pending transition.
                if (getRecognizerState().isFinished()) {
                    setState(TrackingState.DISABLED);
                }
            }
        }
    }
}
