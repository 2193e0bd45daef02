/*
 * Static setters that assign an ActivityHelper and a ClientApi directly to fields of the given
 * SettingsFragment, with no checks.
 */
package unnamed;

import com.seltevio.access.ui.settings.SettingsFragment;

public final class SettingsFragmentSetters
{
    public static void setRequestHandler(SettingsFragment src, ActivityHelper activityHelper) {
        src.activityHelper = activityHelper;
    }

    public static void setServersApi(SettingsFragment src, ClientApi serversApi) {
        src.rcc = serversApi;
    }
}
