package unnamed

import com.seltevio.access.utils.protobuffers.ParallelsAccountInfo_proto.ParallelsAccountInfo

/**
 * Creates a new account on the account server through the core; the future fails with the
 * server's error code (an account that exists, a bad email or password).
 */
class AccountRegistrator(private val rcc: ClientApi) {
    fun registerAccount(info: ParallelsAccountInfo): Future<Void> = rcc.createParallelsAccount(info)
}
