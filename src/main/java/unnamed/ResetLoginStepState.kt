/*
 * Reducer that sends the login step to IdleStep, and any other step, including IdleStep itself, to
 * RegisteringStep.
 */
package unnamed

import unnamed.SignInViewModel.*

object ResetLoginStepState : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState {
        val newStep = if (state.step is SignInStep.LoggingInStep) SignInStep.IdleStep else SignInStep.RegisteringStep
        return state.copy(step = newStep)
    }
}
