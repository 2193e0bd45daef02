package unnamed

import com.seltevio.access.R
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo.AuthType
import kotlinx.coroutines.launch
import unnamed.SignInViewModel.SignInEffect.ReadyToOpenContext
import unnamed.SignInViewModel.SignInEffect.ShowMessage
import unnamed.SignInViewModel.SignInEvent
import unnamed.SignInViewModel.SignInStep

/**
 * Handles Facebook sign-in for the sign-in screen: the Facebook login screen's token opens the
 * account's context. A cancelled login returns to the form quietly; a failure shows a message.
 */
internal class SignInWithFacebookHelper(viewModel: SignInViewModel, private val signInApi: FacebookSignInApi) : BaseSignInPresenter(viewModel) {

    override fun handleEvent(event: SignInEvent) {
        when (event) {
            is SignInEvent.SignInWithFacebookButtonClicked -> {
                val fragment = event.fragment
                // The step is set first: a failure can come back before launch returns.
                setState { it.copy(step = SignInStep.FacebookAuthStep(defaultStep)) }
                scope.launch {
                    try {
                        val result = signInApi.signIn(fragment)
                        PLog.i(TAG, "onLoginSucceeded")
                        val authInfo = onLoginSuccess(AuthType.Facebook, result.token, result.email, result.email, result.name)
                        setEffect { ReadyToOpenContext(authInfo) }
                    } catch (e: FacebookSignInApi.Cancelled) {
                        setState { it.copy(step = defaultStep) }
                    } catch (e: Exception) {
                        PLog.e(TAG, "onFacebookSignInFailed", e)
                        setEffect { ShowMessage(R.string.social_error_bad_response) }
                        setState { it.copy(step = defaultStep) }
                    }
                }
            }
            // The Facebook login screen answers through the fragment's activity result.
            is SignInEvent.ActivityResultReceived ->
                signInApi.onActivityResult(event.requestCode, event.resultCode, event.data)
            else -> {}
        }
    }

    companion object {
        private const val TAG = "SignInWithFacebookHelper"
    }
}
