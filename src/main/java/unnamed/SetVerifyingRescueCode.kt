/*
 * Reducer that sets a verifying step holding the entered rescue code, replacing the current step.
 */
package unnamed

import unnamed.SignInViewModel.*

class SetVerifyingRescueCode(
    private val code: String
) : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState =
        state.copy(step = SignInStep.VerifyingRescueCodeStep(code))
}
