package unnamed;

/**
 * The app component's settings helper (ApiModule.createSettingsRepository).
 */
public interface PreferencesHelper {
}
