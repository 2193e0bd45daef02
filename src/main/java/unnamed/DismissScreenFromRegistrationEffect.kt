/*
 * Stateless effect factory; each call yields the DismissScreen sign-in effect.
 */
package unnamed

import unnamed.SignInViewModel.*

object DismissScreenFromRegistrationEffect : () -> SignInEffect {
    override fun invoke(): SignInEffect = SignInEffect.DismissScreen
}
