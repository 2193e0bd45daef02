package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * Answers from the system's record of the app's exits: a crash report waits when the app's last
 * run ended in a crash (the record is kept from Android 11 on).
 */
public class PlatformSpecificProviderImpl implements PlatformSpecificProvider {
    private final Context context;

    public PlatformSpecificProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean hasCrashReport() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ApplicationExitInfo> exits = activityManager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 1);
        if (exits.isEmpty()) {
            return false;
        }
        int reason = exits.get(0).getReason();
        return reason == ApplicationExitInfo.REASON_CRASH || reason == ApplicationExitInfo.REASON_CRASH_NATIVE;
    }
}
