/*
 * Reducer that sets the step to a one-time-password step built with default arguments.
 */
package unnamed

import unnamed.SignInViewModel.*

object EnteringOneTimePasswordDefaultState : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState =
        state.copy(step = SignInStep.EnteringOneTimePasswordStep())
}
