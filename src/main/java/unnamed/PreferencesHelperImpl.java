package unnamed;

import com.seltevio.access.utils.Preferences;

/**
 * Reads the start-up settings from the app's preferences. An explicit sign-out holds off the
 * automatic sign-in until the next successful one (the stored password is cleared at sign-out, so a
 * later start cannot sign in by itself either).
 */
public class PreferencesHelperImpl implements PreferencesHelper {
    public final Preferences preferences;
    private boolean signedOut;

    public PreferencesHelperImpl(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isStartScreenRequired() {
        return preferences.isStartScreenRequired();
    }

    @Override
    public void setStartScreenRequired(boolean required) {
        preferences.setStartScreenRequired(required);
    }

    @Override
    public boolean isAutoSignInAllowed() {
        return preferences.isSaveUserCredentialsEnabled() && !signedOut;
    }

    @Override
    public void setSignedOut(boolean signedOut) {
        this.signedOut = signedOut;
        // once signed in, the start pages are done with
        setStartScreenRequired(signedOut);
    }
}
