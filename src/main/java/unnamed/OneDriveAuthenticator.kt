/*
 * Drives a OneDrive sign-in through the Microsoft Graph SDK. login() builds an auth helper from
 * the client id in Constants_proto and starts a request whose MsaAuthCallback stores the
 * AuthResult. On success, the callback uses that result's token to fetch the Graph "me" account
 * and passes the user details to succeed. restoreSession reuses the stored result's current token
 * instead of prompting, and resetSession clears that result, so the shared authResult field links
 * the callback to these later calls. signOut, authenticate and signIn each read their guard
 * condition before entering callCatching, and each state change is logged by the transition
 * listener.
 */
package unnamed

import com.microsoft.graph.core.ClientException
import com.microsoft.graph.core.DefaultClientConfig
import com.microsoft.graph.core.GraphErrorCodes
import com.microsoft.graph.core.IClientConfig
import com.microsoft.graph.extensions.GraphServiceClient
import com.microsoft.graph.http.IHttpRequest
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.files.ui.clouds.CloudType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OneDriveAuthenticator : AuthenticatorBase() {
    private const val TAG = "OneDriveAuthenticator"
    private const val HEADER_NAME_AUTHORIZATION = "Authorization"

    /**
     * Set only by MsaAuthCallback.success and cleared only by resetSession; restoreSession can
     * find a token only after a successful login has stored a result here.
     */
    private var authResult : AuthResult? = null
    /**
     * Matched whole and case-sensitively against the cause message of an auth error; any other
     * text leads to fail rather than cancel.
     */
    private val cancelMessages = arrayOf("The user cancelled the login operation.","The user has denied access to the scope requested by the client application.")

    sealed class AuthState : AuthenticatorBase.AuthStateBase() {
        object Connected : AuthState()
        object Authenticating : AuthState()
        object SignedOut : AuthState()
    }

    init {
        // This log centralizes all state transitions
        valueHolder.addTransitionListener { old, new ->
            PLog.i(TAG, "State transition:\nfrom $old\nto $new")
        }
    }

    /**
     * Every request sent by a client built from this config goes through authenticateRequest with
     * the token fixed when the config is created.
     */
    private fun createClientConfig(accessToken: String) : IClientConfig {
        return DefaultClientConfig.createWithAuthenticationProvider { request -> authenticateRequest(accessToken, request) }
    }
    /**
     * A header that is already present wins, so the bearer token is added only when no
     * Authorization header exists; a ClientException from addHeader is rethrown wrapped with the
     * AuthenticationFailure code.
     */
    private fun authenticateRequest(accessToken: String, request : IHttpRequest) {
        PLog.d(TAG, "Authenticating Graph request, ${request.requestUrl}")

        // Keep an existing authorization header
        for (option in request.headers) {
            if (option.name == HEADER_NAME_AUTHORIZATION) {
                PLog.d(TAG, "Found an existing authorization header!")
                return
            }
        }

        // We didn't find an auth header, so try to add one
        try {
            request.addHeader(HEADER_NAME_AUTHORIZATION, "bearer $accessToken")
        } catch (exception : ClientException) {
            val ce = ClientException("Unable to authenticate request: no active account found",
                exception, GraphErrorCodes.AuthenticationFailure)
            PLog.e(TAG, "Unable to authenticate request: no active account found", ce)
            throw ce
        }
    }


    private fun login() {
        updateState { AuthenticatorBase.AuthStatus.SigningIn(AuthState.Connected) }
        val clientId = Constants_proto.Constants.getDefaultInstance().oneDriveClientId
        val oneDriveParams = OneDriveAuthParams(clientId)
        val authHelper = GraphClientBuilder.build (oneDriveParams)

        val callback = MsaAuthCallback()
        authHelper.store.setLevel(LogLevel.Debug)

        PLog.d(TAG, "Login call begin")
        // The outcome is delivered to callback, so "Login call end" only marks that execute
        // returned.
        LoginRequestBuilder.Builder()
            .request(authHelper)
            .execute(activity, callback)
        PLog.d(TAG, "Login call end")
    }

    private suspend fun resetSession() {
        // With no stored result there is nothing to reset, and authResult stays as it is.
        val flow = authResult?.flow() ?: return
        // authResult is cleared only if the IO-dispatched reset returns without throwing.
        withContext(Dispatchers.IO) {flow.reset()}
        authResult = null
    }

    private suspend fun restoreSession() : Boolean {
        updateState { AuthenticatorBase.AuthStatus.SigningIn(AuthState.Authenticating) }
        // A null anywhere in this chain reaches the !!; when no token is present, the false result
        // makes signIn reset and start a fresh login.
        val accessToken = OptionalValueFactory.of { authResult?.flow()?.current()?.accessToken!! }
        if (!accessToken.isPresent) {
            return false
        }

        fetchUserAndSignIn(accessToken.value)
        return true
    }

    private suspend fun fetchUserAndSignIn(accessToken: String) {
        // This is an interim state while we attempt to pull in the user account info
        updateState { AuthenticatorBase.AuthStatus.SigningIn(AuthState.SignedOut) }
        // Building the client and the get call both run on the IO dispatcher, with the given token
        // attached through createClientConfig.
        val account = withContext (Dispatchers.IO) {
            val graphClient = GraphServiceClient.Builder()
                .fromConfig(createClientConfig(accessToken))
                .buildClient()

            graphClient.me
                .buildRequest()
                .get()
        }

        val accountUserId: String = account.id
        val name: String = account.displayName
        // Mail is preferred, then userPrincipalName, then an empty string; for example, a null
        // mail with a set principal name gives the principal name.
        val email: String = account.mail ?: account.userPrincipalName ?: ""
        succeed(AuthenticatorBase.AuthEvent(accessToken, userId = accountUserId, userName = name, userEmail = email))
    }

    // Signs the current account out, if there is one
    override fun signOut() {
        // Read before callCatching, so the check uses the state at the moment signOut is called.
        val wasSignedIn = isIdleOrFinished
        callCatching {
            if (wasSignedIn) {
                updateState { AuthenticatorBase.AuthStatus.Ready }
                try {
                    resetSession()
                } finally {
                    updateState { AuthenticatorBase.AuthStatus.Idle }
                }
            }
        }
    }

    override val provider get() = CloudType.ONEDRIVE

    override fun authenticate() {
        // Login starts only when the stage is Connected at call time; in any other stage the call
        // does nothing.
        val wasConnected = stage == AuthState.Connected
        callCatching {
            if (wasConnected) { login() }
        }
    }

    /**
     * A null token skips restoreSession entirely and goes straight to reset plus interactive
     * login.
     */
    override fun signIn(accessToken : String?) {
        val wasConnected = isIdleOrFinished
        callCatching {
            if (!wasConnected) {
                // No-op
            } else if (accessToken == null || !restoreSession()) {
                // A failed sign-out does not stop the new login
                try {
                    resetSession()
                } catch (ignored: Throwable) {
                }
                login()
            }
        }
    }

    // This callback is used by both the silent and interactive login calls
    class MsaAuthCallback : AuthCallback<AuthResult> {
        override fun onError(exception: AuthException) {
            PLog.d(TAG, "MSA auth failure: $exception")
            // A cancel error code or a known cancel message in the cause counts as a cancellation
            val cancelledByCode = exception.hasErrorCode(AuthErrorCode.AuthenticationCancelled)
            // A null cause gives a null message, which matches none of the entries.
            val cancelledByMessage = cancelMessages.contains(exception.cause?.message)

            if (cancelledByCode || cancelledByMessage) {
                cancel(exception)
            } else {
                fail(exception)
            }
        }

        override fun success(result: AuthResult) {
            // The result is stored before its token is read, so later restores use this flow's
            // current token, while this sign-in uses the fallback token.
            OneDriveAuthenticator.callCatching {
                PLog.d(TAG, "MSA auth success")
                authResult = result
                val accessToken: String = authResult!!.flow().fallback().accessToken
                fetchUserAndSignIn(accessToken)
            }
        }
    }
}
