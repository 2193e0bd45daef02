/*
 * Checks that an argument is non-null through Conditions.check, then returns it for inline
 * assignment.
 */
package unnamed;

public class Checks {

    public static <T> T checkNotNull(T obj, String message) {
        Conditions.check(obj != null, message);
        return obj;
    }
}
