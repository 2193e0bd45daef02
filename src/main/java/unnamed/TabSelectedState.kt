/*
 * Reducer that maps a TabSelected event to a step: position 0 opens registering, and every other
 * position goes idle.
 */
package unnamed

import unnamed.SignInViewModel.*

class TabSelectedState(
    private val event: SignInEvent
) : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState {
        // Throws ClassCastException unless the event is TabSelected.
        val position = (event as SignInEvent.TabSelected).position
        val newStep = if (position == 0) SignInStep.RegisteringStep else SignInStep.IdleStep
        return state.copy(step = newStep)
    }
}
