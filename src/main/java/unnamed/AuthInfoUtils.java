package unnamed;

import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo;

/**
 * Rules on stored account credentials.
 */
public final class AuthInfoUtils {
    private AuthInfoUtils() {
    }

    /**
     * Stored credentials let the user in without the network only when they were kept on purpose
     * (persistent) and name an account.
     */
    public static boolean canSignInOffline(PaxAuthInfo stored) {
        return stored != null && stored.getPersistent() && !stored.getLogin().isEmpty();
    }

    /**
     * Whether the stored credentials belong to the account that a request asks for; a request
     * that names no account asks for whichever is stored. Logins (e-mail addresses) are compared
     * regardless of case.
     */
    public static boolean isSameAccount(PaxAuthInfo stored, PaxAuthInfo requested) {
        if (requested == null || requested.getLogin().isEmpty()) {
            return true;
        }
        return stored != null && stored.getLogin().equalsIgnoreCase(requested.getLogin());
    }
}
