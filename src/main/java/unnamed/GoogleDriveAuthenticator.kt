/*
 * Signs a user in to Drive through the Play Services sign-in client and turns the account into an
 * AuthEvent with an OAuth2 access token, user id, display name and email. signIn, signOut and
 * onActivityResult each read isIdleOrFinished on the calling thread, then run their work as an
 * AsyncTask2 job finished by AuthCompletionHandler. An interactive sign-in started by signIn
 * completes in onActivityResult through completeSignIn, and every state transition is logged.
 */
package unnamed

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.seltevio.access.utils.PLog
import com.seltevio.files.ui.clouds.CloudType
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

object GoogleDriveAuthenticator : AuthenticatorBase() {

    // Status codes for which a failed sign-in is rethrown as AuthRetryException
    private val retryErrorCodes = arrayOf(
        12501,
        16
    )
    private val driveScope = Scope("https://www.googleapis.com/auth/drive")
    /**
     * Created on first use, so Play Services is not queried until a property needs it.
     */
    private val apiClientLazy = lazy {  GoogleApiAvailability.getInstance() }
    private val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestScopes(driveScope)
        .requestEmail()
        .build()

    init {
        valueHolder.addTransitionListener{ oldState, newState ->
            PLog.i("GoogleDriveAuthenticator", "State transition:\nfrom $oldState\nto $newState")
        }
    }

    private val apiAvailability get() = apiClientLazy.value
    /**
     * Needs activity set and is queried on every read, so each caller sees the current status.
     */
    private val playServicesErrorCode get() = apiAvailability.isGooglePlayServicesAvailable(activity!!)

    override val provider: CloudType get() = CloudType.GOOGLEDRIVE

    private fun buildSignInClient() = GoogleSignIn.getClient(activity!!, signInOptions)

    private fun launchSignInIntent() {
        // Result is delivered to onActivityResult with this request code
        activity!!.startActivityForResult(buildSignInClient().signInIntent, 54327)
    }

    private suspend fun revokeAccess() : Void? {
        return buildSignInClient().revokeAccess().await()
    }

    private suspend fun fetchAccessToken(account: GoogleSignInAccount) : String {
        // The credential is limited to the drive scope and bound to the signed-in account; reading
        // its token blocks, so it runs on the IO dispatcher.
        val credential = AccountCredential.usingOAuth2(activity, Collections.singleton(driveScope.scopeUri))
        credential.selectedAccount = account.account
        return withContext(Dispatchers.IO) {
            credential.token
        }
    }

    /**
     * Returns true only when silent sign-in and completeSignIn both finish; any exception,
     * including a missing account field, yields false so signIn falls back to the intent.
     */
    private suspend fun trySilentSignIn() : Boolean {
        updateState { AuthStatus.SigningIn(SignInState.SilentSigningInState) }
        return try {
            buildSignInClient().silentSignIn().await().also{
                completeSignIn(it)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    private suspend fun completeSignIn(account: GoogleSignInAccount) {
        updateState { AuthStatus.SigningIn(SignInState.SigningInState) }
        val accessToken = fetchAccessToken(account)
        // The token is fetched before these checks, so a missing field throws after the token
        // request and succeed runs only when all three are present.
        val userId = account.id ?: throw IllegalStateException("No user id")
        val email = account.email ?: throw IllegalStateException("No email")
        val displayName = account.displayName ?: throw IllegalStateException("No display name")
        succeed(
            AuthEvent(
                accessToken,
                "",
                userId,
                displayName,
                email
            )
        )
    }

    /**
     * Returns whether a dialog was shown; if so, signIn stops, and that dialog's request code
     * never matches the one onActivityResult accepts.
     */
    private fun hasResolvableError() = apiAvailability.showErrorDialogFragment(
        activity!!,
        playServicesErrorCode,
        54328
    )

    sealed class SignInState : AuthStateBase() {
        object SilentSigningInState : SignInState()
        object SigningInState : SignInState()
        object SignInFailedState : SignInState()
    }

    override val isEnabled: Boolean get() {
        if (!DeviceChecks.isSupported(activity!!)) return false
        val errorCode = playServicesErrorCode
        // Also enabled when the error is user-resolvable, the case hasResolvableError handles with
        // a dialog.
        return errorCode == ConnectionResult.SUCCESS || apiAvailability.isUserResolvableError(errorCode)
    }

    override fun signOut() {
        val isSignedIn = isIdleOrFinished
        AsyncTask2().run {
            setJob {
                if (isSignedIn) {
                    updateState { AuthStatus.Idle }
                    try {
                        revokeAccess()
                    } finally {
                        // Resets to Idle even if revokeAccess throws; the exception still reaches
                        // the completion handler.
                        updateState { AuthStatus.Idle }
                    }
                }
            }
            setCompletionHandler(AuthCompletionHandler(this@GoogleDriveAuthenticator))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Read before the job starts; any other request code completes the task without work.
        val signInRequested = !isIdleOrFinished && requestCode == 54327
        AsyncTask2().run {
            setJob {
                if (signInRequested) {
                    try {
                        completeSignIn(
                            GoogleSignIn.getSignedInAccountFromIntent(data).await() ?: throw IllegalStateException("No account")
                        )
                    } catch (e: ApiException) {
                        // Codes in retryErrorCodes become AuthRetryException wrapping the
                        // original; other ApiExceptions pass through unchanged.
                        throw if(retryErrorCodes.contains(e.statusCode)) {
                            AuthRetryException(e)
                        } else {
                            e
                        }
                    }
                }
            }
            setCompletionHandler(AuthCompletionHandler(this@GoogleDriveAuthenticator))
        }
    }

    override fun signIn(loginViaBrowser: String?) {
        val isSignedIn = isIdleOrFinished
        AsyncTask2().run {
            setJob {
                if (isSignedIn && !hasResolvableError()) {
                    // Silent sign-in is tried only when loginViaBrowser is non-null; null goes
                    // straight to the intent.
                    val isSilentSignInSucceeded = loginViaBrowser != null && trySilentSignIn()
                    if (!isSilentSignInSucceeded) {
                        updateState { AuthStatus.SigningIn(SignInState.SignInFailedState) }
                        launchSignInIntent()
                    }
                }
            }
            setCompletionHandler(AuthCompletionHandler(this@GoogleDriveAuthenticator))
        }
    }
}
