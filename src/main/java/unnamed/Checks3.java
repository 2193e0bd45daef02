/*
 * Static null checks. checkSet throws IllegalStateException naming the class, while the
 * requireNonNull variants return the value or throw NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class Checks3 {
    public static <T> void checkSet(T value, Class<T> clazz) {
        if (value == null) {
            // getCanonicalName gives null for local and anonymous classes, so the message then
            // begins with "null".
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T requireNonNullWithMessage(T value, String errorMessage) {
        return Objects.requireNonNull(value, errorMessage);
    }

    public static <T> T requireNonNullComponent(T value) {
        return Objects.requireNonNull(value, "Cannot return null from a non-@Nullable component method");
    }

    public static <T> T requireNonNullProvides(T value) {
        return Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
