package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Succeeds only for pointers that start on one screen edge and keep moving in that edge's
 * direction.
 */
public class EdgeFlingGesture extends PagingVelocityTracker {
    public Edge currentEdge = Edge.NONE;

    public EdgeFlingGesture(Context context, GestureListener gestureListener) {
        super(context, gestureListener);
        setEnabled(true);
        setEnforceVelocity(true);
    }

    @Override
    public void onPointerDown(MotionEvent motionEvent) {
        super.onPointerDown(motionEvent);
        // Combined flags, such as a corner touch, match no single case and give NONE, which fails
        // the gesture.
        Edge fromFlags = Edge.fromFlags(getEdgeFlags(motionEvent));
        if (fromFlags == Edge.NONE) {
            setState(GestureRecognizer.GestureState.FAILED);
            return;
        }
        Edge edge = this.currentEdge;
        if (edge == Edge.NONE) {
            this.currentEdge = fromFlags;
        } else if (edge != fromFlags) {
            setState(GestureRecognizer.GestureState.FAILED);
        } else {
            enforceVelocity();
        }
    }

    @Override
    public void onPointerMove(MotionEvent motionEvent) {
        super.onPointerMove(motionEvent);
        // Guarded because isMovingOutward throws for NONE.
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
        // Clears the edge so the next gesture can bind to a new one.
        this.currentEdge = Edge.NONE;
    }

    public enum Edge {
        NONE(0.0f, 0.0f),
        LEFT(1.0f, 0.0f),
        RIGHT(-1.0f, 0.0f),
        TOP(0.0f, 1.0f),
        BOTTOM(0.0f, -1.0f);
        
        public final PointF vector;

        Edge(float f, float f2) {
            this.vector = new PointF(f, f2);
        }

        // Maps a motion event's edge flags to the matching edge.
        public static Edge fromFlags(int i) {
            return i != 1 ? i != 2 ? i != 4 ? i != 8 ? NONE : RIGHT : LEFT : BOTTOM : TOP;
        }

        /**
         * Zero velocity passes. Otherwise the dot product with the vector must be positive, e.g.
         * LEFT (1,0) with velocity (-3,2) gives -3 and fails.
         */
        public boolean isMovingOutward(PointF pointF) {
            if (this != NONE) {
                if (Float.compare(pointF.x, 0.0f) == 0 && Float.compare(pointF.y, 0.0f) == 0) {
                    return true;
                }
                return Float.compare(PointerMath.dot(pointF, this.vector), 0.0f) > 0;
            }
            throw new UnsupportedOperationException("Cannot check velocity for edge " + this);
        }
    }
}
