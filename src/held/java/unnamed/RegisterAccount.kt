/*
 * Registers an account, then on success emits auth info built from the state's credentials and
 * moves to the finished step; on any exception it logs a resolved error code, shows its message if
 * one exists and goes back to the registering step.
 */
package unnamed

import unnamed.SignInViewModel.*

import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.ParallelsAccountInfo_proto
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto

suspend fun SignInViewModel.registerAccount(
    accountInfo: ParallelsAccountInfo_proto.ParallelsAccountInfo,
    state: SignInState
) {
    try {
        accountRegistrator.register(accountInfo)
        // The state's email serves as both the login and the email.
        val authInfo = PaxAuthInfo_proto.PaxAuthInfo.newBuilder()
            .setAuthType(PaxAuthInfo_proto.PaxAuthInfo.AuthType.Parallels)
            .setLogin(state.email)
            .setEmail(state.email)
            .setPasswd(state.password)
            .build()
        emitEffect(ReadyToOpenContextEffect(authInfo))
        updateState(FinishedState)
    } catch (e: Exception) {
        val errorCode = ErrorCodes.ErrorCodeResolver.resolve(e)
        PLog.e("SignInViewModel", "onRegistrationFailed: $errorCode", e)
        errorCode.errorMessageOf()?.let {
            emitEffect(RegistrationErrorMessageEffect(it))
        }
        updateState(RegisteringState)
    }
}
