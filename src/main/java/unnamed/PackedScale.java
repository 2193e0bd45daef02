package unnamed;

/**
 * Two scale factors packed into one long (SizeMath.packFloats): x in the high 32 bits, y in the
 * low 32.
 */
public final class PackedScale {
    private PackedScale() {
    }

    public static long fromBits(long bits) {
        return bits;
    }

    public static float getScaleX(long scale) {
        return Float.intBitsToFloat((int) (scale >>> 32));
    }

    public static float getScaleY(long scale) {
        return Float.intBitsToFloat((int) scale);
    }
}
