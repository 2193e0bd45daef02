/*
 * Wraps Play services and GoogleAuthUtil for Google sign-in. It checks Play services status,
 * builds an account-picker intent limited to Google accounts and reads the chosen name back. It
 * then fetches an OAuth2 token for the profile and email scopes. fetchToken runs on the IO
 * dispatcher, checks the token against a profile endpoint, and on a 401 invalidates it and
 * requests a new one once. Play services and user-recoverable failures are rethrown as
 * GoogleSignInApi exceptions carrying the status code or the recovery intent.
 */
package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.annotation.WorkerThread
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.common.AccountPicker
import com.google.android.gms.common.GoogleApiAvailability
import com.seltevio.access.R
import com.seltevio.access.utils.PLog
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Google sign-in: account picking, Play services checks and OAuth2 access tokens.
 */
internal class GoogleLoginTask(context: Context) : GoogleSignInApi {

    /**
     * One availability instance serves the status, error-dialog and resolvable-error calls.
     */
    private val authManager = GoogleApiAvailability.getInstance()
    /**
     * Built on the first verifyToken call, using the constructor's context to read the key string
     * resource.
     */
    private val userInfoUrl by lazy {
        val clientId = context.resources.getString(R.string.google_app_id)
        StringFormat.formatUs("https://www.googleapis.com/plus/v1/people/me?key=%s", clientId)
    }

    override fun getPlayServicesStatus(context: Context): Int {
        return authManager.isGooglePlayServicesAvailable(context)
    }

    override fun createAccountPickerIntent(): Intent {
        val options = AccountPicker.AccountChooserOptions.Builder()
            .setAllowableAccountsTypes(listOf("com.google"))
            .setAlwaysShowAccountPicker(true)
            .build()
        return AccountPicker.newChooseAccountIntent(options)
    }

    override fun createErrorDialog(activity: Activity, errorCode: Int, requestCode: Int): Dialog? {
        return authManager.getErrorDialog(activity, errorCode, requestCode)
    }

    override fun isUserRecoverableError(errorCode: Int): Boolean {
        return authManager.isUserResolvableError(errorCode)
    }

    override fun getAccountName(data: Intent): String {
        // Throws NullPointerException if the result intent lacks the account-name extra.
        return data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)!!
    }

    override suspend fun fetchToken(context: Context, accountName: String): String {
        return withContext(Dispatchers.IO) {
            try {
                val token = GoogleAuthUtil.getToken(context, Account(accountName, "com.google"), SCOPE)
                // Only 401 triggers a refresh. Any other status returns the first token, and the
                // replacement token is not verified again.
                if (verifyToken(token) == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // The cached token was rejected: drop it and request a fresh one.
                    clearToken(context, token)
                    GoogleAuthUtil.getToken(context, Account(accountName, "com.google"), SCOPE)
                } else {
                    token
                }
            } catch (unresolvedFailure: GooglePlayServicesAvailabilityException) {
                throw GoogleSignInApi.PlayServicesUnavailableException(unresolvedFailure.connectionStatusCode)
            } catch (recoverableFailure: UserRecoverableAuthException) {
                // Throws NullPointerException if the exception carries no intent.
                throw GoogleSignInApi.UserRecoverableException(recoverableFailure.intent!!)
            }
        }
    }

    override suspend fun clearToken(context: Context, token: String) {
        // An empty token returns without switching dispatchers.
        if (token.isEmpty()) return
        withContext(Dispatchers.IO) {
            GoogleAuthUtil.invalidateToken(context, token)
        }
    }

    // Returns the HTTP status of a profile request authorized with the token.
    @WorkerThread
    private fun verifyToken(token: String): Int {
        // Kept nullable so the finally block disconnects only a connection that was opened.
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(userInfoUrl).openConnection() as HttpURLConnection
            connection.setRequestProperty("Authorization", "Bearer $token")
            // Reading responseCode sends the request; an IOException here is not caught and leaves
            // fetchToken.
            val responseCode = connection.responseCode
            PLog.i(TAG, "verifyToken: $responseCode")
            responseCode
        } finally {
            if (connection != null) {
                connection.disconnect()
            }
        }
    }

    companion object {
        private const val TAG = "GoogleLoginTask"
        /**
         * GoogleAuthUtil takes an "oauth2:" prefix followed by space-separated scopes.
         */
        private const val SCOPE = "oauth2:profile email"
    }
}
