/*
 * Reducer that sets a rescue-code step carrying the given error code, replacing the current step.
 */
package unnamed

import unnamed.SignInViewModel.*

class SetRescueCodeError(
    private val errorCode: Int
) : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState =
        state.copy(step = SignInStep.EnteringRescueCodeStep(errorCode))
}
