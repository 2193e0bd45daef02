package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;

/**
 * A pan with a given number of fingers; its velocity (pixels per second, the average of the fingers last down)
 * lets the view fling when the pan ends.
 */
public class PanRecognizer extends TouchCountGesture {

    public final PointF velocity = new PointF();
    public VelocityTracker velocityTracker;

    public PanRecognizer(Context context, GestureDelegate listener, int minimumNumberOfTouches, int maximumNumberOfTouches) {
        super(context, listener, minimumNumberOfTouches, maximumNumberOfTouches);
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
