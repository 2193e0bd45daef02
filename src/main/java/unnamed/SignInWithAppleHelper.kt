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
 * Handles Sign in with Apple for the sign-in screen: the Apple page runs in a dialog, and its
 * authorization code opens the account's context. A closed dialog returns to the form quietly; a
 * failure shows a message.
 */
internal class SignInWithAppleHelper(viewModel: SignInViewModel, private val signInApi: AppleSignInApi) : BaseSignInPresenter(viewModel) {

    override fun handleEvent(event: SignInEvent) {
        when (event) {
            // A dialog restored with the fragment gets this helper back as its listener.
            is SignInEvent.ParentFragmentAttached -> signInApi.restoreDialog(event.fragment)
            is SignInEvent.SignInWithAppleButtonClicked -> {
                val fragment = event.fragment
                val service = fragment.requireContext().packageName
                // The step is set first: a failure can come back before launch returns.
                setState { it.copy(step = SignInStep.AppleAuthStep(defaultStep)) }
                scope.launch {
                    try {
                        val result = signInApi.signIn(fragment, service)
                        PLog.i(TAG, "onLoginSucceeded")
                        val authInfo = onLoginSuccess(AuthType.Apple, result.code, result.email, result.email, result.name)
                        setEffect { ReadyToOpenContext(authInfo) }
                    } catch (e: AppleSignInApi.Cancelled) {
                        setState { it.copy(step = defaultStep) }
                    } catch (e: Exception) {
                        PLog.e(TAG, "onAppleSignInFailed", e)
                        setEffect { ShowMessage(R.string.social_error_bad_response) }
                        setState { it.copy(step = defaultStep) }
                    }
                }
            }
            else -> {}
        }
    }

    companion object {
        private const val TAG = "SignInWithAppleHelper"
    }
}
