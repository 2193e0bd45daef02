/*
 * Effect factory that wraps a message id into a ShowMessage effect.
 */
package unnamed

import unnamed.SignInViewModel.*

class ShowMessageEffect(private val messageId: Int) : () -> SignInEffect {
    override fun invoke(): SignInEffect = SignInEffect.ShowMessage(messageId)
}
