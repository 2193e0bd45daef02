/*
 * Shared singleton whose a returns the wall-clock time in milliseconds from
 * System.currentTimeMillis.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public class SystemClock2 implements oj {
    public static final SystemClock2 INSTANCE = new SystemClock2();

    @RecentlyNonNull
    public static oj instance() {
        return INSTANCE;
    }

    @Override
    public long a() {
        return System.currentTimeMillis();
    }
}
