/*
 * Reducer that, like WaitingState, sets the step to WaitingStep and keeps the other fields.
 */
package unnamed

import unnamed.SignInViewModel.*

object WaitingStateAlternate : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState =
        state.copy(step = SignInStep.WaitingStep)
}
