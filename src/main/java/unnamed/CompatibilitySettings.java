package unnamed;

import com.seltevio.access.utils.Preferences;

/**
 * The user's answer to the compatibility warning, kept in the preferences.
 */
public final class CompatibilitySettings {
    private final Preferences preferences;

    private CompatibilitySettings(Preferences preferences) {
        this.preferences = preferences;
    }

    public static CompatibilitySettings getInstance() {
        return new CompatibilitySettings(ComponentFactory.getInstance().getPreferences());
    }

    /**
     * Stores whether the warning was accepted.
     */
    public void setWarningAccepted(boolean accepted) {
        preferences.setCompatibilityWarningAccepted(accepted);
    }
}
