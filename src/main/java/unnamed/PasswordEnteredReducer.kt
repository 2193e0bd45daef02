/*
 * Copies SignInState with password set to the PasswordEntered event's text; other event types
 * throw ClassCastException.
 */
package unnamed

import unnamed.SignInViewModel.*

class PasswordEnteredReducer(private val event: SignInEvent) : (SignInState) -> SignInState {

    override fun invoke(state: SignInState): SignInState {
        return state.copy(password = (event as SignInEvent.PasswordEntered).text)
    }
}
