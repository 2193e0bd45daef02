package unnamed;

/**
 * A width and a height packed into one long (SizeFactory.create): the width's float bits in the
 * high 32 bits, the height's in the low 32.
 */
public final class Size2 {
    private Size2() {
    }

    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
