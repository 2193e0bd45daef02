package unnamed;

public final class SizeFactory {
    private SizeFactory() {
    }

    /** A Size2: width in the high 32 bits, height in the low 32. */
    public static long create(float width, float height) {
        return (long) Float.floatToIntBits(width) << 32 | (Float.floatToIntBits(height) & 0xffffffffL);
    }
}
