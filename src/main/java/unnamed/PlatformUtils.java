package unnamed;

import android.os.Build;

/**
 * What the device's Android release allows the app to do.
 */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    /** Releases before 8.0 can't pin a shortcut to the home screen, so they get none. */
    public static boolean isRestricted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }
}
