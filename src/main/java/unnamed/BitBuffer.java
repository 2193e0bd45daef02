/*
 * Holds bits one per byte as 0 or 1, appends runs at position with fill, and can stretch the
 * result by repeating each entry.
 */
package unnamed;

public final class BitBuffer {
    public final byte[] bytes;
    public int position;

    public BitBuffer(int position) {
        this.bytes = new byte[position];
        this.position = 0;
    }

    // Repeats every stored byte factor times.
    public byte[] expand(int factor) {
        byte[] out = new byte[bytes.length * factor];

        // Each output index maps back through i / factor, so {1, 0} with factor 3 gives {1, 1, 1,
        // 0, 0, 0}.
        for (int i = 0; i < out.length; i++) {
            out[i] = bytes[i / factor];
        }

        return out;
    }

    public void fill(boolean bit, int length) {
        for (int i = 0; i < length; i++) {
            setBit(position++, bit);
        }
    }

    public final void setBit(int bufferPosition, boolean bit) {
        byte byteVal = (bit ? (byte)1 : (byte)0);
        bytes[bufferPosition] = byteVal;
    }
}
