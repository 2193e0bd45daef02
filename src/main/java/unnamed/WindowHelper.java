package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Sets up the window of a full-screen remote screen when it comes back to the front.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** Asks for the window insets again, so the screen's views fit the system bars as they are now. */
    public static void setupDecorView(View decorView) {
        ViewCompat.requestApplyInsets(decorView);
    }
}
