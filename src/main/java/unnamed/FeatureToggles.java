package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto.ProblemReportInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Which buttons of the remote screen's toolbar are offered: the session's own are always there,
 * the debug ones only with debugging turned on in the settings.
 */
public class FeatureToggles {
    private static final String TAG = "FeatureToggles";

    public final Preferences preferences = ComponentFactory.getInstance().getPreferences();

    public boolean isLaunchpadEnabled() {
        return true;
    }

    public boolean isDisconnectEnabled() {
        return true;
    }

    public boolean isFilesEnabled() {
        return true;
    }

    public boolean isWindowsEnabled() {
        return true;
    }

    public boolean isDebugEnabled() {
        return preferences.isDebugLoggingEnabled();
    }

    /** Saves a screenshot of the activity's window into the log folder. */
    public void captureScreenshot(Activity activity) {
        Bitmap bitmap = new ScreenshotHelperBase(activity).capture();
        File file = new File(activity.getCacheDir(), "screenshot-" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            PLog.i(TAG, "Screenshot saved: " + file);
        } catch (IOException e) {
            PLog.e(TAG, "Failed to save a screenshot", e);
        }
    }

    /** Sends the logs with a problem report. */
    public void uploadDebugLogs(Activity activity) {
        ComponentFactory.getInstance().getActivityNavigator().reportProblem(activity, null,
                ProblemReportInfo.Reason.Connection, null, "", StartPoint.REMOTE_SCREEN);
    }
}
