package unnamed;

import android.content.Context;

import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo;

import kotlin.Unit;

/**
 * Hands the credentials to the credentials storage.
 */
public class AuthInfoKeeperImpl implements AuthInfoKeeper {
    private final AuthRequestApi credentialsStorage;

    public AuthInfoKeeperImpl(Context context, Preferences preferences, AuthRequestApi credentialsStorage) {
        this.credentialsStorage = credentialsStorage;
    }

    @Override
    public PendingResult<Unit> store(PaxAuthInfo authInfo) {
        return credentialsStorage.sendAuthInfo(authInfo);
    }
}
