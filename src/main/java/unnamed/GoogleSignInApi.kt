package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent

/**
 * Google sign-in as the sign-in screen uses it: Play services checks, the account picker and
 * OAuth2 access tokens. Its calls fail here, where Play services are absent.
 */
interface GoogleSignInApi {
    fun getPlayServicesStatus(context: Context): Int

    fun createAccountPickerIntent(): Intent

    fun createErrorDialog(activity: Activity, errorCode: Int, requestCode: Int): Dialog?

    fun isUserRecoverableError(errorCode: Int): Boolean

    fun getAccountName(data: Intent): String

    suspend fun fetchToken(context: Context, accountName: String): String

    suspend fun clearToken(context: Context, token: String)

    /**
     * Play services can't give a token; statusCode is its connection status.
     */
    class PlayServicesUnavailableException(val statusCode: Int) : Exception("Play services status $statusCode")

    /**
     * The user must act (grant access) before a token is given; intent starts that screen.
     */
    class UserRecoverableException(val intent: Intent) : Exception("User action needed")
}
