/*
 * Writes a slice of a byte array to a BitWriter as 8-bit values, with headers made of a 5-bit
 * marker 31 and a length count, and prints the slice as an inclusive index range.
 */
package unnamed;

public final class ByteRangeEncoder extends ChainedFilter
{
    public final short offset;
    public final short length;

    public ByteRangeEncoder(final ChainedFilter parent, final int offset, final int length)
    {
        super(parent);
        this.offset = (short) offset;
        this.length = (short) length;
    }

    @Override
    public void apply(final BitWriter writer, final byte[] bytes)
    {
        for (int i = 0; i < length; i++)
        {
            // Headers come before byte 0 and, for lengths 32 to 62, again before byte 31. For
            // example, length 40 writes 31 and then 9, while length 100 writes a single 16-bit
            // count of 69.
            if (i == 0 || (i == 31 && length <= 62))
            {
                writer.write(31, 5); // marker
                if (length > 62) // not fitting into one counter
                {
                    writer.write(length - 31, 16);
                }
                else // fitting
                {
                    if (i == 0) // first block
                    {
                        writer.write(Math.min(length, 31), 5);
                    }
                    else
                    {
                        writer.write(length - 31, 5);
                    }
                }
            }
            writer.write(bytes[offset + i], 8);
        }
    }

    @Override
    public String toString()
    {
        return "<" + offset + "::" + (offset + length - 1) + ">";
    }
}
