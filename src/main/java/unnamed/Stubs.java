/*
 * Holds a state-change callback that accepts the flag and does nothing.
 */
package unnamed;

public final class Stubs {

    public static void onStateChanged(boolean isEnabled) {
        // empty
    }
}
