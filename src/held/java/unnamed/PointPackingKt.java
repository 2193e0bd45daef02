/*
 * Combines two ints into one long and splits it back through LongPacker and PointFactory.
 */
package unnamed;

public final class PointPackingKt {
	public static final long packPoint(int high, int low) {
       // Masking low keeps a negative value's sign bits from overwriting high's upper half.
       return LongPacker.fromBits(low & 0xffffffffL | (long) high << 32);
    }

	public static final long unpackPoint(long packed) {
       return PointFactory.create(LongPacker.first(packed), LongPacker.second(packed));
    }
}
