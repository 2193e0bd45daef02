package unnamed

import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo

/**
 * Drops what signs in (password and tokens) from stored auth info and keeps whose account it is,
 * so that the sign-in form can offer that account again.
 */
object AuthInfoCleaner {
    @JvmStatic
    fun clear(authInfo: PaxAuthInfo): PaxAuthInfo = authInfo.toBuilder()
        .clearPasswd()
        .clearPaxToken()
        .clearAccountToken()
        .clearFacebookToken()
        .clearGoogleToken()
        .clearAppleAutorizationCode()
        .build()
}
