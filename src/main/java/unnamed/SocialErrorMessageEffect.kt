/*
 * Effect factory that always shows the social_error_bad_response string resource as a message.
 */
package unnamed

import unnamed.SignInViewModel.*

import com.seltevio.access.R

object SocialErrorMessageEffect : () -> SignInEffect {
    override fun invoke(): SignInEffect = SignInEffect.ShowMessage(R.string.social_error_bad_response)
}
