/*
 * Writes dependencies into SessionSettingsViewModel fields from outside it. A BaseDesktopViewModel
 * goes into helperDelegate, Preferences into preferences, and a ClientApi into rcc. The method
 * names differ from the fields they write.
 */
package unnamed;

import com.seltevio.access.ui.remote.options.SessionSettingsViewModel;
import com.seltevio.access.utils.Preferences;

/**
 * Static setters for the dependencies of SessionSettingsViewModel.
 */
public final class SessionSettingsSetters {
    public static void setViewState(SessionSettingsViewModel obj, BaseDesktopViewModel viewModel) {
        obj.helperDelegate = viewModel;
    }

    public static void setPreferences(SessionSettingsViewModel obj, Preferences preferences) {
        obj.preferences = preferences;
    }

    public static void setSessionState(SessionSettingsViewModel obj, ClientApi client) {
        obj.rcc = client;
    }
}
