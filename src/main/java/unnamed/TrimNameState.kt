/*
 * Reducer that trims every char at or below a space from both ends of the name, tabs and newlines
 * included.
 */
package unnamed

import unnamed.SignInViewModel.*

object TrimNameState : (SignInState) -> SignInState {
    override fun invoke(state: SignInState) = state.copy(name = state.name.trim { it <= ' ' })
}
