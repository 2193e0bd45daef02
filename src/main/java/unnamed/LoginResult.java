package unnamed;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;

import java.util.Set;

/**
 * The result of a login attempt. It contains an {@link com.facebook.AccessToken},
 * the list of permissions that the user declined and the list of permissions that
 * the user granted.
 */
public class LoginResult {

    public final AccessToken accessToken;
    public final Set<String> recentlyGrantedPermissions;
    public final Set<String> recentlyDeclinedPermissions;

    /**
     * Constructs a login result.
     * @param accessToken     The access token.
     * @param authToken       An authentication token; not stored.
     * @param grantedPermissions The permissions which the user granted.
     * @param declinedPermissions The permissions which the user declined.
     */
    public LoginResult(
            AccessToken accessToken,
            AuthenticationToken authToken,
            Set<String> grantedPermissions,
            Set<String> declinedPermissions) {

        // The sets are stored as passed, not copied, so later changes by the caller show through
        // the getters. Nulls are not checked. authToken is accepted but dropped.
        this.accessToken = accessToken;
        this.recentlyGrantedPermissions = grantedPermissions;
        this.recentlyDeclinedPermissions = declinedPermissions;
    }

    /**
     * Gets the access token.
     * @return The access token.
     */
    public AccessToken getAccessToken() {
        return accessToken;
    }

    /**
     * Gets the permissions which the user declined.
     * @return The permissions which the user declined.
     */
    public Set<String> getRecentlyDeclinedPermissions() {
        // Returns the stored set itself, so callers can change it.
        return this.recentlyDeclinedPermissions;
    }

    /**
     * Gets the permissions which the user granted.
     * @return The permissions which the user granted.
     */
    public Set<String> getRecentlyGrantedPermissions() {
        return this.recentlyGrantedPermissions;
    }
}
