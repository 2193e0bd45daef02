package unnamed;

import com.google.common.base.Preconditions;

/**
 * Argument and state checks; messages are formatted with %s as Guava's Preconditions do.
 */
public final class Checks2 {
    private Checks2() {
    }

    public static void check(boolean condition) {
        Preconditions.checkState(condition);
    }

    public static void check(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }

    public static void checkState(boolean condition) {
        Preconditions.checkState(condition);
    }

    public static void checkState(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }

    public static void checkArgument(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    public static void checkArgument(boolean condition, String format, Object... args) {
        Preconditions.checkArgument(condition, format, args);
    }

    public static void require(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    public static void require(boolean condition, String message) {
        Preconditions.checkArgument(condition, message);
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNull(T value, String format, Object... args) {
        return Preconditions.checkNotNull(value, format, args);
    }

    public static <T> T nonNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T requireNotNull(T value) {
        Preconditions.checkArgument(value != null, "Required value was null.");
        return value;
    }

    /**
     * An assertion on a flag that only a programming error clears.
     */
    public static void setFlag(boolean flag) {
        Asserts.check(flag);
    }
}
