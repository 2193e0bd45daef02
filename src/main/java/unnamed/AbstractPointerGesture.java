/*
 * Tracks the touch pointers of one gesture by id, keeping their centroid and an offset from it,
 * and drives the GestureRecognizer base through down, move, up and cancel events. Each handler
 * first updates the live pointer map, then copies it into the base class's INITIAL, PREVIOUS and
 * CURRENT pointer sets through updateHistory, and only then recomputes the centroid and delta and
 * calls the subclass hook. A down that starts inside the screen-edge slop is ignored unless edge
 * input is allowed. Those pointers are never tracked, so their later moves and ups are ignored
 * too.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_OUTSIDE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static unnamed.GestureRecognizer.Generation.CURRENT;
import static unnamed.GestureRecognizer.Generation.INITIAL;
import static unnamed.GestureRecognizer.Generation.PREVIOUS;
import static unnamed.GestureRecognizer.GestureState.BEGAN;
import static unnamed.GestureRecognizer.GestureState.CANCELLED;
import static unnamed.GestureRecognizer.GestureState.POSSIBLE;

public abstract class AbstractPointerGesture extends GestureRecognizer {

    /**
     * Mean position of the tracked pointers, or (0,0) when none are tracked. The same instance is
     * reused and handed out by getCentroid.
     */
    public final PointF centroid = new PointF();
    /**
     * Offset from the centroid to the base current point, recomputed on every down and up.
     * Example: one finger at (100,100) gives a delta of 0; a second finger down at (200,100) moves
     * the centroid to (150,100), so the delta becomes (-50,0). Moving both fingers 10 right then
     * puts the current point at (110,100), so it does not jump when fingers are added.
     */
    public final PointF delta = new PointF();
    /**
     * Live local coordinates keyed by pointer id, holding only the pointers accepted in
     * onPointerDown.
     */
    public final SparseArray<PointF> pointers = new SparseArray<>();
    public int edgeSlop;
    /**
     * Defaults to rejecting touches that start within edgeSlop of a screen edge.
     */
    public boolean edgeInputAllowed = false;

    public AbstractPointerGesture(Context context, GestureDelegate delegate) {
        super(context, delegate);
        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    public final boolean cancelGesture(MotionEvent motionEvent) {
        setState(CANCELLED);
        return true;
    }

    public final int getEdgeFlags(MotionEvent motionEvent) {
        // Only down events are classified; every other action reports no edge.
        if ((motionEvent.getActionMasked() != ACTION_DOWN) &&
                (motionEvent.getActionMasked() != ACTION_POINTER_DOWN))
            return 0;

        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // This local float shadows the field so the comparisons below run in float.
        float edgeSlop = this.edgeSlop;
        int right = (int) (width - edgeSlop);
        int bottom = (int) (height - edgeSlop);
        int pointerIndex = motionEvent.getActionIndex();

        // Pointer position shifted by the difference between local and raw coordinates
        float x = motionEvent.getRawX() - motionEvent.getX() + motionEvent.getX(pointerIndex);
        float y = motionEvent.getRawY() - motionEvent.getY() + motionEvent.getY(pointerIndex);

        int edgeFlags = 0;

        // Horizontal and vertical flags are combined, so a corner touch carries two flags.
        // Example: with a width of 1080 and a slop of 24, right is 1056, and x = 1060 yields
        // EDGE_RIGHT.
        if (x < edgeSlop)
            edgeFlags = MotionEvent.EDGE_LEFT;
        else if (x > right)
            edgeFlags = MotionEvent.EDGE_RIGHT;

        if (y < edgeSlop)
            edgeFlags |= MotionEvent.EDGE_TOP;
        else if (y > bottom)
            edgeFlags |= MotionEvent.EDGE_BOTTOM;

        return edgeFlags;
    }

    public PointF getCentroid() {
        return centroid;
    }

    public SparseArray<PointF> getPointers() {
        return pointers;
    }

    @Override
    public boolean handleTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case ACTION_DOWN:
            case ACTION_POINTER_DOWN: {
                return onPointerDown(motionEvent);
            }
            case ACTION_MOVE: {
                return onPointerMove(motionEvent);
            }
            case ACTION_UP:
            case ACTION_POINTER_UP: {
                return onPointerUp(motionEvent);
            }
            case ACTION_CANCEL:
            // A touch outside the view is treated the same as a cancel.
            case ACTION_OUTSIDE: {
                return cancelGesture(motionEvent);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onPointerDown(MotionEvent motionEvent) {
        int pointerIndex = motionEvent.getActionIndex();
        int pointerId = motionEvent.getPointerId(pointerIndex);

        // A rejected edge touch returns false before any state changes.
        if (!shouldHandle(motionEvent))
            return false;

        // Once the gesture is terminal, further downs are consumed but not tracked.
        if (getState().isTerminal())
            return true;

        PointF point = new PointF(motionEvent.getX(pointerIndex), motionEvent.getY(pointerIndex));
        pointers.append(pointerId, point);

        // History is copied before the centroid and delta change, so the base sets already include
        // the new pointer.
        updateHistory();
        updateCentroid();
        updateDelta();

        onGestureBegan(motionEvent);

        // Only when the subclass hook has moved the state to BEGAN are all history points seeded
        // at the centroid, which resets delta to zero.
        if (getState() == BEGAN)
            initGesture(getCentroid());

        return true;
    }

    public final boolean onPointerMove(MotionEvent motionEvent) {
        boolean moved = false;
        int pointerCount = motionEvent.getPointerCount();
        // Only pointers already tracked are updated; if none of them are present, the event is not
        // consumed.
        for (int pointerIndex = 0; pointerIndex < pointerCount; pointerIndex++) {
            int pointerId = motionEvent.getPointerId(pointerIndex);
            PointF point = pointers.get(pointerId);
            if (point != null) {
                moved = true;
                point.set(motionEvent.getX(pointerIndex), motionEvent.getY(pointerIndex));
            }
        }

        if (!moved)
            return false;

        updateHistory();
        updateCentroid();

        // Despite its name, this is the centroid that was just recomputed.
        PointF previousCentroid = getCentroid();
        PointF currentPoint = getCurrentPoint();
        // The old current point becomes the previous point before the current point moves to
        // centroid plus the unchanged delta.
        setPoint(currentPoint.x, currentPoint.y, PREVIOUS);
        setPoint(previousCentroid.x + delta.x, previousCentroid.y + delta.y, CURRENT);

        onGestureChanged(motionEvent);

        return true;
    }

    public final boolean onPointerUp(MotionEvent motionEvent) {
        int pointerIndex = motionEvent.getActionIndex();
        int pointerId = motionEvent.getPointerId(pointerIndex);

        if (pointers.get(pointerId) == null)
            return false;

        // History is captured while the lifted pointer is still present, and it is removed
        // afterwards.
        updateHistory();

        pointers.remove(pointerId);

        updateCentroid();
        // Recomputing the delta after the centroid shifts keeps the current point where it was.
        updateDelta();

        onGestureEnded(motionEvent);

        return true;
    }

    public boolean isEdgeInputAllowed() {
        return edgeInputAllowed;
    }

    public boolean shouldHandle(MotionEvent motionEvent) {
        return isEdgeInputAllowed() || getEdgeFlags(motionEvent) == 0;
    }

    public void initGesture(PointF centroid) {
        setPoint(centroid.x, centroid.y, INITIAL);
        setPoint(centroid.x, centroid.y, PREVIOUS);
        setPoint(centroid.x, centroid.y, CURRENT);
        updateDelta();
    }

    public void setEdgeInputAllowed(boolean edgeInputAllowed) {
        this.edgeInputAllowed = edgeInputAllowed;
    }

    public final void updateCentroid() {
        int count = pointers.size();

        // An empty map yields (0,0) and avoids dividing by zero. Example: pointers at (0,0) and
        // (100,50) give (50,25).
        if (count == 0) {
            centroid.set(0, 0);
        } else {
            float x = 0;
            float y = 0;

            for (int i = 0; i < count; i++) {
                PointF point = pointers.valueAt(i);
                x += point.x;
                y += point.y;
            }

            centroid.set(x / count, y / count);
        }
    }

    public abstract void onGestureBegan(MotionEvent motionEvent);

    public abstract void onGestureChanged(MotionEvent motionEvent);

    public abstract void onGestureEnded(MotionEvent motionEvent);

    @Override
    public void notifyListeners() {
        // Refreshing history before listeners run makes a newly began gesture report its latest
        // pointers.
        if (getState() == BEGAN)
            updateHistory();
        super.notifyListeners();
    }

    @Override
    public void reset() {
        super.reset();
        // Local tracking is cleared only after the base reset has run.
        centroid.set(0, 0);
        delta.set(0, 0);
        pointers.clear();
    }

    public final void updateDelta() {
        PointF centroid = getCentroid();
        PointF point = getCurrentPoint();
        delta.set(point.x - centroid.x, point.y - centroid.y);
    }

    /**
     * In BEGAN, INITIAL and PREVIOUS both take the live pointers. In any other state, PREVIOUS
     * takes the last CURRENT, and in POSSIBLE, INITIAL follows it too. CURRENT always ends as the
     * live map. copyPointers also drops ids that are missing from its source.
     */
    public final void updateHistory() {

        SparseArray<PointF> current = getPointers(CURRENT);

        if (getState() == BEGAN) {
            PointerMath.copyPointers(pointers, getPointers(INITIAL));
            PointerMath.copyPointers(pointers, getPointers(PREVIOUS));
        } else {
            if (getState() == POSSIBLE)
                PointerMath.copyPointers(current, getPointers(INITIAL));
            PointerMath.copyPointers(current, getPointers(PREVIOUS));
        }

        PointerMath.copyPointers(pointers, current);
    }

}
