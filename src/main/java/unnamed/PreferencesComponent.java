package unnamed;

import com.seltevio.access.utils.AppPreferences;

/**
 * Needs no parent, as the app's preferences are made while the app component is being built.
 */
public interface PreferencesComponent {
    void inject(AppPreferences preferences);
}
