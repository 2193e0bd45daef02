/*
 * Recognizes a fling that starts on a single screen edge and keeps moving away from it. A
 * pointer-down picks the edge from the event's edge flags and fails the gesture if there is none
 * or it differs from the edge already held. Each later down on the same edge and each move checks
 * the tracked velocity against that edge's direction vector. reset returns the held edge to NONE.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class EdgeFlingGesture extends PagingVelocityTracker {
    /**
     * Stays NONE until the first pointer-down on an edge, and canBegin depends on it.
     */
    public Edge currentEdge = Edge.NONE;

    public EdgeFlingGesture(Context context, GestureListener gestureListener) {
        super(context, gestureListener);
        setEnabled(true);
        setEnforceVelocity(true);
    }

    @Override
    public void onPointerDown(MotionEvent motionEvent) {
        super.onPointerDown(motionEvent);
        Edge touchedEdge = Edge.fromFlags(getEdgeFlags(motionEvent));
        if (touchedEdge == Edge.NONE) {
            setState(GestureRecognizer.GestureState.FAILED);
            return;
        }
        Edge edge = this.currentEdge;
        if (edge == Edge.NONE) {
            this.currentEdge = touchedEdge;
        } else if (edge != touchedEdge) {
            setState(GestureRecognizer.GestureState.FAILED);
        } else {
            enforceVelocity();
        }
    }

    @Override
    public void onPointerMove(MotionEvent motionEvent) {
        super.onPointerMove(motionEvent);
        if (this.currentEdge != Edge.NONE) {
            enforceVelocity();
        }
    }

    @Override
    public boolean canBegin() {
        return this.currentEdge != Edge.NONE;
    }

    public final void enforceVelocity() {
        if (!this.currentEdge.isMovingOutward(getVelocity())) {
            setState(GestureRecognizer.GestureState.FAILED);
        }
    }

    public Edge getEdge() {
        return this.currentEdge;
    }

    @Override
    public void reset() {
        super.reset();
        this.currentEdge = Edge.NONE;
    }

    /**
     * Each vector points into the screen from its edge, for example LEFT (1, 0) and TOP (0, 1),
     * where y grows downward.
     */
    public enum Edge {
        NONE(0.0f, 0.0f),
        LEFT(1.0f, 0.0f),
        RIGHT(-1.0f, 0.0f),
        TOP(0.0f, 1.0f),
        BOTTOM(0.0f, -1.0f);
        
        public final PointF vector;

        Edge(float x, float y) {
            this.vector = new PointF(x, y);
        }

        // Maps a motion event's edge flags to the matching edge.
        public static Edge fromFlags(int edgeFlags) {
            // Uses the MotionEvent flag values top 1, bottom 2, left 4 and right 8. Any
            // combination, such as a corner giving 1 | 4 = 5, matches no single value and gives
            // NONE.
            return edgeFlags != 1 ? edgeFlags != 2 ? edgeFlags != 4 ? edgeFlags != 8 ? NONE : RIGHT : LEFT : BOTTOM : TOP;
        }

        public boolean isMovingOutward(PointF velocity) {
            if (this != NONE) {
                // Zero velocity counts as outward, so a pointer that hasn't moved yet doesn't fail
                // the gesture.
                if (Float.compare(velocity.x, 0.0f) == 0 && Float.compare(velocity.y, 0.0f) == 0) {
                    return true;
                }
                // The dot product is positive only when motion has a component along the inward
                // vector. For example, LEFT with velocity (-3, 5) gives -3, which fails.
                return Float.compare(PointerMath.dot(velocity, this.vector), 0.0f) > 0;
            }
            // enforceVelocity is only reached with an edge other than NONE, so this throw can't
            // come from that path.
            throw new UnsupportedOperationException("Cannot check velocity for edge " + this);
        }
    }
}
