package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * A pan with a given number of fingers; its velocity (pixels per second, the average of the fingers last down)
 * lets the view fling when the pan ends.
 */
public class PanRecognizer extends TouchCountGesture {

    public final PointF velocity = new PointF();
    public VelocityTracker velocityTracker;

    public final int touchSlop;

    public PanRecognizer(Context context, GestureDelegate listener, int minimumNumberOfTouches, int maximumNumberOfTouches) {
        super(context, listener, minimumNumberOfTouches, maximumNumberOfTouches);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** A pan begins once its fingers have moved past the touch slop, so a tap does not pan. */
    @Override
    public boolean shouldBegin() {
        return !PointerMath.withinSlop(getCentroid(), getPoint(Generation.INITIAL), touchSlop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        return super.onTouchEvent(event);
    }

    public PointF getVelocity() {
        velocity.set(0, 0);
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            // The touch history still holds the pointers that just lifted.
            SparseArray<PointF> pointers = getPointers(Generation.CURRENT);
            int count = pointers.size();
            for (int i = 0; i < count; i++) {
                int id = pointers.keyAt(i);
                velocity.offset(velocityTracker.getXVelocity(id), velocityTracker.getYVelocity(id));
            }
            if (count > 0) {
                velocity.set(velocity.x / count, velocity.y / count);
            }
        }
        return velocity;
    }

    @Override
    public void reset() {
        super.reset();
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
