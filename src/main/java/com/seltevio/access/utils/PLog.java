/*
 * Logging facade. Each level-named method passes a priority from android.util.Log, a tag and a
 * message to RemoteClientCore.writeLog, rather than writing to Logcat itself.
 */
package com.seltevio.access.utils;

import android.util.Log;

import com.seltevio.access.client.RemoteClientCore;

public class PLog {
    public static void v(String tag, String message) {
        writeLog(Log.VERBOSE, tag, message);
    }

    public static void d(String tag, String message) {
        writeLog(Log.DEBUG, tag, message);
    }

    public static void i(String tag, String message) {
        writeLog(Log.INFO, tag, message);
    }

    public static void w(String tag, String message) {
        writeLog(Log.WARN, tag, message);
    }

    public static void e(String tag, String message) {
        writeLog(Log.ERROR, tag, message);
    }

    private static void writeLog(int priority, String tag, String message) {
        RemoteClientCore.writeLog(priority, tag, message);
    }

    /**
     * The Throwable overloads send the stack trace text built by Log.getStackTraceString as the
     * message.
     */
    public static void e(String tag, Throwable e) {
        writeLog(Log.ERROR, tag, Log.getStackTraceString(e));
    }

    public static void w(String tag, Throwable e) {
        writeLog(Log.WARN, tag, Log.getStackTraceString(e));
    }

    /**
     * The message and the stack trace are joined by one newline into a single log entry.
     */
    public static void e(String tag, String message, Throwable e) {
        writeLog(Log.ERROR, tag, message + "\n" + Log.getStackTraceString(e));
    }

    public static void w(String tag, String message, Throwable e) {
        writeLog(Log.WARN, tag, message + "\n" + Log.getStackTraceString(e));
    }
}
