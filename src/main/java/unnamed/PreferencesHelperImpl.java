package unnamed;

import com.seltevio.access.utils.Preferences;

public class PreferencesHelperImpl implements PreferencesHelper {
    public final Preferences preferences;

    public PreferencesHelperImpl(Preferences preferences) {
        this.preferences = preferences;
    }
}
