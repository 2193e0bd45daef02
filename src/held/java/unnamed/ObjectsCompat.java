/*
 * Null-safe equality, where two nulls count as equal, and a varargs hash computed by
 * Arrays.hashCode.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectsCompat extends ObjectsBase {
    public static boolean equal(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
