/*
 * Reducer that copies email and passwd from the given auth info into the sign-in state.
 */
package unnamed

import unnamed.SignInViewModel.*

import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto

class AuthInfoFilledState(
    private val info: PaxAuthInfo_proto.PaxAuthInfo
) : (SignInState) -> SignInState {
    override fun invoke(state: SignInState): SignInState =
        state.copy(email = info.email, password = info.passwd)
}
