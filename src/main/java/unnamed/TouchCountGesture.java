/*
 * Pointer gesture that begins only while the number of touches lies between a minimum and a
 * maximum. shouldHandle caps how many pointers are taken. onGestureBegan and onGestureChanged move
 * POSSIBLE to BEGAN through tryBegin once enough touches are down and shouldBegin agrees.
 * onGestureEnded ends a recognizing gesture when touches drop below the minimum. Edge input is
 * disabled at construction.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public abstract class TouchCountGesture extends AbstractPointerGesture {

    public int minimumNumberOfTouches;
    public int maximumNumberOfTouches;
    /**
     * True ignores events past the maximum; false fails the gesture instead.
     */
    public boolean maxTouchesExceedable = true;

    public TouchCountGesture(Context context, GestureDelegate listener, int minimumNumberOfTouches,
                             int maximumNumberOfTouches) {
        super(context, listener);
        setTouchRange(minimumNumberOfTouches, maximumNumberOfTouches);
        setEdgeInputAllowed(false);
    }

    @Override
    public boolean shouldHandle(MotionEvent event) {
        if (!super.shouldHandle(event)) {
            return false;
        }
        // Events pass while fewer than the maximum pointers are tracked; with a maximum of 2 and
        // two pointers tracked, the check falls through.
        if (getPointers().size() < getMaximumNumberOfTouches()) {
            return true;
        }
        // Too many touches: either ignore the event or fail the gesture.
        if (isMaxTouchesExceedable()) {
            return false;
        }
        setState(GestureRecognizer.GestureState.FAILED);
        return true;
    }

    @Override
    public void onGestureBegan(MotionEvent event) {
        // A gesture already recognizing is not set up again, and too few touches means waiting for
        // more. initGesture takes the pointers' centroid before tryBegin runs.
        if (getState().isRecognizing() || getPointers().size() < getMinimumNumberOfTouches()) {
            return;
        }
        initGesture(getCentroid());
        tryBegin();
    }

    @Override
    public void onGestureChanged(MotionEvent event) {
        if (getPointers().size() < getMinimumNumberOfTouches()) {
            return;
        }
        tryBegin();
    }

    @Override
    public void onGestureEnded(MotionEvent event) {
        // With a minimum of 2, lifting one of two touches while recognizing sets ENDED.
        if (getState().isRecognizing() && getPointers().size() < getMinimumNumberOfTouches()) {
            setState(GestureRecognizer.GestureState.ENDED);
        }
    }

    public int getMaximumNumberOfTouches() {
        return this.maximumNumberOfTouches;
    }

    public int getMinimumNumberOfTouches() {
        return this.minimumNumberOfTouches;
    }

    public final void tryBegin() {
        // Only POSSIBLE can become BEGAN, so a failed or running gesture is not restarted.
        if (getState() == GestureRecognizer.GestureState.POSSIBLE && shouldBegin()) {
            setState(GestureRecognizer.GestureState.BEGAN);
        }
    }

    public boolean isMaxTouchesExceedable() {
        return this.maxTouchesExceedable;
    }

    public void setMaxTouchesExceedable(boolean maxTouchesExceedable) {
        this.maxTouchesExceedable = maxTouchesExceedable;
    }

    public void setTouchRange(int minimumNumberOfTouches, int maximumNumberOfTouches) {
        // (2, 1) throws and (1, 1) is allowed; the fields change only after both checks pass.
        if (minimumNumberOfTouches < 1 || minimumNumberOfTouches > maximumNumberOfTouches) {
            throw new IllegalArgumentException(
                    "minimumNumberOfTouches < 1 || minimumNumberOfTouches > maximumNumberOfTouches");
        }
        this.minimumNumberOfTouches = minimumNumberOfTouches;
        this.maximumNumberOfTouches = maximumNumberOfTouches;
    }

    public boolean shouldBegin() {
        return true;
    }
}
