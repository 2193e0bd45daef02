/*
 * Runs the Dropbox sign-in as a singleton on top of AuthenticatorBase: signIn starts the OAuth2
 * PKCE flow from the current activity, authenticate later picks up the resulting credential, and
 * signOut returns the state to idle. Progress lives in the base class state through updateState,
 * with the nested stages marking whether the flow was just started (Idle) or the account lookup is
 * running (Connecting). The account is fetched on the IO dispatcher and its tokens and identity
 * are reported through succeed. Every state transition is logged by an observer added at init, and
 * activity must be set before any call.
 */
package unnamed

import android.content.Context
import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.android.Auth
import com.dropbox.core.android.AuthActivity
import com.dropbox.core.oauth.DbxCredential
import com.dropbox.core.v2.DbxClientV2
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.files.ui.clouds.CloudType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object DropboxAuthenticator : AuthenticatorBase() {

    private const val TAG = "DropboxAuthenticator"

    sealed class AuthState : AuthStateBase() {
        object Idle : AuthState()
        object Connecting : AuthState()
    }

    override val provider: CloudType
        get() = CloudType.DROPBOX
    private val constants = Constants_proto.Constants.getDefaultInstance()

    /**
     * The first configured locale becomes the user locale, and the client name pairs a fixed label
     * with the app version name.
     */
    private fun createRequestConfig(context: Context): DbxRequestConfig {
        val locale = context.resources.configuration.locales[0].toString()
        val programName = "ParallelsAccess/" + com.seltevio.pax.BuildConfig.VERSION_NAME
        return DbxRequestConfig.newBuilder(programName)
                .withUserLocale(locale)
                .build()
    }

    private fun buildClient(credential: DbxCredential): DbxClientV2 {
        val config = createRequestConfig(activity!!)
        val client = DbxClientV2(config, credential)
        return client
    }

    /**
     * Scopes requested when signIn starts the PKCE flow.
     */
    private val scopes = listOf("account_info.read", "files.metadata.write", "files.content.write", "files.content.read")

    init {
        valueHolder.addObserver { from, to -> PLog.i(TAG, "State transition:\nfrom $from\nto $to") }
    }

    override fun signIn(userId: String?) {
        // Checked before the coroutine is launched
        val canSignIn = isIdleOrFinished && AuthActivity.checkAppBeforeAuth(activity!!, constants.dropboxClientId, true)
        callCatching {
            if (canSignIn) {
                PLog.i(TAG, "signIn, userId = $userId")

                updateState { AuthStatus.SigningIn(AuthState.Idle) }
                // The credential produced by this flow is read back later in authenticate through
                // Auth.getDbxCredential.
                Auth.startOAuth2PKCE(activity!!, constants.dropboxClientId, createRequestConfig(activity!!), scopes)
            }
        }
    }

    override fun authenticate() {
        val notAuthenticated = !isIdleOrFinished
        callCatching {
            if (notAuthenticated) {
                // Only the Idle stage set by signIn may proceed; any other stage, such as
                // Connecting while a lookup runs, throws inside callCatching.
                if (stage == AuthState.Idle) {
                    // A missing credential fails the attempt instead of leaving it in SigningIn.
                    Auth.getDbxCredential()?.let {
                        updateState { AuthStatus.SigningIn(AuthState.Connecting) }
                        fetchAccountInfo(it)
                    } ?: fail(IllegalStateException("No Dropbox credential"))
                } else throw IllegalStateException()
            }
        }
    }

    override fun signOut() {
        val authenticated = isIdleOrFinished
        callCatching {
            if (authenticated) {
                // Nothing changes unless the base reports idle or finished.
                updateState { AuthStatus.Idle }
            }
        }
    }

    private suspend fun fetchAccountInfo(credential: DbxCredential) {
        val accountInfo = withContext(Dispatchers.IO) {
            buildClient(credential).users().currentAccount
        }
        // A missing refresh token is sent as an empty string.
        succeed(AuthEvent(credential.accessToken,
                            credential.refreshToken.orEmpty(),
                            accountInfo.accountId,
                            accountInfo.name.displayName,
                            accountInfo.email))
    }
}
