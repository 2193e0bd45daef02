/*
 * Gesture recognizer that passes each touch event to a delegate recognizer. Before notifying its
 * own listeners, it copies the delegate's point and pointers into its generations. A passive
 * recognizer that rejects every event stands in when no delegate is set, so delegate is non-null
 * once the constructor returns. reset clears both recognizers.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public abstract class GestureDelegate2 extends GestureRecognizer {

    public static class PassiveGestureRecognizer extends GestureRecognizer {

        public PassiveGestureRecognizer(Context context, GestureDelegate listener) {
            super(context, listener);
        }

        @Override
        public boolean handleTouchEvent(MotionEvent event) {
            return false;
        }

    }

    public final GestureDelegate noOpListener = new GestureDelegate() {
        @Override
        public void onGesture(GestureRecognizer gestureRecognizer) {
        }
    };
    public GestureRecognizer delegate;

    public GestureDelegate2(final Context context, GestureDelegate listener) {
        super(context, listener);
        setDelegate(null);
    }

    /**
     * Copies the point and pointers of the given recognizer's source generation into this
     * recognizer's target generation.
     */
    public final void copyTouchState(GestureRecognizer gestureRecognizer, Generation source, Generation target) {
        PointF point = gestureRecognizer.getPoint(source);
        setPoint(point.x, point.y, target);
        PointerMath.copyPointers(gestureRecognizer.getPointers(source), getPointers(target));
    }

    public final void copyDelegateState(Generation source, Generation target) {
        copyTouchState(this.delegate, source, target);
    }

    public final void copyOwnState(Generation source, Generation target) {
        copyTouchState(this, source, target);
    }

    // Without a delegate, fall back to one that never consumes touches.
    public void setDelegate(GestureRecognizer gestureRecognizer) {
        if (gestureRecognizer == null) {
            gestureRecognizer = new PassiveGestureRecognizer(getContext(), this.noOpListener);
        }
        this.delegate = gestureRecognizer;
    }

    @Override
    public boolean handleTouchEvent(MotionEvent motionEvent) {
        // The delegate decides whether the event is consumed.
        return this.delegate.onTouchEvent(motionEvent);
    }

    @Override
    public void notifyListeners() {
        // On BEGAN all three generations are seeded from the delegate's current values. Afterwards
        // this recognizer's current is moved to previous first, because copying the delegate's
        // current before that would make previous equal to current.
        if (getState() == GestureState.BEGAN) {
            copyDelegateState(Generation.CURRENT, Generation.INITIAL);
            copyDelegateState(Generation.CURRENT, Generation.PREVIOUS);
            copyDelegateState(Generation.CURRENT, Generation.CURRENT);
        } else {
            copyOwnState(Generation.CURRENT, Generation.PREVIOUS);
            copyDelegateState(Generation.CURRENT, Generation.CURRENT);
        }
        super.notifyListeners();
    }

    @Override
    public void reset() {
        super.reset();
        this.delegate.reset();
    }
}
