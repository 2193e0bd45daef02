/*
 * Maps input in 0 to 1 by linear interpolation between evenly spaced sample values, and clamps
 * input outside that range to 0 or 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / ((float) (values.length - 1));
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // With 5 values and input 0.6, step is 0.25 and index is 2, so the result is values[2]
        // plus 0.4 of the way to values[3]. The min keeps index+1 inside the array.
        int index = Math.min((int) ((((float) this.values.length) - 1.0f) * input), this.values.length - 2);
        float step = this.step;
        return this.values[index] + (((input - (((float) index) * step)) / step) * (this.values[index + 1] - this.values[index]));
    }
}
