package unnamed;

/** Scales every source by the same factor on both axes, whatever the destination. */
public final class FixedScale implements ScaleCalculator {
    public final float value;

    public FixedScale(float value) {
        this.value = value;
    }

    @Override
    public long computeScale(long srcSize, long dstSize) {
        return SizeMath.packFloats(value, value);
    }
}
