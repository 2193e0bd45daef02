/*
 * Holds a byte array as a value whose equality and hash come from its contents, so two instances
 * with equal bytes match as map keys. Callers choose whether it takes its own copy (copyFrom) or
 * shares the caller's array (wrap); create does the work for both.
 */
package unnamed;

import java.util.Arrays;

public class ByteString2 {

    /**
     * Whatever array the constructor received is stored as is, so changes made through a shared
     * array also change equals, hashCode and size.
     */
    final public byte[] bytes;

    public ByteString2(byte[] bytes) {
        this.bytes = bytes;
    }

    static public ByteString2 copyFrom(BytesSource bytesSource) {
        return create(bytesSource.getBytes(), true);
    }

    static public ByteString2 wrap(byte[] bytes) {
        return create(bytes, false);
    }

    /**
     * With copy true the result no longer sees later writes to the source array; with copy false
     * it does.
     */
    static public ByteString2 create(byte[] bytes, boolean copy) {
        if (copy) {
            byte[] newBytes = new byte[bytes.length];
            System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
            return new ByteString2(newBytes);
        } else  {
            return new ByteString2(bytes);
        }
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ByteString2) {
            // Compares element by element, so two instances holding distinct arrays {1,2} and
            // {1,2} are equal.
            return Arrays.equals(this.bytes, ((ByteString2)o).bytes);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

}
