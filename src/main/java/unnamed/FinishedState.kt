/*
 * Reducer that sets the step to FinishedStep; registerAccount applies it after a successful
 * registration.
 */
package unnamed

import unnamed.SignInViewModel.*

object FinishedState : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState =
        state.copy(step = SignInStep.FinishedStep)
}
