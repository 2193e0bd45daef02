/*
 * Effect factory that always shows the login_wrong_credentials string resource as a message.
 */
package unnamed

import unnamed.SignInViewModel.*

import com.seltevio.access.R

object WrongCredentialsEffect : () -> SignInEffect {
    override fun invoke(): SignInEffect =
        SignInEffect.ShowMessage(R.string.login_wrong_credentials)
}
