package unnamed;

/**
 * The module of the preferences component; it binds nothing the preferences need yet.
 */
public class PreferencesModule {
}
