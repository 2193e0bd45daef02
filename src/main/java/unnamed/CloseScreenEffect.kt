/*
 * Effect factory that always yields the CloseScreen sign-in effect, with no data.
 */
package unnamed

import unnamed.SignInViewModel.*

object CloseScreenEffect : () -> SignInEffect {
    override fun invoke(): SignInEffect = SignInEffect.CloseScreen
}
