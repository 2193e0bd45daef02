/*
 * Returns true only when the calling thread's Looper is the main Looper; isOnMainThread delegates
 * to isMainThread.
 */
package unnamed;

import android.os.Looper;

public final class ThreadUtils {

    public static final boolean isOnMainThread() {
        return isMainThread();
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
