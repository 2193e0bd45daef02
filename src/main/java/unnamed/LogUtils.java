package unnamed;

import android.util.Log;

/**
 * Both methods discard the isLoggable result and return nothing to callers.
 */
public final class LogUtils {
    // Only checks the log level; the message is not written.
    public static void logVerbose(String tag, String message) {
        Log.isLoggable(tag, Log.VERBOSE);
    }

    // Only checks the log level; the message is not written.
    public static void logWarning(String tag, String message) {
        Log.isLoggable(tag, Log.WARN);
    }
}
