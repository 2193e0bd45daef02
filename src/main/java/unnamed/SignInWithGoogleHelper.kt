/*
 * Runs Google sign-in by reacting to sign-in events, moving the screen's SignInStep and emitting
 * effects for the screen to carry out. A button click checks Play services, then requests an
 * account picker and moves to GoogleAuthStep. The picker result starts a token fetch in scope and
 * sets GoogleEmailConfirmStep. A failed fetch shows a Play services dialog, sends the user to an
 * external authorization screen while holding GoogleEmailInputStep, or shows a generic error. The
 * authorization result retries the fetch with the email kept in that step.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.ConnectionResult
import com.seltevio.access.R
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.UserMessageUtils
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto
import kotlinx.coroutines.launch
import unnamed.SignInViewModel.SignInEffect
import unnamed.SignInViewModel.SignInEffect.NeedToPickGoogleAccount
import unnamed.SignInViewModel.SignInEffect.ShowCustomErrorDialog
import unnamed.SignInViewModel.SignInEffect.ShowExternalScreenForResult
import unnamed.SignInViewModel.SignInEffect.ShowMessage
import unnamed.SignInViewModel.SignInEffect.ReadyToOpenContext
import unnamed.SignInViewModel.SignInEvent
import unnamed.SignInViewModel.SignInStep

/**
 * Handles Google sign-in for the sign-in screen.
 *
 * Whenever required, it will send [SignInEffect] messages with:
 * - [SignInEffect.ShowExternalScreenForResult] for authorization requests.
 * - [SignInEffect.ShowMessage] for error messages.
 * - [SignInEffect.ShowCustomErrorDialog] for showing Google Play services error dialogs.
 * - [SignInEffect.NeedToPickGoogleAccount] for choosing a Google account.
 * - [SignInEffect.ReadyToOpenContext] with the auth info once the access token is received.
 *
 * Additionally, it will send messages regarding Google sign in logic to Logs.
 */
internal class SignInWithGoogleHelper(viewModel: SignInViewModel, private val signInApi: GoogleSignInApi) : BaseSignInPresenter(viewModel) {

