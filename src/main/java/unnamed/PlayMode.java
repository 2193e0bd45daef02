/*
 * Two modes; getAll builds a new array on each call.
 */
package unnamed;

public enum PlayMode {
    Restart, Reverse;

    public static final PlayMode[] getAll() {
        return new PlayMode[] {
            PlayMode.Restart,
            PlayMode.Reverse,
        };
    }
}
