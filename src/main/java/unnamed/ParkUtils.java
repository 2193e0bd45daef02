/*
 * Parks the current thread for the given nanoseconds, capped at a fixed maximum.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ParkUtils {


    public static void parkNanos(Object object, long j) {
        LockSupport.parkNanos(object, Math.min(j, 2147483647999999999L));
    }
}
