/*
 * Reducer that sets the step to IdleStep and keeps every other field.
 */
package unnamed

import unnamed.SignInViewModel.*

object IdleState : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState =
        state.copy(step = SignInStep.IdleStep)
}
