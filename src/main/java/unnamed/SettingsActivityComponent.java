package unnamed;

import com.seltevio.access.ui.settings.SettingsActivity;
import com.seltevio.access.ui.settings.SettingsFragment;

/**
 * The settings screen's component: the activity and its settings fragment share its helper.
 */
public interface SettingsActivityComponent {
    void inject(SettingsActivity activity);

    void inject(SettingsFragment fragment);
}
