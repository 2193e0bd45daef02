/*
 * Effect factory that always yields the ShowLoginSuccess sign-in effect.
 */
package unnamed

import unnamed.SignInViewModel.*

object LoginSuccessEffect : () -> SignInEffect {
    override fun invoke(): SignInEffect = SignInEffect.ShowLoginSuccess
}
