/*
 * Runs a Sign in with Apple flow in a SiwaDialog held by the fragment's child fragment manager,
 * and turns the dialog's listener callbacks into the result of a suspending call. signIn stores
 * the continuation, gets the dialog under DIALOG_TAG and registers this helper as its listener.
 * onSuccess parses the redirect URL's query parameters, and onFailure resumes with an error.
 * restoreDialog reattaches this helper as listener to a dialog already present under the tag.
 */
package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AppleSignInHelper : AppleSignInApi, SiwaDialog.Listener {

    sealed class SignInResult {
        data class Success(val code: String, val name: String?, val email: String?) : SignInResult()
        data class Failure(val error: Throwable) : SignInResult()
    }

    /**
     * Pending continuation from signIn; a suspendCoroutine continuation can be resumed only once,
     * and a second resume throws IllegalStateException.
     */
    private var continuation: Continuation<AppleSignInApi.Result>? = null

    override suspend fun signIn(fragment: Fragment, appleService: String): AppleSignInApi.Result {
        return suspendCoroutine { continuation ->
            this.continuation = continuation

            fragment.childFragmentManager.findOrAdd(DIALOG_TAG) {
                buildDialog(appleService)
            }.onResult = this
        }
    }

    override fun restoreDialog(fragment: Fragment) {
        (fragment.childFragmentManager.find(DIALOG_TAG) as SiwaDialog?)?.onResult = this
    }

    override fun onSuccess(dialog: SiwaDialog, redirectedUrl: String) {
        PLog.i(TAG, "onSuccess")
        val uri = Uri.parse(redirectedUrl)
        // Result takes email before name, the reverse of the order in SignInResult.Success.
        when (val result = parseResult(uri)) {
            is SignInResult.Success -> {
                //it's single use continuation
                continuation?.resume(AppleSignInApi.Result(result.code, result.email, result.name))
            }
            is SignInResult.Failure -> {
                //it's single use continuation
                continuation?.resumeWithException(AppleSignInApi.Failed())
            }
        }
    }

    override fun onFailure(dialog: SiwaDialog, e: Throwable?) {
        PLog.w(TAG, "onFailure")
        // A null throwable is treated as cancellation by the user.
        if (e == null) {
            //it's single use continuation
            continuation?.resumeWithException(AppleSignInApi.Cancelled())
        } else {
            //it's single use continuation
            continuation?.resumeWithException(e)
        }
    }

    private fun buildDialog(appleService: String): SiwaDialog {
        // The auth URL template gets appleService and a client identifier, in that order.
        val url = String.format(
                Constants.getDefaultInstance().signInWithAppleAuthUrl,
                appleService,
                "APPLE_CLIENT_ID"
        )

        return SiwaDialog.create(
                url,
                Constants.getDefaultInstance().signInWithAppleRedirectUrl
        )
    }

    private fun parseResult(uri: Uri): SignInResult {
        // Only code is required; a missing name or email becomes a null field.
        val code = uri.getQueryParameter("code")
                ?: return SignInResult.Failure(IllegalArgumentException("No code"))
        val name = uri.getQueryParameter("name")
        val mail = uri.getQueryParameter("email")

        return SignInResult.Success(code, name, mail)
    }

    private companion object {
        private const val TAG = "AppleHelper"
        private const val DIALOG_TAG = "$TAG.SiwaDialog"
    }
}
