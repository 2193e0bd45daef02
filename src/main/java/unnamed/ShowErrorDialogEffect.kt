/*
 * Effect factory that pairs an error code with an email and yields a ShowErrorDialogByCode effect
 * carrying both.
 */
package unnamed

import unnamed.SignInViewModel.*

class ShowErrorDialogEffect(
    private val errorCode: Int,
    private val email: String,
) : () -> SignInEffect {
    override fun invoke(): SignInEffect =
        SignInEffect.ShowErrorDialogByCode(errorCode, email)
}
