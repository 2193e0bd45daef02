/*
 * Packs x's float bits into a long's high half and y's into its low half.
 */
package unnamed;

public final class FloatPairBits {
    public static final long packFloats(float x, float y) {
        return zs2.c((((long) Float.floatToIntBits(x)) << 32) | (((long) Float.floatToIntBits(y)) & 4294967295L));
    }
}
