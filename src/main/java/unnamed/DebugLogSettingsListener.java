/*
 * Keeps the client's log level in step with the debug logging preference, applying it once at
 * construction and again whenever that key changes, unless the logging policy is enabled.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltevio.access.client.RemoteClientCore;
import com.seltevio.access.utils.Preferences;

public class DebugLogSettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener
{
    public static DebugLogSettingsListener instance;

    public final Preferences preferences;

    //region Lifecycle

    public static void init(Context context, Preferences preferences)
    {
        // Only the first call creates the listener; later calls keep it and ignore their
        // arguments.
        if (instance == null)
        {
            instance = new DebugLogSettingsListener(context, preferences);
        }
    }

    //endregion

    //region Constructor

    public DebugLogSettingsListener(Context context, Preferences preferences)
    {
        this.preferences = preferences;

        // Applied before registering so the stored preference takes effect even if it never
        // changes.
        applyDebugLogging();
        // Listens on the default shared preferences of the application context, so changes written
        // to that file reach onSharedPreferenceChanged.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
            .registerOnSharedPreferenceChangeListener(this);
    }

    //endregion

    //region Impl

    //region OnSharedPreferenceChangeListener

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
        // Changes to any other key are ignored.
        if ("debugLoggingEnabled".equals(key))
        {
            applyDebugLogging();
        }
    }

    //endregion

    public final void applyDebugLogging()
    {
        // While the logging policy is enabled the log level is left as it is, including on
        // preference changes.
        if(preferences.isLoggingPolicyEnabled())
        {
            return;
        }
        if (preferences.isDebugLoggingEnabled())
        {
            RemoteClientCore.getInstance()
                .setLogLevel(3);
        }
        else
        {
            RemoteClientCore.getInstance()
                .resetLogLevelToDefault();
        }
    }

    //endregion
}
