/*
 * Drives a sign-in dialog fragment: auth info opens it, confirmation and error events are passed
 * into it, and its success or cancel results go back to the current navigation operation. activity
 * and navigationFragment must be set before any call. The dialog is kept in signInDialog and found
 * again by tag in restore.
 */
package unnamed

import android.os.Bundle
import com.seltevio.access.ui.common.NavigationActivity
import com.seltevio.access.ui.common.NavigationFragment
import com.seltevio.access.ui.common.NavigationOperation
import com.seltevio.access.ui.common.TwoFactorType
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo
import com.seltevio.pax.ui.signin.SigninActivity

class SignInController: PaxAuthView {
    lateinit var activity: NavigationActivity
    lateinit var navigationFragment: NavigationFragment

    /**
     * Resolved on first use, so activity must be set by then; it is not refreshed if activity is
     * later reassigned.
     */
    private val fragmentManager by lazy { activity.supportFragmentManager }

    private var signInDialog: SignInFragment? = null

    override fun showAlert(confirmMethod: TwoFactorType) {
        // Throws if no operation is running; with no dialog open, it instead opens one in mode 1
        // for the operation's auth info.
        val operation = navigationFragment.currentOperation!!
        val authInfo = operation.operation.paxAuthInfo
        val signInDialog = signInDialog
        if (signInDialog != null) {
            signInDialog.startConfirmation(confirmMethod, authInfo.email)
        } else {
            onAuthInfo(authInfo, 1)
        }
    }

    override fun onDismiss() {
        fragmentManager.findOrAdd("TAG_USER_MESSAGE_FRAGMENT") { UserMessageFragment() }
    }

    override fun onCancel() {
        signInDialog?.let { fragmentManager.remove(it) }
        signInDialog = null
    }

    override fun restore(savedInstanceState: Bundle?) {
        // Finds the dialog again under the tag used in onAuthInfo and gives it a new listener
        // bound to this controller.
        signInDialog = resultOrNull { fragmentManager.findFragmentByTag("SignInDialog") } as SignInFragment?
        signInDialog?.callbacks = SignInDialogListener()
    }

    override fun onError(error: String, code: Int) {
        // When signInDialog is null, the run block opens a dialog for the current operation's auth
        // info.
        signInDialog?.stopSigninAttempt(error, code) ?: run {
            val operation = navigationFragment.currentOperation!!
            val authInfo = operation.operation.paxAuthInfo
            onAuthInfo(authInfo, 1)
        }
    }

    override fun isActive(): Boolean {
        return signInDialog != null
    }

    override fun onAuthInfo(authInfo: PaxAuthInfo, mode: Int) {
        if (activity is SigninActivity) {
            // Only one dialog at a time: repeated calls while one is shown do nothing.
            if (signInDialog == null) {
                signInDialog = SignInFragment.FACTORY.newInstance(authInfo, mode)
                signInDialog?.let {
                    it.callbacks = SignInDialogListener()
                    fragmentManager.add(it, "SignInDialog")

                    activity.onShowSignInFragment()
                }
            }
        } else {
            activity.navigator.navigateToSignIn(activity)
        }
    }

    private inner class SignInDialogListener : SignInFragment.SignInListener {
        /**
         * With no operation running, this opens the default URI with the completed ticket;
         * otherwise it retries, passing the ticket only when one was returned.
         */
        override fun onSignInSucceeded(fragment: SignInFragment, signInTicket: PaxAuthInfo?) {
            val operation = navigationFragment.currentOperation

            if (operation == null) {
                navigationFragment.startOperation(
                    NavigationActivity.DEFAULT_URI,
                    NavigationOperation.NavigationType.OPEN,
                    activity.defaultConnectionSettings,
                    AuthInfoConverter.completed(signInTicket)
                )
            } else {
                if (signInTicket == null) {
                    operation.retry()
                } else {
                    operation.retryWithAuthInfo(signInTicket)
                }
            }
        }

        override fun onSignInCancelled(fragment: SignInFragment) {
            activity.cancelCurrentOperation()
        }
    }
}
