/*
 * Effect factory wrapping auth info; each call yields a ReadyToOpenContext effect carrying that
 * same info.
 */
package unnamed

import unnamed.SignInViewModel.*

import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto

class CredentialsReadyEffect(
    private val info: PaxAuthInfo_proto.PaxAuthInfo
) : () -> SignInEffect {
    override fun invoke(): SignInEffect = SignInEffect.ReadyToOpenContext(info)
}
