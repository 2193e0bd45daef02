package unnamed

import android.content.Context
import com.dropbox.core.android.AuthActivity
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

    override val cloudType: CloudType
        get() = CloudType.DROPBOX
    private val constants = Constants_proto.Constants.getDefaultInstance()

    private fun createRequestConfig(context: Context): AppContext {
        val locale = context.resources.configuration.mainLocale.toString()
        val programName = "ParallelsAccess/" + ServiceLocator.appInfo.versionName
        return AppContext.newBuilder(programName)
                .locale(locale)
                .build()
    }

    private fun buildClient(credential: Credential): CredentialSession {
        // Throws if there is no current activity, because the locale is read from it.
        val config = createRequestConfig(currentActivity!!)
        val client = CredentialSession(config, credential)
        return client
    }

    private val scopes = listOf("account_info.read", "files.metadata.write", "files.content.write", "files.content.read")

    init {
        stateHolder.addObserver { from, to -> PLog.i(TAG, "State transition:\nfrom $from\nto $to") }
    }

    override fun signIn(userId: String) {
        // Checked before the coroutine is launched
        val canSignIn = isAuthenticated() && AuthActivity.j(currentActivity, constants.dropboxClientId, true)
        callCatching {
            if (canSignIn) {
                PLog.i(TAG, "signIn, userId = $userId")

                // The state is reset to Idle before OAuth starts so a later authenticate call
                // passes its Idle check.
                runOn { AuthStatus.Update(AuthState.Idle) }
                CredentialStore.startOAuth(currentActivity, constants.dropboxClientId, createRequestConfig(currentActivity!!), scopes)
            }
        }
    }

    override fun authenticate() {
        val notAuthenticated = !isAuthenticated()
        callCatching {
            if (notAuthenticated) {
                // Only an Idle authenticator may load credentials; any other state throws
                // InvalidStateException inside callCatching.
                if (authState == AuthState.Idle) {
                    CredentialStore.load()?.let {
                        runOn { AuthStatus.Update(AuthState.Connecting) }
                        fetchAccountInfo(it)
                    } ?: failAuth()
                } else throw InvalidStateException()
            }
        }
    }

    override fun signOut() {
        val authenticated = isAuthenticated()
        callCatching {
            if (authenticated) {
                runOn { AuthStatus.Idle }
            }
        }
    }

    private suspend fun fetchAccountInfo(credential: Credential) {
        // The account lookup is a blocking network call, so it runs on the IO dispatcher.
        val accountInfo = withContext(Dispatchers.IO) {
            buildClient(credential).client.fetchCurrentAccount()
        }
        sendEvent(AuthEvent(credential.accessToken,
                            credential.refreshToken.orEmpty(),
                            accountInfo.accountId,
                            accountInfo.name.displayName,
                            accountInfo.email))
    }
}
