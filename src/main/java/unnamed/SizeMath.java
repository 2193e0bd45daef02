/*
 * Packs two floats into one long, with x in the high word and y in the low, and scales a packed
 * size by a packed scale's separate x and y factors.
 */
package unnamed;

public final class SizeMath {
    public static final long packFloats(float x, float y) {
        long x2 = Float.floatToIntBits(x);
        long y2 = Float.floatToIntBits(y);
        long result = x2 << 32 | (y2 & 0xffffffffL);
        return PackedScale.fromBits(result);
    }

    /**
     * Example: a width of 10 and height of 4 with scales 2 and 0.5 gives a size of 20 by 2.
     */
    public static final long multiplySizes(long s1, long s2) {
        float w = Size2.getWidth(s1) * PackedScale.getScaleX(s2);
        float h = Size2.getHeight(s1) * PackedScale.getScaleY(s2);
        return SizeFactory.create(w, h);
    }
}
