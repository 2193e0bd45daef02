/*
 * Wraps System.currentTimeMillis so callers read wall-clock time, in epoch milliseconds, through
 * one static method.
 */
package unnamed;

public final class Clock {
    public static final long now() {
        return System.currentTimeMillis();
    }
}
