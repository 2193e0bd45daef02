/*
 * Packs two floats into one long and hands the raw bits to PackedPoint.fromBits: x goes in the
 * high 32 bits and y in the low 32 bits.
 */
package unnamed;

public final class PackedFloats {
    public static final long packFloats(float x, float y) {
        long x2 = Float.floatToIntBits(x);
        long y2 = Float.floatToIntBits(y);
        // Masking y2 removes the sign extension from the int-to-long widening. Without it, a y
        // whose bit pattern is negative, such as -1f, would set every high bit and overwrite x.
        long result = x2 << 32 | (y2 & 0xffffffffL);
        return PackedPoint.fromBits(result);
    }
}
