package unnamed;

/**
 * A size in density-independent pixels (dp). dp gives the size as its float value, the form sizes
 * are passed around in; box wraps that value so that it can be compared as an object.
 */
public final class Units2 {
    public final float value;

    public Units2(float value) {
        this.value = value;
    }

    public static float dp(int value) {
        return value;
    }

    public static Units2 box(float value) {
        return new Units2(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Units2 && Float.compare(value, ((Units2) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
