/*
 * Reducer that sets a verifying step holding the entered one-time password, replacing the current
 * step.
 */
package unnamed

import unnamed.SignInViewModel.*

class SetVerifyingOneTimePassword(
    private val password: String,
) : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState =
        state.copy(step = SignInStep.VerifyingOneTimePasswordStep(password))
}
