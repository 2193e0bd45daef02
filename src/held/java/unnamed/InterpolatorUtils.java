/*
 * Shared time interpolators, plus linear interpolation helpers for floats and ints.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class InterpolatorUtils {

    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator overshootInterpolator = new OvershootTimeInterpolator();
    public static final TimeInterpolator anticipateInterpolator = new AnticipateTimeInterpolator();
    public static final TimeInterpolator fastOutSlowInInterpolator = new FastOutSlowInTimeInterpolator();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Maps factor from the range source..target onto start..stop and clamps outside it. Example:
     * start 0, stop 100, source 10, target 20 and factor 15 give amount 0.5 and a result of 50,
     * while factor 5 gives 0. source must differ from target.
     */
    public static float interpolateClamped(float start, float stop, float source, float target, float factor) {
        if (factor < source) {
            return start;
        }
        if (factor > target) {
            return stop;
        }
        float amount = (factor - source) / (target - source);
        return lerp(start, stop, amount);
    }

    public static int lerpInt(int a, int b, float amount) {
        // Only the offset is rounded. For example, lerpInt(10, 20, 0.25f) is 10 + round(2.5) = 13.
        return a + Math.round(amount * (b - a));
    }

    public static float lerp(float min, float max, float amount) {
        return min + amount * (max - min);
    }
}
