/*
 * Packs two floats' raw bits into one long, first high and second low; the mask stops a negative
 * second's sign extension from overwriting the high half.
 */
package unnamed;

public final class FloatPacker {
    public static final float MAX_VALUE = Float.MAX_VALUE;

    public static final long pack(float first, float second) {
        final long firstInt = (long) Float.floatToIntBits(first) << 32;
        final long secondInt = Float.floatToIntBits(second);
        return BitUtils.fromBits(firstInt | (4294967295L & secondInt));
    }

    public static final float getMaxValue() {
        return MAX_VALUE;
    }
}
