package unnamed;

public final class LongPacking {
    public LongPacking() {
    }

    /**
     * The cast to long comes before the shift, because shifting an int by 32 leaves it unchanged.
     * For example, 3 gives 0x0000000300000000.
     */
    public static final long packToLong(int baseLow) {
        // value goes into the high 32 bits, the low 32 bits stay zero
        return PackedLong.of((long) baseLow << 32 | 0 & 0xffffffffL);
    }
}
