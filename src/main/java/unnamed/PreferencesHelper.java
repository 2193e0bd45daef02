package unnamed;

/**
 * The start-up settings that the launcher reads: whether the start pages are still to be shown and
 * whether the app may sign in by itself.
 */
public interface PreferencesHelper {
    boolean isStartScreenRequired();

    void setStartScreenRequired(boolean required);

    boolean isAutoSignInAllowed();

    void setSignedOut(boolean signedOut);
}
