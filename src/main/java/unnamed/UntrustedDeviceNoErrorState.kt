/*
 * Reducer that turns an UntrustedDeviceDetected event into a device-confirmation step with only
 * the event's email, leaving the error code at its default.
 */
package unnamed

import unnamed.SignInViewModel.*

class UntrustedDeviceNoErrorState(
    private val event: SignInEvent
) : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState {
        // Any other event type throws ClassCastException here.
        val untrusted = event as SignInEvent.UntrustedDeviceDetected
        return state.copy(
            step = SignInStep.ConfirmDeviceNeededStep(
                userEmail = untrusted.userEmail
            )
        )
    }
}
