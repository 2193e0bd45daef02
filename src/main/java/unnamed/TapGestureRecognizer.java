/*
 * Recognizes a tap made with requiredTouches pointers that stay within a slop distance and lift
 * before a timeout. Each touch-down or partial lift restarts a main-looper timer of tapTimeout
 * milliseconds, and if the timer fires before the gesture reaches a terminal state,
 * TapTimeoutHandler fails it. Movement beyond touchSlop, or beyond penTapSlop for stylus input,
 * also fails it. The gesture ends once every pointer has lifted. reset clears the timer and the
 * lift flag for the next gesture.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class TapGestureRecognizer extends AbstractPointerGesture {

    /**
     * Runs on the main looper; message 0 is the only one it accepts.
     */
    public final Handler timeoutHandler;

    public int tapTimeout;

    public int touchSlop;

    public int penTapSlop;

    public int requiredTouches;

    /**
     * Set once pointers start lifting; from then on shouldHandle fails the gesture.
     */
    public boolean touchesFinished;

    /**
     * Refreshed on every touch event; it selects penTapSlop over touchSlop.
     */
    public boolean penInput;

    public TapGestureRecognizer(Context context, GestureDelegate listener) {
        super(context, listener);
        touchesFinished = false;
        penInput = false;
        timeoutHandler = new TapTimeoutHandler(context.getMainLooper());
        requiredTouches = 1;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        penTapSlop = context.getResources().getDimensionPixelOffset(R.dimen.gestures_pen_single_tap_slop);
        tapTimeout = ViewConfiguration.getTapTimeout();
        setEnabled(true);
        setEdgeInputAllowed(true);
    }

    @Override
    public void onGestureBegan(MotionEvent event) {
        // Removes the old timeout first so only one is pending. The gesture moves from POSSIBLE to
        // BEGAN only when exactly the required number of pointers is down.
        timeoutHandler.removeMessages(0);
        if (getState() == GestureRecognizer.GestureState.POSSIBLE) {
            if (getPointers().size() == getRequiredTouches()) {
                setState(GestureRecognizer.GestureState.BEGAN);
            }
        }
        initGesture(getCentroid());
        timeoutHandler.sendEmptyMessageDelayed(0, tapTimeout);
        markDirty();
    }

    @Override
    public void onGestureChanged(MotionEvent event) {
        // Compares the previous pointer generation with the current one, using the slop for the
        // current input kind.
        boolean matching = PointerMath.pointersMatch(getPointers(GestureRecognizer.Generation.PREVIOUS), getPointers(), penInput ? penTapSlop : touchSlop, true);
        if (!matching) {
            setState(GestureRecognizer.GestureState.FAILED);
        }
        markDirty();
    }

    @Override
    public void onGestureEnded(MotionEvent event) {
        timeoutHandler.removeMessages(0);
        // A lift passes if lifting already started or at least requiredTouches - 1 pointers
        // remain. Example with 2 required: the first lift leaves 1 pointer, which passes and
        // restarts the timer; the second lift leaves 0 and, with touchesFinished now set, ends the
        // gesture.
        if (touchesFinished || getPointers().size() >= requiredTouches - 1) {
            touchesFinished = true;
            if (getPointers().size() > 0) {
                timeoutHandler.sendEmptyMessageDelayed(0, tapTimeout);
                markDirty();
            } else {
                setState(GestureRecognizer.GestureState.ENDED);
            }
            return;
        }
        setState(GestureRecognizer.GestureState.FAILED);
    }

    @Override
    public boolean shouldHandle(MotionEvent event) {
        // Fails the gesture if the required pointer count is already down or lifting has begun,
        // then lets the superclass decide.
        if (getPointers().size() >= getRequiredTouches() || touchesFinished) {
            setState(GestureRecognizer.GestureState.FAILED);
        }
        return super.shouldHandle(event);
    }

    @Override
    public void reset() {
        super.reset();
        timeoutHandler.removeMessages(0);
        touchesFinished = false;
    }

    @Override
    public void onFinish() {
        timeoutHandler.removeMessages(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Detected before the superclass dispatches, so the movement check uses the right slop.
        penInput = AirButtonController.isStylus(event);
        return super.onTouchEvent(event);
    }

    public int getRequiredTouches() {
        return requiredTouches;
    }

    public boolean getPenInput() {
        return penInput;
    }

    public void setRequiredTouches(int numberOfTouchesRequired) {
        if (numberOfTouchesRequired < 1) {
            throw new IllegalArgumentException("numberOfTouchesRequired < 1");
        }
        requiredTouches = numberOfTouchesRequired;
    }

    // Fails the gesture when the tap timeout passes before it reaches a terminal state.
    public class TapTimeoutHandler extends Handler {

        public TapTimeoutHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Any message other than 0 throws.
            if (msg.what == 0) {
                if (!getState().isTerminal()) {
                    setState(GestureRecognizer.GestureState.FAILED);
                    return;
                }
                return;
            }
            throw new RuntimeException("Unknown message " + msg);
        }
    }
}
