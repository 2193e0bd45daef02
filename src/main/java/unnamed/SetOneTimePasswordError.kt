/*
 * Reducer that sets a one-time-password step carrying the given error code, replacing the current
 * step.
 */
package unnamed

import unnamed.SignInViewModel.*

class SetOneTimePasswordError(
    private val errorCode: Int,
) : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState =
        state.copy(step = SignInStep.EnteringOneTimePasswordStep(errorCode))
}
