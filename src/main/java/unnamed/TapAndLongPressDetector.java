/*
 * Combines a tap recognizer and a long-press recognizer into one gesture detector, delegating to
 * one of them at a time. Child state changes flow through static relays into handleTapState and
 * handleLongPressState, which set this detector's own state. A handler on the main looper drives
 * timing: message 0 fails a gesture that has not reached a terminal state, and message 1 promotes
 * a POSSIBLE gesture to BEGAN. A tap that ends while this detector is still POSSIBLE arms message
 * 0 and hands tracking to long press. When long press begins, message 0 may be cleared and message
 * 1 armed. onFinish drops both pending messages.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewConfiguration;

import unnamed.GestureRecognizer.Generation;
import unnamed.GestureRecognizer.GestureState;

public class TapAndLongPressDetector extends GestureDelegate2 {
    /**
     * Bound to the context's main looper, so timeouts are delivered on the main thread.
     */
    public final Handler timeoutHandler;

    public final TapGestureRecognizer tapRecognizer;

    public final LongPressRecognizer longPressRecognizer;

    public int pressTimeout;
    public int touchSlop;

    /**
     * Compared with the tap recognizer's required touch count to choose the delegate.
     */
    public int pointerCount;

    public TapAndLongPressDetector(Context context, GestureListener listener) {
        super(context, listener);
        timeoutHandler = new DelayHandler(context.getMainLooper());

        // Each listener ignores its argument and routes to the handler for its own recognizer.
        tapRecognizer = new TapGestureRecognizer(context, new GestureListener() {
            @Override
            public void onGestureStateChanged(GestureRecognizer recognizer) {
                onTapRecognizerChanged(TapAndLongPressDetector.this);
            }
        });

        longPressRecognizer = new LongPressRecognizer(context, new GestureListener() {
            @Override
            public void onGestureStateChanged(GestureRecognizer recognizer) {
                onLongPressRecognizerChanged(TapAndLongPressDetector.this);
            }
        });
        // Long press starts disabled; callers turn it on through setLongPressEnabled.
        longPressRecognizer.setLongPressEnabled(false);
        longPressRecognizer.setExclusive(true);

        // Defaults come from the platform's long-press timeout and the context's scaled touch
        // slop. setPressTimeout and setSlop override them.
        pressTimeout = ViewConfiguration.getLongPressTimeout();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        setEnabled(true);
        // The delegate is chosen only after both recognizers exist.
        updateActiveRecognizer();
    }

    public static void onTapRecognizerChanged(TapAndLongPressDetector eventSender) {
        eventSender.handleTapState();
    }

    public static void onLongPressRecognizerChanged(TapAndLongPressDetector eventSender) {
        eventSender.handleLongPressState();
    }

    public int getPointerCount() {
        return pointerCount;
    }

    public int getTouchSlop() {
        return touchSlop;
    }

    public int getTapPointerCount() {
        return tapRecognizer.getRequiredTouches();
    }

    public final void handleLongPressState() {
        GestureState state = longPressRecognizer.getState();
        switch (state) {
            // While the gesture is still POSSIBLE, any pointer drifting beyond touchSlop from its
            // initial position fails it.
            case CHANGED: {
                if (getState() == GestureState.POSSIBLE) {
                    if (!PointerMath.pointersMatch(longPressRecognizer.getPointers(Generation.INITIAL), longPressRecognizer.getCurrentPointers(), touchSlop, true)) {
                        setState(GestureState.FAILED);
                    }
                }
            } break;
            case BEGAN: {
                // When pointers are counted, the pending tap-timeout failure is cleared. A long
                // press starting outside the tap slop from the tap point fails the gesture.
                if (getPointerCount() > 0) {
                    timeoutHandler.removeMessages(0);

                    if (!PointerMath.withinSlop(tapRecognizer.getCurrentPoint(), longPressRecognizer.getFirstPoint(), tapRecognizer.touchSlop)) {
                        setState(GestureState.FAILED);
                    }
                }
                // If the gesture is still POSSIBLE, message 1 promotes it to BEGAN after
                // pressTimeout milliseconds.
                if (getState() == GestureState.POSSIBLE) {
                    timeoutHandler.sendEmptyMessageDelayed(1, pressTimeout);
                }
            } break;
            case ENDED: {
                // Lifting ends the gesture successfully only when it had reached CHANGED; from any
                // other state it counts as a failure.
                setState(getState() == GestureState.CHANGED ? GestureState.ENDED : GestureState.FAILED);
            } break;
            case CANCELLED:
            case FAILED: {
                // Child cancellation or failure passes straight through to this detector.
                setState(state);
            } break;
        }
    }

    public final void handleTapState() {
        GestureState state = tapRecognizer.getState();
         switch (state) {
             // Intermediate tap progress only notifies listeners and leaves this detector's state
             // unchanged.
             case POSSIBLE:
            case CHANGED: {
                notifyListeners();
            } break;
            case ENDED: {
                // A completed tap arms message 0, which fails the gesture if long press does not
                // begin within the tap timeout. Tracking then switches to the long-press
                // recognizer.
                if (getState() == GestureState.POSSIBLE) {
                    timeoutHandler.sendEmptyMessageDelayed(0, tapRecognizer.tapTimeout);
                    setDelegate(longPressRecognizer);
                }
            } break;
            case CANCELLED:
            case FAILED: {
                setState(state);
            } break;
        }
    }

    public void setLongPressEnabled(boolean enabled) {
        longPressRecognizer.setLongPressEnabled(enabled);
    }

    public void setSlop(int slop) {
        // Both recognizers get the same slop, and it serves as both bounds of the long-press
        // range. This detector's own touchSlop, used by the drift check, is left as it is.
        tapRecognizer.touchSlop = slop;
        longPressRecognizer.setSlopRange(slop, slop);

        updateActiveRecognizer();
    }

    public void setPressTimeout(int timeout) {
        // Zero is accepted, so promotion is posted with no delay.
        if (timeout < 0) {
            throw new IllegalArgumentException("pressTimeout < 0");
        }
        pressTimeout = timeout;
    }

    public final void updateActiveRecognizer() {
        // Exact equality picks long press; any other pointer count keeps tap.
        setDelegate(getTapPointerCount() == getPointerCount() ? longPressRecognizer : tapRecognizer);
    }

    @Override
    public void onFinish() {
        // Drops both pending messages so that a stale cancel or activation cannot reach a later
        // gesture.
        timeoutHandler.removeMessages(0);
        timeoutHandler.removeMessages(1);
    }

    @Override
    public void reset() {
        // The base resets first, then both children. The delegate is chosen again because a
        // completed tap may have switched it to long press.
        super.reset();

        tapRecognizer.reset();
        longPressRecognizer.reset();
        updateActiveRecognizer();
    }

    @Override
    public void setName(String name) {
        super.setName(name);

        tapRecognizer.setName(name + "");
        longPressRecognizer.setName(name + "");
    }

   public class DelayHandler extends Handler {
        public DelayHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: { /* Cancel Long Press */
                    // Message 0 fails any gesture that has not already reached a terminal state.
                    if (!getState().isTerminal()) {
                        setState(GestureState.FAILED);
                    }
                } break;
                case 1: { /* Activate Long Press */
                    if (getState() == GestureState.POSSIBLE) {
                        setState(GestureState.BEGAN);
                    }
                } break;
                default: {
                    // Only what values 0 and 1 are posted by this class; any other value throws.
                    throw new RuntimeException("Unknown message " + msg);
                }
            }
        }
    }
}
