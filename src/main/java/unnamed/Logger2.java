/*
 * Static logging entry points: debug and verbose forward the format and arguments to log with
 * Android's DEBUG or VERBOSE priority.
 */
package unnamed;

import android.util.Log;

public class Logger2 {

    public static void debug(String format, Object... params) {
        log(Log.DEBUG, format, params);
    }

    public static void verbose(String format, Object... params) {
        log(Log.VERBOSE, format, params);
    }

    public static void log(int what, String format, Object... params) {
    }

}
