/*
 * Reducer that turns an UntrustedDeviceDetected event into a device-confirmation step with the
 * event's email and a fixed error code.
 */
package unnamed

import unnamed.SignInViewModel.*

class UntrustedDeviceConfirmState(
    private val event: SignInEvent
) : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState {
        // Throws ClassCastException if the event has any other type.
        val untrusted = event as SignInEvent.UntrustedDeviceDetected
        return state.copy(
            step = SignInStep.ConfirmDeviceNeededStep(
                userEmail = untrusted.userEmail,
                errorCode = -2147192731
            )
        )
    }
}
