/*
 * Reducer that sets the step to RegisteringStep; registerAccount applies it when registration
 * throws.
 */
package unnamed

import unnamed.SignInViewModel.*

object RegisteringState : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState =
        state.copy(step = SignInStep.RegisteringStep)
}
