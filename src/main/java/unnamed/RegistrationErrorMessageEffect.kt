/*
 * Wraps a message id; registerAccount emits it when a registration error has a message.
 */
package unnamed

import unnamed.SignInViewModel.*

class RegistrationErrorMessageEffect(private val messageId: Int) : () -> SignInEffect {
    override fun invoke(): SignInEffect = SignInEffect.ShowMessage(messageId)
}
