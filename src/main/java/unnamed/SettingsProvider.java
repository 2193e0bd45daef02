package unnamed;

import com.seltevio.access.utils.AppPreferences;

/**
 * The files screens' view of the user's settings, read from the application's preferences.
 */
public final class SettingsProvider {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    public static SettingsProvider getInstance() {
        return INSTANCE;
    }

    /** Whether large downloads ask first; on unless the user turned it off. */
    public boolean isDownloadWarningEnabled() {
        return AppPreferences.instance.prefs.getBoolean("filesDownloadWarning", true);
    }
}
