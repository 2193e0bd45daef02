package unnamed;

import com.seltevio.access.ui.settings.SettingsActivity;
import com.seltevio.access.utils.Preferences;

/**
 * The settings screen's module.
 */
public class SettingsModule {
    public ActivityHelper provideActivityHelper(SettingsActivity activity, ClientApi api, Preferences preferences) {
        return new ActivityHelper(activity, api, preferences);
    }
}
