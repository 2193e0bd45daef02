/*
 * Chained filter step that writes a fixed bit pattern of bitCount bits, whatever bytes come in.
 */
package unnamed;

/**
 * Writes particular bit range value to the buffer regardless incoming byte value.
 */
public final class BitRangeWriter extends ChainedFilter {
  public final short bitValue;
  public final short bitCount;

  public BitRangeWriter(ChainedFilter current, int bitValue, int bitCount) {
    super(current);
    this.bitValue = (short) bitValue;
    this.bitCount = (short) bitCount;
  }

  @Override
  public void apply(BitWriter writer, byte[] input) {
    writer.writeBits(bitValue, bitCount);
  }

  @Override
  public String toString() {
    // Setting the bit just above the range and then dropping the first digit keeps leading zeros.
    // For example, value 5 with count 4 gives 10101, which shows as <0101>.
    int mask = 1 << bitCount;
    int bitString = 1 << bitCount | bitValue & mask - 1 | mask;
    return "<" + Integer.toBinaryString(bitString).substring(1) + ">";
  }
}
