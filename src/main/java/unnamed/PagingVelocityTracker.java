/*
 * Recognizes a paging fling: each down and move event goes into a VelocityTracker that is created
 * when first needed, and a smoothed fling velocity is worked out from it. canBegin lets the
 * gesture start only when enough pointers are tracked, the touch has moved past the paging slop
 * and the pointers are moving the same way. onPointerUp then ends the gesture, or fails it when no
 * fling velocity is left. The computed velocity is cached until the next addMovement, and reset
 * recycles the tracker and clears all state.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class PagingVelocityTracker extends PointerGestureRecognizer
{
    private int pagingTouchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private final PointF currentVelocity = new PointF();
    private final PointF flingVelocity = new PointF();

    private final SparseArray<PointF> pointers = new SparseArray<>();

    private VelocityTracker velocityTracker;
    private boolean velocityComputed = false;

    public PagingVelocityTracker(Context context, GestureListener gestureListener)
    {
        super(context, gestureListener, 1, 1);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.pagingTouchSlop = vc.getScaledPagingTouchSlop();
        setPagingEnabled(true);

    }

    @Override
    public void onPointerDown(MotionEvent event)
    {
        super.onPointerDown(event);

        addMovement(event);
        // Adds an empty velocity slot for the new pointer; computeVelocity fills it in later.
        pointers.put(event.getActionIndex(), new PointF());
    }

    @Override
    public void onPointerMove(MotionEvent event)
    {
        super.onPointerMove(event);
        addMovement(event);
    }

    @Override
    public void onPointerUp(MotionEvent event)
    {
        // Up events that arrive while the gesture is not being tracked are ignored.
        if (!getPointerState().isTracking())
        {
            return;
        }

        computeVelocity();

        int pointerId = event.getPointerId(event.getActionIndex());
        // Pointers that disagree in direction fail the gesture at once.
        if (!arePointersMoving())
        {
            setState(GestureRecognizer.GestureState.FAILED);
        } else
        {
            pointers.remove(pointerId);
            // The outcome is decided only when the last active pointer lifts: zero fling velocity
            // on both axes fails the gesture, and anything else ends it.
            if (getActivePointers().size() == 0)
            {
                if (Float.compare(flingVelocity.x, 0.0f) == 0 && Float.compare(flingVelocity.y, 0.0f) == 0)
                {
                    setState(GestureRecognizer.GestureState.FAILED);
                    return;
                }
                setState(GestureRecognizer.GestureState.ENDED);
            }
        }

    }

    @Override
    public boolean canBegin()
    {
        // Fails until as many pointers are tracked as the recognizer requires.
        if (pointers.size() < getRequiredPointerCount())
        {
            return false;
        }

        PointF location = getLocation(GestureRecognizer.Generation.INITIAL);
        PointF current = getCurrentLocation();

        // Movement still inside the paging slop cannot start a page gesture.
        if (PointerMath.withinSlop(location, current, pagingTouchSlop))
        {
            return false;
        }

        computeVelocity();

        return arePointersMoving();
    }

    public final void addMovement(MotionEvent event)
    {
        VelocityTracker velocityTracker = getVelocityTracker();
        velocityTracker.addMovement(event);
        // Marks the cached velocity stale, so the next computeVelocity works it out again.
        velocityComputed = false;
    }

    public final void computeVelocity()
    {
        if (velocityComputed)
        {
            return;
        }

        VelocityTracker tracker = getVelocityTracker();
        // Units of 1000 give pixels per second, and each axis is capped at the maximum fling
        // velocity.
        tracker.computeCurrentVelocity(1000, maxFlingVelocity);

        currentVelocity.set(0, 0);
        int count = pointers.size();
        for (int i = 0; i < count; i++)
        {
            int pointerId = pointers.keyAt(i);
            PointF velocity = pointers.valueAt(i);
            velocity.x = tracker.getXVelocity(pointerId);
            velocity.y = tracker.getYVelocity(pointerId);
            // Sums the velocity of every tracked pointer; the sum is then divided by the pointer
            // count to give the average.
            currentVelocity.offset(velocity.x, velocity.y);
        }

        if (count > 0)
        {
            currentVelocity.x /= count;
            currentVelocity.y /= count;
        }

        // Blend the new average with the previous fling velocity
        float kMixFactor = 0.65f;
        // Smooths the result. For example, a previous fling of 1000 and a new average of 2000 give
        // 1000 + 1000 × 0.65 = 1650.
        currentVelocity.x = flingVelocity.x + (currentVelocity.x - flingVelocity.x) * kMixFactor;
        currentVelocity.y = flingVelocity.y + (currentVelocity.y - flingVelocity.y) * kMixFactor;

        // An axis whose speed is below the minimum fling velocity drops to 0.
        flingVelocity.x = Float.compare(Math.abs(currentVelocity.x), minFlingVelocity) >= 0 ? currentVelocity.x : 0;
        flingVelocity.y = Float.compare(Math.abs(currentVelocity.y), minFlingVelocity) >= 0 ? currentVelocity.y : 0;

        float absx = Math.abs(flingVelocity.x);
        float absy = Math.abs(flingVelocity.y);

        float kPivotSpeed = 0.2f;
        // Locks to one axis when it is more than five times faster than the other. With x = 1000
        // and y = 150, 200 > 150, so y becomes 0; with y = 300, both axes stay.
        if (absx > absy && absx * kPivotSpeed > absy)
        {
            flingVelocity.y = 0.f;
        } else if (absx < absy && absx < absy * kPivotSpeed)
        {
            flingVelocity.x = 0.f;
        }

        velocityComputed = true;
    }

    public PointF getVelocity()
    {
        computeVelocity();
        // Returns the internal flingVelocity object itself, so the caller sees any later change to
        // it.
        return flingVelocity;
    }

    public final VelocityTracker getVelocityTracker()
    {
        if (velocityTracker == null)
        {
            velocityTracker = VelocityTracker.obtain();
        }

        return velocityTracker;
    }

    public final boolean arePointersMoving()
    {
        // With no pointers this is false, with one it is true, and otherwise each pointer's
        // velocity must have a positive dot product with the first pointer's velocity.
        int count = pointers.size();
        if (count == 0)
        {
            return false;
        }
        if (count == 1)
        {
            //Only one pointer. Consider movement enough
            return true;
        }
        PointF initialPointer = pointers.valueAt(0);

        for (int i = 1; i < count; i++)
        {
            PointF pointer = pointers.valueAt(i);
            float dot = PointerMath.dot(pointer, initialPointer);

            if (Float.compare(dot, 0.0f) <= 0)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void reset()
    {
        super.reset();

        currentVelocity.set(0, 0);
        flingVelocity.set(0, 0);

        pointers.clear();

        if (velocityTracker != null)
        {
            // After the tracker is recycled the field is cleared, so getVelocityTracker obtains a
            // fresh tracker next time.
            velocityTracker.recycle();
            velocityTracker = null;
        }

        velocityComputed = false;

    }
}
