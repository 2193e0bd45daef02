package unnamed

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.GoogleAuthUtil

/**
 * An OAuth 2 access token for a Google account and a set of scopes, fetched from Google Play
 * services. Reading [token] blocks, so it is read off the main thread.
 */
class AccountCredential private constructor(private val context: Context, private val scopes: Collection<String>) {
    var selectedAccount: Account? = null

    val token: String
        get() = GoogleAuthUtil.getToken(context, checkNotNull(selectedAccount) { "No account selected" },
            "oauth2:" + scopes.joinToString(" "))

    companion object {
        @JvmStatic
        fun usingOAuth2(context: Context?, scopes: Collection<String>): AccountCredential =
            AccountCredential(checkNotNull(context), scopes)
    }
}
