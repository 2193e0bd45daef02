/*
 * Linearly interpolates between two floats, then passes the result through Dimension.fromValue.
 */
package unnamed;

public final class Interpolation {

    public static final float interpolate(float from, float to, float coefficient) {
        return Dimension.fromValue(MathHelpers.lerp(from, to, coefficient));
    }

}
