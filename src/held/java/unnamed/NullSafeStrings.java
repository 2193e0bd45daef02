/*
 * String helpers that treat null and the empty string alike. nullIfEmpty collapses both to null
 * and returns any other string unchanged.
 */
package unnamed;

import java.util.logging.Logger;

public final class NullSafeStrings {

    static {
        Logger.getLogger(NullSafeStrings.class.getName());
        createNoOp();
    }

    public static String nullIfEmpty(String str) {
        if(isNullOrEmpty(str)) {
            return null;
        }
        return str;
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Each call returns a new NoOp, which adds nothing beyond the StringsDelegate interface.
     */
    public static StringsDelegate createNoOp() {
        return new NoOp();
    }

    public static final class NoOp implements StringsDelegate {
    }
}
