/*
 * Eases input along a half cosine: 0 gives 0, 0.5 gives 0.5, 1 gives 1.
 */
package unnamed;

import android.animation.TimeInterpolator;

public class CosineInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float f) {
        return (float) (Math.cos(((double) (f + 1.0f)) * 3.141592653589793d) / 2.0d) + 0.5f;
    }
}
