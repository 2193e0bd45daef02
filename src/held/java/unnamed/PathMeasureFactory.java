/*
 * Creates a PathMeasurer by wrapping a new Android PathMeasure.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureFactory {

    public static final PathMeasurer createPathMeasure() {
        return new PathMeasureWrapper(new PathMeasure());
    }
}
