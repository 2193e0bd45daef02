/*
 * Moves sign-in to ConfirmDeviceNeededStep using the OpenContextFailed event's email and error
 * code.
 */
package unnamed

import unnamed.SignInViewModel.*

class OpenContextFailedReducer(private val event: SignInEvent) : (SignInState) -> SignInState {

    override fun invoke(state: SignInState): SignInState {
        val event = event as SignInEvent.OpenContextFailed
        // email!! throws NullPointerException when the event carries no email.
        return state.copy(
                step = SignInStep.ConfirmDeviceNeededStep(userEmail = event.email!!, errorCode = event.errorCode)
        )
    }
}
