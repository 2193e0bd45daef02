package unnamed;

import android.os.Build;

/**
 * Whether the system has multi-window (Android 7 and later), for code that has no activity to ask.
 */
public final class MultiWindowCompat {
    private MultiWindowCompat() {
    }

    public static boolean isMultiWindow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
