package unnamed;

import android.app.Activity;

/** The screenshot of the activity's window that a problem report sends. */
public class ReportContext extends ScreenshotHelperBase {
    public ReportContext(Activity activity) {
        super(activity);
    }
}
