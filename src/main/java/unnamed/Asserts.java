package unnamed;

import com.seltevio.access.BuildConfig;

/**
 * Assertions for conditions that only a programming error breaks. They throw in debug builds;
 * release builds go on, the caller having logged what went wrong.
 */
public final class Asserts {
    private Asserts() {
    }

    public static void check(boolean condition) {
        isTrue(condition, "Assertion failed");
    }

    public static void isTrue(boolean condition, String message) {
        if (BuildConfig.DEBUG && !condition) {
            throw new AssertionError(message);
        }
    }
}
