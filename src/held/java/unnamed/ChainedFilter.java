/*
 * Builds chains of filters backward: each node keeps a final link to its parent, and the append
 * methods return a new BitRangeWriter or ByteRangeEncoder node pointing at this one. root starts a
 * chain with a null parent.
 */
package unnamed;

public abstract class ChainedFilter {
    public static final ChainedFilter root = new BitRangeWriter(null, 0, 0);
    public final ChainedFilter parent;

    public ChainedFilter(ChainedFilter parent) {
        this.parent = parent;
    }

    public final ChainedFilter appendFirst(int bitValue, int bitCount) {
        return new BitRangeWriter(this, bitValue, bitCount);
    }

    public final ChainedFilter appendSecond(int offset, int length) {
        return new ByteRangeEncoder(this, offset, length);
    }

    public final ChainedFilter getParent() {
        return this.parent;
    }

    public abstract void apply(FilterSink writer, byte[] data);
}
