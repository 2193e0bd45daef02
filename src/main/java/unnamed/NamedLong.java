/*
 * Pairs a name with a Long value and compares instances by both, storing a boolean as 1 or 0.
 */
package unnamed;

public class NamedLong {

    public String name;
    public Long value;

    /**
     * true becomes 1 and false becomes 0, so equal flags compare equal to those longs.
     */
    public NamedLong(String name, boolean value) {
        this(name, (value ? 1L : 0L));
    }

    public NamedLong(String name, long value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Values are compared with equals, and two null values count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedLong)) {
            return false;
        }
        NamedLong that = (NamedLong) other;
        if (!this.name.equals(that.name)) {
            return false;
        }
        Long obj = this.value;
        if (obj == null) {
            if (that.value != null) {
                return false;
            }
        } else if (!obj.equals(that.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = (this.name.hashCode() * 31) + (this.value != null ? this.value.hashCode() : 0);
        return result;
    }

}
