package unnamed;

import android.content.Context;

/**
 * Sizes of the device's system bars.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The status bar's height in pixels as the system gives it, or 0 where it gives none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