    /**
     * RESULT_OK must carry the chosen account in data, which is asserted non-null; any other code,
     * including cancel, returns to defaultStep.
     */
    fun handlePickAccountResult(context: Context, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val email = signInApi.getAccountName(data!!)
                // Logs only whether an account name came back, never the name itself.
                PLog.i(TAG, "handlePickGoogleAccount: ${email.isNotEmpty()}")
                loginWithAccount(context, email)
            }
            else -> {
                setState { it.copy(step = defaultStep) }
            }
        }
    }

    fun handleSignInResult(context: Context, resultCode: Int, data: Intent?) {
        // Acts only in GoogleEmailInputStep, which onSignInFailed sets before the authorization
        // screen opens; the email stored there is reused for the retry.
        val email = (state.step as? SignInStep.GoogleEmailInputStep)?.email ?: return

        // A missing result Intent counts as an error unless the user cancelled.
        if (data == null && resultCode != Activity.RESULT_CANCELED) {
            setEffect { ShowMessage(R.string.error_unexpected) }
            setState { it.copy(step = defaultStep) }
            return
        }

        when (resultCode) {
            // Once the user grants access, the token fetch is repeated for the same account.
            Activity.RESULT_OK -> {
                PLog.i(TAG, "Retrying")
                loginWithAccount(context, email)
            }
            Activity.RESULT_CANCELED -> {
                setState { it.copy(step = defaultStep) }
            }
            else -> {
                setEffect { ShowMessage(R.string.error_unexpected) }
                setState { it.copy(step = defaultStep) }
            }
        }
    }

    /**
     * Returns true only for SUCCESS; otherwise it emits a dialog effect for recoverable statuses
     * or a message for the rest, and leaves the state unchanged.
     */
    private fun checkPlayServices(context: Context): Boolean {
        val status = signInApi.getPlayServicesStatus(context)
        if (status == ConnectionResult.SUCCESS) return true
        if (signInApi.isUserRecoverableError(status)) {
            // The dialog is built later, once an activity is available; if the API returns no
            // dialog, a toast is shown and null is passed on.
            val dialogFactory = { activity: Activity ->
                signInApi.createErrorDialog(activity, status, Companion.RC_ERROR_DIALOG).also { dialog ->
                    if (dialog == null) {
                        UserMessageUtils.showLongToast(activity, R.string.google_play_services_unsupported)
                    }
                }
            }
            setEffect { ShowCustomErrorDialog(dialogFactory) }
        } else {
            setEffect { ShowMessage(R.string.google_play_services_unsupported) }
        }
        return false
    }

    /**
     * The state change below is issued when launch returns, not when the fetch ends;
     * onSignInFailed ignores failures unless the step is GoogleEmailConfirmStep.
     */
    private fun loginWithAccount(context: Context, account: String) {
        scope.launch {
            try {
                val accessToken = signInApi.fetchToken(context, account)
                PLog.i(TAG, "onLoginSucceeded")
                // The account string is passed twice, along with the Google auth type and the
                // fetched token.
                val authInfo = onLoginSuccess(PaxAuthInfo_proto.PaxAuthInfo.AuthType.Google, accessToken, account, account, null)
                setEffect { ReadyToOpenContext(authInfo) }
            } catch (e: Exception) {
                onSignInFailed(e)
            }
        }
        setState {
            it.copy(step = SignInStep.GoogleEmailConfirmStep(defaultStep, account))
        }
    }

    private fun onSignInFailed(e: Exception) {
        // Failures that arrive after the step has left GoogleEmailConfirmStep are dropped without
        // logging.
        val currentGoogleStep = state.step as? SignInStep.GoogleEmailConfirmStep ?: return
        PLog.e(TAG, "onGoogleSignInFailed", e)
        when (e) {
            is GoogleSignInApi.PlayServicesUnavailableException -> {
                // The status is held in a local so that the dialog factory, which runs later, can
                // use it with REQUEST_AUTHORIZE_GOOGLE_ACCESS as its request code.
                val errorCode = e.statusCode
                setEffect {
                    ShowCustomErrorDialog { activity ->
                        signInApi.createErrorDialog(activity, errorCode, Companion.REQUEST_AUTHORIZE_GOOGLE_ACCESS)
                    }
                }
                setState {
                    it.copy(step = defaultStep)
                }
            }
            is GoogleSignInApi.UserRecoverableException -> {
                // The external screen's result comes back through handleSignInResult, which needs
                // GoogleEmailInputStep with this email to retry.
                val errorIntent = e.intent
                setEffect { ShowExternalScreenForResult(errorIntent, REQUEST_AUTHORIZE_GOOGLE_ACCESS) }
                setState {
                    it.copy(step = SignInStep.GoogleEmailInputStep(defaultStep, currentGoogleStep.email))
                }
            }
            else -> {
                setEffect { ShowMessage(R.string.error_unexpected) }
                setState { it.copy(step = defaultStep) }
            }
        }
    }

    override fun handleEvent(event: SignInEvent) {
        when (event) {
            is SignInEvent.SignInWithGoogleButtonClicked -> startSignIn(event.context)
            is SignInEvent.ActivityResultReceived -> {
                val context = event.context
                // Request codes other than the two below are ignored.
                when (event.requestCode) {
                    Companion.RC_PICK_ACCOUNT -> handlePickAccountResult(context, event.resultCode, event.data)
                    Companion.REQUEST_AUTHORIZE_GOOGLE_ACCESS -> handleSignInResult(context, event.resultCode, event.data)
                }
            }
            else -> {}
        }
    }

    private fun startSignIn(context: Context) {
        if (!checkPlayServices(context)) return
        // The picker effect is emitted from inside the state update, together with the move to
        // GoogleAuthStep.
        setState { state ->
            val intent = signInApi.createAccountPickerIntent()
            setEffect { NeedToPickGoogleAccount(intent, Companion.RC_PICK_ACCOUNT) }
            state.copy(step = SignInStep.GoogleAuthStep(defaultStep))
        }
    }

    companion object {
        private const val TAG = "SignInWithGoogleHelper"
        /**
         * Request codes route results back: 1001 to the account picker handler and 1002 to the
         * authorization retry, while 1003 only tags dialogs from checkPlayServices.
         */
        private const val RC_PICK_ACCOUNT = 1001
        private const val REQUEST_AUTHORIZE_GOOGLE_ACCESS = 1002
        private const val RC_ERROR_DIALOG = 1003
    }
}
