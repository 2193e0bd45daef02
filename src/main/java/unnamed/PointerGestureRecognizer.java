package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A recognizer for a given range of pointers. It keeps the pointers that are down and their
 * centroid as the gesture's point; subclasses follow the pointers through onPointerDown, Move and
 * Up, and the gesture begins on a move once canBegin agrees. More pointers than the maximum fail
 * it. While paging is disabled it takes no events.
 */
public abstract class PointerGestureRecognizer extends GestureRecognizer {

    public enum PointerState {
        IDLE, TRACKING;

        public boolean isTracking() {
            return this == TRACKING;
        }
    }

    public final int minimumPointers;
    public final int maximumPointers;
    public final SparseArray<PointF> activePointers = new SparseArray<>();
    public final int edgeSlop;
    public PointerState pointerState = PointerState.IDLE;
    public boolean pagingEnabled = true;
    public boolean enforceVelocity;

    public PointerGestureRecognizer(Context context, GestureListener listener, int minimumPointers, int maximumPointers) {
        super(context, listener);
        this.minimumPointers = minimumPointers;
        this.maximumPointers = maximumPointers;
        this.edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    public PointerState getPointerState() {
        return pointerState;
    }

    public SparseArray<PointF> getActivePointers() {
        return activePointers;
    }

    public int getRequiredPointerCount() {
        return minimumPointers;
    }

    public PointF getLocation(Generation generation) {
        return getPoint(generation);
    }

    public PointF getCurrentLocation() {
        return getCurrentPoint();
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public void setEnforceVelocity(boolean enforceVelocity) {
        this.enforceVelocity = enforceVelocity;
    }

    /**
     * The screen edges that a down event's pointer lies within the edge slop of (MotionEvent's
     * EDGE_ flags); 0 for other events.
     */
    public int getEdgeFlags(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN) {
            return 0;
        }
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int index = event.getActionIndex();
        float x = event.getRawX() - event.getX() + event.getX(index);
        float y = event.getRawY() - event.getY() + event.getY(index);
        int flags = 0;
        if (x < edgeSlop) {
            flags |= MotionEvent.EDGE_LEFT;
        } else if (x > metrics.widthPixels - edgeSlop) {
            flags |= MotionEvent.EDGE_RIGHT;
        }
        if (y < edgeSlop) {
            flags |= MotionEvent.EDGE_TOP;
        } else if (y > metrics.heightPixels - edgeSlop) {
            flags |= MotionEvent.EDGE_BOTTOM;
        }
        return flags;
    }

    /** Whether the gesture may begin now; asked on each move while it is possible. */
    public boolean canBegin() {
        return true;
    }

    public void onPointerDown(MotionEvent event) {
        int index = event.getActionIndex();
        activePointers.put(event.getPointerId(index), new PointF(event.getX(index), event.getY(index)));
        pointerState = PointerState.TRACKING;
        updatePoints(event.getActionMasked() == MotionEvent.ACTION_DOWN);
    }

    public void onPointerMove(MotionEvent event) {
        for (int i = 0; i < event.getPointerCount(); i++) {
            PointF point = activePointers.get(event.getPointerId(i));
            if (point != null) {
                point.set(event.getX(i), event.getY(i));
            }
        }
        updatePoints(false);
    }

    public void onPointerUp(MotionEvent event) {
        if (activePointers.size() == 0 && getState().isRecognizing()) {
            setState(GestureState.ENDED);
        }
    }

    @Override
    public boolean handleTouchEvent(MotionEvent event) {
        if (!pagingEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                if (activePointers.size() >= maximumPointers) {
                    setState(GestureState.FAILED);
                    return true;
                }
                onPointerDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pointerState.isTracking()) {
                    return false;
                }
                onPointerMove(event);
                if (getState() == GestureState.POSSIBLE && canBegin()) {
                    setState(GestureState.BEGAN);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                if (!pointerState.isTracking()) {
                    return false;
                }
                // The lifted pointer is gone from the active ones while onPointerUp runs.
                activePointers.remove(event.getPointerId(event.getActionIndex()));
                onPointerUp(event);
                if (activePointers.size() == 0) {
                    pointerState = PointerState.IDLE;
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setState(GestureState.CANCELLED);
                return true;
            default:
                return false;
        }
    }

    /** The centroid of the active pointers becomes the current point. */
    public final void updatePoints(boolean first) {
        float x = 0;
        float y = 0;
        int count = activePointers.size();
        for (int i = 0; i < count; i++) {
            x += activePointers.valueAt(i).x;
            y += activePointers.valueAt(i).y;
        }
        if (count > 0) {
            x /= count;
            y /= count;
        }
        PointF current = getCurrentPoint();
        setPoint(current.x, current.y, Generation.PREVIOUS);
        setPoint(x, y, Generation.CURRENT);
        PointerMath.copyPointers(activePointers, getPointers(Generation.CURRENT));
        if (first) {
            setPoint(x, y, Generation.INITIAL);
            setPoint(x, y, Generation.PREVIOUS);
        }
    }

    @Override
    public void reset() {
        super.reset();
        activePointers.clear();
        pointerState = PointerState.IDLE;
    }
}
