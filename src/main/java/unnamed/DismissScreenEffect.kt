/*
 * Effect factory that always yields the DismissScreen sign-in effect, with no data.
 */
package unnamed

import unnamed.SignInViewModel.*

object DismissScreenEffect : () -> SignInEffect {
    override fun invoke(): SignInEffect = SignInEffect.DismissScreen
}
