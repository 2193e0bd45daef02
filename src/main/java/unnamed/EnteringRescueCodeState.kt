/*
 * Reducer that replaces the step with a new rescue-code step using default arguments.
 */
package unnamed

import unnamed.SignInViewModel.*

object EnteringRescueCodeState : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState =
        state.copy(step = SignInStep.EnteringRescueCodeStep())
}
