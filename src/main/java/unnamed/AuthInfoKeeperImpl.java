package unnamed;

import android.content.Context;

import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo;

import kotlin.Unit;

/**
 * Hands the credentials to the credentials storage and remembers the login as the user's name.
 */
public class AuthInfoKeeperImpl implements AuthInfoKeeper {
    private final Preferences preferences;
    private final AuthRequestApi credentialsStorage;

    public AuthInfoKeeperImpl(Context context, Preferences preferences, AuthRequestApi credentialsStorage) {
        this.preferences = preferences;
        this.credentialsStorage = credentialsStorage;
    }

    @Override
    public PendingResult<Unit> store(PaxAuthInfo authInfo) {
        preferences.setUserName(authInfo.getLogin());
        return credentialsStorage.sendAuthInfo(authInfo);
    }
}
