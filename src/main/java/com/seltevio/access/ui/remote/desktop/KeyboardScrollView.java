/*
 * Decides, for each gesture, whether a touch is a horizontal scroll or a touch meant for the
 * child. After a down, events are buffered until one of three things happens. Horizontal travel
 * past touch slop means a scroll. A lift or a 200 ms timeout on the main-looper handler means a
 * child touch. setIsDetected(true) then replays the buffer through forwardEvent, which sends
 * events either to this view's own intercept and touch handling or, shifted into child
 * coordinates, to the first child. Size changes are reported to an optional listener.
 */
package com.seltevio.access.ui.remote.desktop;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

import java.util.List;

import unnamed.CollectionUtils;

public class KeyboardScrollView extends HorizontalScrollView {
    /**
     * Holds copies made with MotionEvent.obtain so buffered events stay valid after dispatch
     * returns; cleared at the next down.
     */
    public final List<MotionEvent> pendingEvents = CollectionUtils.newArrayListWithCapacity(50);
    public final Handler handler;
    public OnSizeChangedListener sizeChangedListener;
    /**
     * True once the gesture is classified; forwarding then picks the scroll view (true) or the
     * child (false).
     */
    public boolean detected;
    public boolean forwarding;
    /**
     * Once onInterceptTouchEvent returns true in a gesture, later events skip it and go straight
     * to onTouchEvent.
     */
    public boolean interceptStarted;

    public interface OnSizeChangedListener {
        void onSizeChanged2(View v, int w, int h, int oldw, int oldh);
    }

    public KeyboardScrollView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // What 0 is the timeout posted by setIsDetected(false): an unmoved press is
                // treated as a child touch.
                if (msg.what == 0) {
                    forwarding = false;
                    setIsDetected(true);
                } else {
                    throw new RuntimeException("Unknown message " + msg);
                }
            }
        };
    }

    public final void recordEvent(MotionEvent e) {
        pendingEvents.add(MotionEvent.obtain(e));
    }

    public final boolean forwardEvent(MotionEvent e) {
        // Nothing is delivered before the gesture is classified; events are only buffered.
        if (!detected) {
            return false;
        }
        boolean consumed;
        if (forwarding) {
            if (!interceptStarted) {
                interceptStarted = onInterceptTouchEvent(e);
            }
            if (interceptStarted) {
                consumed = onTouchEvent(e);
            } else {
                consumed = false;
            }
        } else {
            // Converts to child coordinates: with scrollX 300 and child left 0, x grows by 300.
            // The offset is undone afterwards so the caller's event is left as it was.
            View view = getChildAt(0);
            float dx = getScrollX() - view.getLeft();
            float dy = getScrollY() - view.getTop();
            e.offsetLocation(dx, dy);
            consumed = view.dispatchTouchEvent(e);
            e.offsetLocation(-dx, -dy);
        }
        return consumed;
    }

    // Buffers events until it is known whether the gesture is a horizontal scroll or a touch on the child.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A new down or pointer down restarts classification: state is reset, the buffer cleared,
        // this event recorded and the timer started.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                setIsDetected(false);
                recordEvent(ev);
                break;
            default:
                if (!detected) {
                    // Distance is measured from the first buffered event. If slop were 24 px, a
                    // down at x 100 followed by a move to 130 gives dx 30, which classifies the
                    // gesture as a scroll.
                    MotionEvent event1 = pendingEvents.get(0);
                    float dx = Math.abs(ev.getX() - event1.getX());
                    int action = ev.getActionMasked();
                    boolean lastOfSequence = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP;
                    forwarding = dx > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    // A lift with no scroll ends up with forwarding false, so the replay and this
                    // event go to the child.
                    if (forwarding || lastOfSequence) {
                        setIsDetected(true);
                    } else {
                        recordEvent(ev);
                    }
                }
                // Runs after any replay, so the current event follows the buffered ones. While the
                // gesture is unclassified, this returns false without delivering.
                forwardEvent(ev);
        }
        // Always claims the event so the rest of the gesture keeps coming here.
        return true;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged2(this, w, h, oldw, oldh);
        }
    }

    public void setIsDetected(boolean detected) {
        // Cancels a pending timeout so it cannot fire for a gesture already decided or restarted.
        handler.removeMessages(0);
        this.detected = detected;
        if (detected) {
            // Replays in arrival order; the buffer is kept until the next down.
            for (MotionEvent e : pendingEvents) {
                forwardEvent(e);
            }
        } else {
            interceptStarted = false;
            forwarding = false;
            pendingEvents.clear();
            handler.sendEmptyMessageDelayed(0, 200);
        }
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        sizeChangedListener = listener;
    }
}
