/*
 * Copies SignInState with email set to the EmailEntered event's text; any other event type throws
 * ClassCastException.
 */
package unnamed

import unnamed.SignInViewModel.*

class EmailEnteredReducer(private val event: SignInEvent) : (SignInState) -> SignInState {

    override fun invoke(state: SignInState): SignInState {
        return state.copy(email = (event as SignInEvent.EmailEntered).text)
    }
}
