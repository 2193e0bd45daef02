/*
 * Factory that creates a new ShowExternalUrlScreen effect for its fixed url on each call.
 */
package unnamed

import unnamed.SignInViewModel.*

class ShowExternalUrlFactory(private val url: String) : () -> SignInEffect {

    override fun invoke(): SignInEffect {
        return SignInEffect.ShowExternalUrlScreen(url)
    }
}
