package unnamed;

import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo;

import kotlin.Unit;

/**
 * Keeps the credentials of the last successful sign-in, for the next start's automatic sign-in.
 */
public interface AuthInfoKeeper {
    PendingResult<Unit> store(PaxAuthInfo authInfo);

    default void save(PaxAuthInfo authInfo) {
        store(authInfo);
    }
}
