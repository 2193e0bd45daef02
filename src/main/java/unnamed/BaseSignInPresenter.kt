package unnamed

import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo.AuthType
import unnamed.SignInViewModel.SignInEffect
import unnamed.SignInViewModel.SignInEvent
import unnamed.SignInViewModel.SignInState
import unnamed.SignInViewModel.SignInStep

/**
 * The listeners of the sign-in view model: each social sign-in helper receives every event of the
 * screen and changes its state and sends effects through the view model.
 */
typealias ProtoHelper = BaseViewModel.ViewModelListener<SignInEvent, SignInState, SignInEffect>

/**
 * Base of the social sign-in helpers (Google, Facebook, Apple).
 */
abstract class BaseSignInPresenter(viewModel: SignInViewModel) :
    BaseViewModel.BaseViewModelListener<SignInEvent, SignInState, SignInEffect>(viewModel) {

    /**
     * The form step to go back to: the one a social step was started from, or the current one.
     */
    val defaultStep: SignInStep
        get() = (state.step as? SignInStep.SocialAuthStep)?.prevIdleStep ?: state.step

    abstract fun handleEvent(event: SignInEvent)

    override fun onEvent(event: SignInEvent) = handleEvent(event)

    fun setState(reducer: (SignInState) -> SignInState) = reduceState(reducer)

    fun setEffect(builder: () -> SignInEffect) = sendEffect(builder)

    /**
     * The auth info that opens the account's context with the provider's token.
     */
    fun onLoginSuccess(authType: AuthType, token: String, email: String?, login: String?, name: String?): PaxAuthInfo {
        val builder = PaxAuthInfo.newBuilder().setAuthType(authType)
        when (authType) {
            AuthType.Google -> builder.googleToken = token
            AuthType.Facebook -> builder.facebookToken = token
            AuthType.Apple -> builder.appleAutorizationCode = token
            else -> builder.passwd = token
        }
        email?.let { builder.email = it }
        login?.let { builder.login = it }
        name?.let { builder.userName = it }
        return builder.build()
    }
}
