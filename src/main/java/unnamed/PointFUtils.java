/*
 * Null-tolerant PointF helpers: reading x or y with a default when the point is null, and setting
 * coordinates on an existing point or a new one.
 */
package unnamed;

import android.graphics.PointF;

public class PointFUtils {

    static public float xOr(PointF p, float value) {
        if (p != null) {
            return p.x;
        }
        return value;
    }

    static public float yOr(PointF p, float value) {
        if (p != null) {
            return p.y;
        }
        return value;
    }

    /**
     * Mutates and returns the given point when it is non-null and otherwise allocates one, so
     * callers must use the returned value.
     */
    static public PointF withXY(PointF p, float x, float y) {
        if (p != null) {
            p.x = x;
            p.y = y;
        } else {
            p = new PointF(x, y);
        }
        return p;
    }

}
