package unnamed;

import android.animation.TypeEvaluator;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent ARGB colors.
 */
public class ArgbEvaluator2 implements TypeEvaluator<Integer> {

    /**
     * Returns the shared instance.
     */
    public static ArgbEvaluator2 getInstance() {
        return INSTANCE;
    }

    /**
     * Stateless, so the one shared instance serves every animation.
     */
    public static final ArgbEvaluator2 INSTANCE = new ArgbEvaluator2();

    /**
     * This function returns the calculated in-between value for a color
     * interpolating between two end colors.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start value.
     * @param endValue   The end value.
     * @return A value that is calculated to be the linearly interpolated
     *          result, derived by separating the start and end values into
     *          separate color channels and interpolating each one in turn.
     */
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        float startA = ((startValue >> 24) & 0xff) / 255.0f;
        // Color channels are converted to linear light with gamma 2.2 before blending; alpha is
        // not.
        float startR = (float) Math.pow(((startValue >> 16) & 0xff) / 255.0f, 2.2);
        float startG = (float) Math.pow(((startValue >> 8) & 0xff) / 255.0f, 2.2);
        float startB = (float) Math.pow((startValue & 0xff) / 255.0f, 2.2);

        float endA = ((endValue >> 24) & 0xff) / 255.0f;
        float endR = (float) Math.pow(((endValue >> 16) & 0xff) / 255.0f, 2.2);
        float endG = (float) Math.pow(((endValue >> 8) & 0xff) / 255.0f, 2.2);
        float endB = (float) Math.pow((endValue & 0xff) / 255.0f, 2.2);

        // interpolate in linear space and convert back to sRGB
        float r = (float) Math.pow(
                startR + fraction * (endR - startR),
                1.0 / 2.2) * 255.0f;

        float g = (float) Math.pow(
                startG + fraction * (endG - startG),
                1.0 / 2.2) * 255.0f;

        float b = (float) Math.pow(
                startB + fraction * (endB - startB),
                1.0 / 2.2) * 255.0f;

        // Alpha is interpolated directly, without gamma.
        float a  = (startA + fraction * (endA - startA)) * 255.0f;

        // Example: half way from 0xFF000000 to 0xFFFFFFFF gives channels of 0.5^(1/2.2)*255 ≈ 186
        // (0xBA), not 0x80. An alpha of 255 sets the sign bit, so negative results are normal.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
