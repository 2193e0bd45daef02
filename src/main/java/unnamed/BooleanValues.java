package unnamed;

/**
 * Turns a flag into the "YES" or "NO" text that analytics parameters carry.
 */
public final class BooleanValues {

    public static String of(boolean value) {
        return value ? "YES" : "NO";
    }

    public static String fromBoolean(boolean value) {
        return of(value);
    }
}
