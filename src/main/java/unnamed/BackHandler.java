package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.Toast;

/**
 * Guards the files screen against leaving by one stray back press: the first press only shows a
 * hint, and a second press within two seconds lets the screen go.
 */
public class BackHandler {
    public static final long EXIT_INTERVAL_MS = 2000;

    public final Activity activity;
    public long lastPressTime;

    public BackHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean shouldExit() {
        long now = SystemClock.elapsedRealtime();
        if (lastPressTime != 0 && now - lastPressTime < EXIT_INTERVAL_MS) {
            return true;
        }
        lastPressTime = now;
        Toast.makeText(activity, StringResources.files_tap_to_exit, Toast.LENGTH_SHORT).show();
        return false;
    }
}
