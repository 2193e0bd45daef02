package stubs.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemProperties;
import android.preference.PreferenceManager;

import com.seltevio.access.utils.OnSharedPreferenceChangeListenerJniWrapper;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Date;
import java.util.Locale;

import unnamed.EventBus;

/**
 * Stands in for the native core library (libAndroidRemoteClientCore.so) behind the natives of
 * RemoteClientCore and OnSharedPreferenceChangeListenerJniWrapper; stubs/native forwards each of
 * them here. It writes the log file, keeps the core's locale, gives the web links (on this
 * machine), reads system properties, answers the object URL questions through EventBus's URL
 * helpers, and starts the core: a CorePeer on 127.0.0.1 over a CoreModel, with a preferences
 * listener on the app's default preferences.
 */
public final class CoreNatives {
    private static final int DEFAULT_LOG_LEVEL = android.util.Log.INFO;
    private static final String LEVELS = "??VDIWEA";

    private static volatile int logLevel = DEFAULT_LOG_LEVEL;
    private static File logFile;
    private static Locale locale = Locale.getDefault();
    private static String dataDir;
    private static CorePeer peer;
    /** Kept here, as SharedPreferences holds its listeners weakly. */
    private static OnSharedPreferenceChangeListenerJniWrapper preferencesListener;
    private static SharedPreferences preferences;

    private CoreNatives() {
    }

    /** The running core: its endpoints, the requests it saw and its model. */
    public static CorePeer peer() {
        return peer;
    }

    public static synchronized long nativeInitialize(Context context, String path) throws IOException {
        // A second start replaces the first core, as a new process would.
        if (peer != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(preferencesListener);
            peer.close();
        }
        dataDir = path;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        peer = new CorePeer(new CoreModel(preferences));
        preferencesListener = new OnSharedPreferenceChangeListenerJniWrapper();
        preferences.registerOnSharedPreferenceChangeListener(preferencesListener);
        return System.identityHashCode(peer);
    }

    public static void nativeOnSharedPreferenceChanged(OnSharedPreferenceChangeListenerJniWrapper listener,
                                                       SharedPreferences preferences, String key) {
        peer.model().settingChanged(preferences, key);
    }

    public static String nativeGetDefaultLocalDir() {
        return dataDir;
    }

    public static String nativeGetEventEndpoint() {
        return peer.eventEndpoint();
    }

    public static String nativeGetRequestEndpoint() {
        return peer.requestEndpoint();
    }

    public static void nativeSetLogLevel(int level) {
        logLevel = level;
    }

    /** The level below which the core writes no log line (the app's debug logging lowers it). */
    public static int logLevel() {
        return logLevel;
    }

    public static void nativeResetLogLevelToDefault() {
        logLevel = DEFAULT_LOG_LEVEL;
    }

    /** Crash dumps are a matter of native code, and nothing native runs here to crash. */
    public static void nativeSetupBreakpad(String dir) {
    }

    /** Appends the line to the log file (once it is named) and echoes it to stdout. */
    public static synchronized void nativeWriteLog(int level, String tag, String message) {
        if (level < logLevel) {
            return;
        }
        String line = String.format(Locale.US, "%tF %<tT.%<tL %c/%s: %s%n",
                new Date(), LEVELS.charAt(level), tag, message);
        System.out.print(line);
        if (logFile != null) {
            try {
                Files.write(logFile.toPath(), line.getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static synchronized void nativeSetLogFileName(String path, String name) {
        logFile = new File(path, name);
    }

    /** The folder of the log file (what a problem report bundles), or null before it is named. */
    static synchronized File logDir() {
        return logFile == null ? null : logFile.getParentFile();
    }

    public static void nativeInitDefaultLocale() {
        locale = Locale.getDefault();
    }

    public static String nativeGetCurrentLocale() {
        return locale.toString();
    }

    public static String nativeGetLocalizedKbArticleLink(int articleId) {
        return "http://localhost/kb/" + nativeGetCurrentLocale() + "/" + articleId;
    }

    /** The link with its locale filled in, on this machine instead of the host it names. */
    public static String nativeGetLocalizedWebLink(String link) {
        return Uri.parse(link.replace("@LOCALE@", nativeGetCurrentLocale())).buildUpon()
                .scheme("http").encodedAuthority("localhost").build().toString();
    }

    public static String nativeGetUrlForObjectInScopeWithUrl(String scope, String url) {
        return EventBus.scopedUri(scope, Uri.parse(url)).toString();
    }

    public static String nativeGetUrlScope(String url) {
        return EventBus.getScope(Uri.parse(url));
    }

    public static String nativeGetDesktopUrlByFileSystemId(String fileSystemId) {
        return EventBus.getDesktopUriByFileSystemId(fileSystemId).toString();
    }

    public static String nativeGetSystemProperty(String name) {
        return SystemProperties.get(name);
    }
}
