/*
 * Copies SignInState with name set to the NameEntered event's text; any other event type throws
 * ClassCastException.
 */
package unnamed

import unnamed.SignInViewModel.*

class NameEnteredReducer(private val event: SignInEvent) : (SignInState) -> SignInState {

    override fun invoke(state: SignInState): SignInState {
        val name = (event as SignInEvent.NameEntered).text
        return state.copy(name = name)
    }
}
