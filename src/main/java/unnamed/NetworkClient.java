package unnamed;

import com.seltevio.access.utils.Preferences;

/**
 * The app component's network client, set up from the app's settings (ApiModule.createPrefsStore).
 */
public class NetworkClient {
    public final Preferences preferences;

    public NetworkClient(Preferences preferences) {
        this.preferences = preferences;
    }
}
