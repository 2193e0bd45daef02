package unnamed;

import android.app.Activity;

/**
 * Fixes or releases the orientation of an activity's screen.
 */
public final class OrientationUtils {
    private OrientationUtils() {
    }

    /**
     * Requests the given ActivityInfo.SCREEN_ORIENTATION_* value; UNSPECIFIED releases a lock.
     * A null activity (a detached fragment's) is ignored.
     */
    public static void setOrientation(Activity activity, int orientation) {
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }
}
