/*
 * Exposes AuthUtilBase's static token operations through a final subclass, each method handing its
 * arguments straight to the base implementation and returning its result unchanged.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

public final class AuthUtil extends AuthUtilBase {
    public static void invalidateToken(Context context, String token) {
        AuthUtilBase.invalidateToken(context, token);
    }

    public static String fetchToken(Context context, Account account, String scope) {
        return AuthUtilBase.fetchToken(context, account, scope);
    }

    @Deprecated
    public static String fetchTokenLegacy(Context context, String scope, String appName) {
        return AuthUtilBase.fetchTokenLegacy(context, scope, appName);
    }
}
