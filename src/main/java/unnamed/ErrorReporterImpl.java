package unnamed;

import android.content.Context;

import com.seltevio.access.utils.PLog;

/**
 * Writes each reported failure with its stack trace to the app's log (the core's log file).
 */
public class ErrorReporterImpl implements ErrorReporter {
    public final Context context;

    public ErrorReporterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void report(String message, Throwable error) {
        PLog.e("ErrorReporter", message, error);
    }
}
