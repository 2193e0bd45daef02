/*
 * Runs a sign-in screen as a step machine. UI events reach dispatchEvent, which reads the current
 * SignInStep and then either replaces the immutable SignInState through reduceState or sends
 * one-shot SignInEffects for the screen to carry out. Email/password login only checks the input
 * and hands a PaxAuthInfo to the screen as ReadyToOpenContext. Registration and two-factor code
 * checks run in viewModelScope coroutines against accountRegistrator and rcc, and write their
 * outcome back as a new step. Failures arrive as numeric codes, which mapErrorCode and
 * handleSocialLoginError turn into dialogs or messages. The lateinit collaborators must be
 * assigned before any event that reads them.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.seltevio.access.R
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.ui.common.TwoFactorType
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.Preferences
import com.seltevio.access.utils.kotlin.await
import com.seltevio.access.utils.protobuffers.ParallelsAccountInfo_proto.ParallelsAccountInfo
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo.AuthType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The three type arguments bind the base view model to this class's own event, state and effect
 * types; every state change goes through setState and is logged by notifyStateChanged.
 */
class SignInViewModel(application: Application) : BaseViewModel<SignInViewModel.SignInEvent, SignInViewModel.SignInState, SignInViewModel.SignInEffect>(
    application
) {

    companion object {
        private const val TAG = "SignInViewModel"
    }

    /**
     * Each screen phase is one subtype, and dispatchEvent branches on the current one, so an event
     * is acted on only in the steps its branch lists.
     */
    sealed class SignInStep {
        object IdleStep : SignInStep()
        object RegisteringStep : SignInStep()
        /**
         * Social steps carry the step they were entered from and the AuthType of their provider;
         * handleSocialLoginError reads authType from here when the error asks for the provider to
         * be named.
         */
        abstract class SocialAuthStep(
            val prevIdleStep: SignInStep,
            val authType: AuthType
        ) : SignInStep()

        class GoogleAuthStep(prevIdleStep: SignInStep) :
            SocialAuthStep(prevIdleStep, AuthType.Google)

        class GoogleEmailConfirmStep(prevIdleStep: SignInStep, val email: String) :
            SocialAuthStep(prevIdleStep, AuthType.Google)

        class FacebookAuthStep(prevIdleStep: SignInStep) :
            SocialAuthStep(prevIdleStep, AuthType.Facebook)

        class AppleAuthStep(prevIdleStep: SignInStep) :
            SocialAuthStep(prevIdleStep, AuthType.Apple)

        class GoogleEmailInputStep(
            prevIdleStep: SignInStep,
            val email: String
        ) :
            SocialAuthStep(prevIdleStep, AuthType.Google)

        object LoggingInStep : SignInStep()

        object RegisterSubmittedStep : SignInStep()

        object FinishedStep : SignInStep()

        object WaitingStep : SignInStep()

        /**
         * errorCode stays null when device confirmation is asked for directly; OpenContextFailed
         * fills it in when a wait for confirmation fails.
         */
        data class ConfirmDeviceNeededStep(
            val userEmail: String,
            val errorCode: Int? = null
        ) : SignInStep()

        data class VerifyingOneTimePasswordStep(
            val password: String
        ) : SignInStep() {
            /**
             * The code is passed through mask() so that logged state transitions never print it
             * raw.
             */
            override fun toString() = "VerifyingOneTimePasswordStep(${password.mask()})"
        }

        /**
         * errorCode is null on first entry; a failed check re-enters this step carrying the code
         * from ErrorCodes.fromException.
         */
        data class EnteringOneTimePasswordStep(
            val errorCode: Int? = null
        ) : SignInStep()

        data class EnteringRescueCodeStep(
            val errorCode: Int? = null
        ) : SignInStep()

        data class VerifyingRescueCodeStep(
            val code: String
        ) : SignInStep() {
            override fun toString() = "VerifyingRescueCodeStep(${code.mask()})"
        }
    }

    /**
     * Holds the form fields next to the step, so a step change made with copy keeps what the user
     * typed.
     */
    data class SignInState(
        val step: SignInStep,
        val name: String,
        val email: String,
        val password: String
    ) : UiState {
        /**
         * Registration needs all three fields; the email only has to pass isInputEmail, so for
         * example a blank name makes this false even with a valid email and password.
         */
        val isRegistrationReady: Boolean
            get() {
                return name.isNotEmpty() &&
                    password.isNotEmpty() &&
                    email.isInputEmail()
            }

        /**
         * Unlike registration, login ignores name, because submitLogin sends the email as the
         * login.
         */
        val isLoginReady: Boolean
            get() {
                return password.isNotEmpty() &&
                    email.isInputEmail()
            }

        /**
         * This string is what notifyStateChanged logs, so the password goes through mask().
         */
        override fun toString(): String {
            return "State(step = $step, name = $name, email = $email, password = ${password.mask()})"
        }
    }

    /**
     * Input arriving from the fragment; some events carry a Fragment or Context so that the
     * screen's own objects travel with the event.
     */
    sealed class SignInEvent : UiEvent {
        data class ParentFragmentAttached(val fragment: Fragment) : SignInEvent()

        data class FragmentStarted(val wasInBackground: Boolean) : SignInEvent()

        data class AuthInfoLoaded(val authInfo: PaxAuthInfo) : SignInEvent()

        data class SignInWithGoogleButtonClicked(val context: Context) : SignInEvent()

        data class SignInWithFacebookButtonClicked(val fragment: Fragment) : SignInEvent()

        data class SignInWithAppleButtonClicked(val fragment: Fragment) : SignInEvent()

        data class ActivityResultReceived(
            val context: Context,
            val requestCode: Int,
            val resultCode: Int,
            val data: Intent?
        ) : SignInEvent()

        data class OpenContextFailed(
            val errorCode: Int,
            val email: String?
        ) : SignInEvent()

        data class UntrustedDeviceDetected(
            val confirmMethod: TwoFactorType,
            val userEmail: String
        ) : SignInEvent()

        object InstructionsRequested : SignInEvent()

        object BackPressed : SignInEvent()

        object ConfirmDeviceDismissed : SignInEvent()

        data class RetryLoginButtonClicked(val fragment: Fragment) : SignInEvent()

        data class TabSelected(val position: Int) : SignInEvent()

        data class NameEntered(val text: String) : SignInEvent()

        data class EmailEntered(val text: String) : SignInEvent()

        /**
         * Masks the typed password in case the event is logged, for example by
         * super.dispatchEvent.
         */
        data class PasswordEntered(val text: String) : SignInEvent() {
            override fun toString() = "PasswordEntered(${text.mask()})"
        }

        data class OneTimePasswordEntered(val password: String) : SignInEvent() {
            override fun toString() = "OneTimePasswordEntered(${password.mask()})"
        }

        data class RescueCodeEntered(val code: String) : SignInEvent() {
            override fun toString() = "RescueCodeEntered(${code.mask()})"
        }

        object LoginSubmitted : SignInEvent()

        object RegisterSubmitted : SignInEvent()

        object RestorePasswordClicked : SignInEvent()

        object CantUseRescueCodesClicked : SignInEvent()

        object ResetRequested : SignInEvent()
    }

    /**
     * One-shot instructions for the screen, sent through sendEffect rather than kept in state.
     */
    sealed class SignInEffect : UiEffect {
        data class NeedToPickGoogleAccount(
            val intent: Intent,
            val requestCode: Int
        ) : SignInEffect()

        data class ShowErrorDialogByCode(
            val errorCode: Int,
            val email: String?
        ) : SignInEffect()

        data class ShowNoEmailErrorDialog(val authType: AuthType) : SignInEffect()

        /**
         * Takes a provider instead of a Dialog so that the screen builds the dialog with its own
         * Activity; a null result means no dialog.
         */
        data class ShowCustomErrorDialog(
            val dialogProvider: (Activity) -> Dialog?
        ) : SignInEffect()

        object ShowLoginSuccess : SignInEffect()

        data class ReadyToOpenContext(val authInfo: PaxAuthInfo) : SignInEffect()

        data class ShowExternalUrlScreen(val url: String) : SignInEffect()

        data class ShowExternalScreenForResult(
            val intent: Intent,
            val requestCode: Int
        ) : SignInEffect()

        data class ShowMessage(val messageId: Int) : SignInEffect()

        object DismissScreen : SignInEffect()

        object ShowSignedIn : SignInEffect()

        object CloseScreen : SignInEffect()
    }

    /**
     * The same empty state that ConfirmDeviceDismissed rebuilds by hand.
     */
    override fun createInitialState() = SignInState(
        SignInStep.IdleStep,
        "",
        "",
        ""
    )

    /**
     * Built lazily so the helpers only read the three sign-in API fields on first access; reading
     * a lateinit field before it is assigned throws.
     */
    override val listeners: List<ProtoHelper> by lazy {
        listOf(
            SignInWithGoogleHelper(this, googleSignInApi),
            SignInWithFacebookHelper(this, facebookSignInApi),
            SignInWithAppleHelper(this, appleSignInApi)
        )
    }

    /**
     * Always read live from uiState, so its value changes as soon as setState runs.
     */
    private val currentStep: SignInStep get() = uiState.step

    lateinit var googleSignInApi: GoogleSignInApi
    lateinit var facebookSignInApi: FacebookSignInApi
    lateinit var appleSignInApi: AppleSignInApi
    lateinit var preferences: Preferences
    lateinit var rcc: ClientApi
    lateinit var accountRegistrator: AccountRegistrator

    /**
     * Lets callers check whether rcc was assigned, because reading an unassigned lateinit throws.
     */
    val hasRemoteClient: Boolean get() {
        return this::rcc.isInitialized
    }

    /**
     * The base class handles the event first; afterwards each branch checks the step captured
     * below and ignores events that do not fit it.
     */
    override fun dispatchEvent(event: SignInEvent) {
        super.dispatchEvent(event)

        // Captured once so every guard in the when compares against the step as it was before this
        // event changed anything.
        val oldStep = currentStep

        when (event) {
            is SignInEvent.AuthInfoLoaded -> {
                val authInfo = event.authInfo
                // Only Parallels credentials fill the form; auth info of any other type leaves
                // name and email as they are.
                if (authInfo.authType == AuthType.Parallels) {
                    setState {
                        copy(
                            name = authInfo.login,
                            email = authInfo.email
                        )
                    }
                }
            }

            is SignInEvent.FragmentStarted -> {
                @Suppress("IMPLICIT_CAST_TO_ANY") when (oldStep) {
                    is SignInStep.ConfirmDeviceNeededStep -> {
                        // Coming back from the background while device confirmation is pending
                        // shows the signed-in screen and waits; OpenContextFailed or
                        // UntrustedDeviceDetected arriving in WaitingStep returns to confirmation.
                        if (event.wasInBackground) {
                            sendEffect { SignInEffect.ShowSignedIn }
                            setState {
                                copy(step = SignInStep.WaitingStep)
                            }
                        }
                    }
                    else -> Unit
                }
            }

            is SignInEvent.TabSelected -> {
                @Suppress("IMPLICIT_CAST_TO_ANY") when (oldStep) {
                    SignInStep.IdleStep, SignInStep.RegisteringStep -> {
                        setState {
                            // An unknown position keeps the current step, e.g. position 7 while
                            // RegisteringStep stays RegisteringStep; the switch only runs from
                            // Idle or Registering.
                            val newStep = when (event.position) {
                                SignInFragment.LoginTab -> SignInStep.IdleStep
                                SignInFragment.RegisterTab -> SignInStep.RegisteringStep
                                else -> step
                            }
                            copy(step = newStep)
                        }
                    }
                    else -> Unit
                }
            }

            is SignInEvent.NameEntered -> {
                // The name field matters only when registering, so text typed in any other step is
                // dropped.
                @Suppress("IMPLICIT_CAST_TO_ANY") when (oldStep) {
                    is SignInStep.RegisteringStep -> {
                        setState {
                            copy(name = event.text)
                        }
                    }
                    else -> Unit
                }
            }

            is SignInEvent.EmailEntered -> {
                // Email and password are shared by the login and register tabs, so both idle steps
                // accept them.
                @Suppress("IMPLICIT_CAST_TO_ANY") when (oldStep) {
                    SignInStep.IdleStep,
                    SignInStep.RegisteringStep -> {
                        setState {
                            copy(email = event.text)
                        }
                    }
                    else -> Unit
                }
            }

            is SignInEvent.PasswordEntered -> {
                @Suppress("IMPLICIT_CAST_TO_ANY") when (oldStep) {
                    SignInStep.IdleStep,
                    SignInStep.RegisteringStep -> {
                        setState {
                            copy(password = event.text)
                        }
                    }
                    else -> Unit
                }
            }

            is SignInEvent.OneTimePasswordEntered -> {
                // Neither code event checks the current step; the verify methods switch to their
                // Verifying step themselves.
                verifyOneTimePassword(event.password)
            }

            is SignInEvent.RescueCodeEntered -> {
                verifyRescueCode(event.code)
            }

            is SignInEvent.LoginSubmitted -> submitLogin()

            // the retry dialog's button signs in again with the e-mail and password entered
            is SignInEvent.RetryLoginButtonClicked -> submitLogin()

            is SignInEvent.RegisterSubmitted -> submitRegistration()

            is SignInEvent.RestorePasswordClicked -> {
                // The link template holds a locale placeholder that getLocalizedWebLink is handed
                // to fill.
                val restoreUrl = RemoteClientCore.getLocalizedWebLink(
                    "https://account.example/?l=@LOCALE@#/restore"
                )
                sendEffect {
                    SignInEffect.ShowExternalUrlScreen(restoreUrl)
                }
            }

            is SignInEvent.OpenContextFailed -> {
                @Suppress("IMPLICIT_CAST_TO_ANY") when (oldStep) {
                    is SignInStep.WaitingStep -> {
                        // A failure while waiting goes back to device confirmation, keeping the
                        // failure code and falling back to the form's email when the event has
                        // none.
                        setState {
                            copy(
                                step = SignInStep.ConfirmDeviceNeededStep(
                                    event.email ?: email,
                                    event.errorCode
                                )
                            )
                        }
                    }
                    else -> {
                        // Outside WaitingStep the code is handled as a social or login error,
                        // which always ends in IdleStep.
                        handleSocialLoginError(event.errorCode, event.email)
                    }
                }
            }

            is SignInEvent.UntrustedDeviceDetected -> {
                // While waiting, device confirmation is shown whatever the confirm method is.
                @Suppress("IMPLICIT_CAST_TO_ANY") when (oldStep) {
                    is SignInStep.WaitingStep -> {
                        setState {
                            copy(
                                step = SignInStep.ConfirmDeviceNeededStep(
                                    event.userEmail
                                )
                            )
                        }
                    }
                    else -> {
                        // Email confirmation and TOTP each get their own screen; any other
                        // TwoFactorType leaves the step unchanged.
                        when (event.confirmMethod) {
                            TwoFactorType.Email -> {
                                setState {
                                    copy(
                                        step = SignInStep.ConfirmDeviceNeededStep(
                                            event.userEmail
                                        )
                                    )
                                }
                            }
                            TwoFactorType.Totp -> {
                                setState {
                                    copy(
                                        step = SignInStep.EnteringOneTimePasswordStep()
                                    )
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }

            is SignInEvent.ConfirmDeviceDismissed -> {
                @Suppress("IMPLICIT_CAST_TO_ANY") when (oldStep) {
                    is SignInStep.ConfirmDeviceNeededStep -> {
                        // Dismissing confirmation closes the screen and also wipes the typed name,
                        // email and password.
                        sendEffect { SignInEffect.DismissScreen }
                        setState {
                            SignInState(
                                SignInStep.IdleStep,
                                "",
                                "",
                                ""
                            )
                        }
                    }
                    else -> Unit
                }
            }

            is SignInEvent.InstructionsRequested -> {
                sendEffect {
                    // The letter is sent through rcc inside the effect builder, before the
                    // confirmation message is returned as the effect.
                    InstructionsSender(rcc).sendLetter(InstructionsSender.untrustedDeviceLetter)
                    SignInEffect.ShowMessage(R.string.instructions_sent)
                }
            }

            is SignInEvent.ResetRequested -> {
                // Switches to rescue-code entry whatever the current step is.
                setState {
                    copy(
                        step = SignInStep.EnteringRescueCodeStep()
                    )
                }
            }

            is SignInEvent.CantUseRescueCodesClicked -> {
                sendEffect {
                    // The rescue-code help link is built from the stored web portal domain.
                    val host = preferences.webPortalDomain
                    val url = "https://my.$host/profile/personal/cant_use_rescue_codes/login"
                    SignInEffect.ShowExternalUrlScreen(url)
                }
            }

            is SignInEvent.BackPressed -> {
                // Back walks one level up: rescue code goes to one-time password, one-time
                // password or device confirmation goes to idle, and any other step closes the
                // screen.
                @Suppress("IMPLICIT_CAST_TO_ANY") when (oldStep) {
                    is SignInStep.ConfirmDeviceNeededStep,
                    is SignInStep.EnteringOneTimePasswordStep -> {
                        setState {
                            copy(
                                step = SignInStep.IdleStep
                            )
                        }
                    }
                    is SignInStep.EnteringRescueCodeStep -> {
                        setState {
                            copy(
                                step = SignInStep.EnteringOneTimePasswordStep()
                            )
                        }
                    }
                    else -> sendEffect { SignInEffect.CloseScreen }
                }
            }

            else -> Unit
        }
    }

    /**
     * Lets reducers be written as copy(...) with the current state as receiver.
     */
    private fun setState(reducer: SignInState.() -> SignInState) = reduceState(reducer)

    /**
     * Every transition is logged as old and new state; masking relies on the toString overrides of
     * the state and steps.
     */
    override fun notifyStateChanged(oldState: SignInState, newState: SignInState) {
        super.notifyStateChanged(oldState, newState)
        PLog.i(TAG, "setState: $oldState -> $newState")
    }

    /**
     * Launches the check, then sets VerifyingOneTimePasswordStep; success sends ShowLoginSuccess
     * without changing the step, and failure returns to entry with an error code.
     */
    private fun verifyOneTimePassword(password: String) {
        viewModelScope.launch {
            // elapsedRealtime is monotonic, so the measured time is not thrown off by wall-clock
            // changes.
            val started = SystemClock.elapsedRealtime()
            try {
                rcc.verify2FACode(password).await()
                sendEffect {
                    SignInEffect.ShowLoginSuccess
                }
            } catch (e: Exception) {
                PLog.e(TAG, "verify2FACode failed", e)
                // Failed attempts take at least five seconds
                val elapsed = SystemClock.elapsedRealtime() - started
                // Pads only the remainder: a failure after 1,200 ms waits 3,800 ms more, while one
                // after 6,000 ms is reported at once.
                if (elapsed < 5_000) {
                    delay(5_000 - elapsed)
                }
                // The code is stored in the step so the entry screen can show why the check
                // failed.
                val errorCode = ErrorCodes.fromException(e)
                setState {
                    copy(
                        step = SignInStep.EnteringOneTimePasswordStep(errorCode)
                    )
                }
            }
        }
        // The coroutine is launched first, but the VerifyingOneTimePasswordStep step is set right
        // after it. This relies on the launched body not running before this line; its first
        // suspension is the await on verify2FACode.
        setState { copy(step = SignInStep.VerifyingOneTimePasswordStep(password)) }
    }

    /**
     * Sends at most one effect for the code, then always resets to IdleStep; the listed codes go
     * to fixed effects and all others through mapErrorCode.
     */
    private fun handleSocialLoginError(errorCode: Int, email: String?) {
        @Suppress("IMPLICIT_CAST_TO_ANY") when (errorCode) {
            -2147192815,
            -2147192814 -> {
                sendEffect {
                    SignInEffect.ShowErrorDialogByCode(errorCode, email)
                }
            }
            -2147192812 -> {
                PLog.e(TAG, "Web portal: bad response from social service")
                sendEffect {
                    SignInEffect.ShowCustomErrorDialog { activity ->
                        activity.showErrorDialog(R.string.login_unknown_error)
                    }
                }
            }
            -2147192793 -> {
                sendEffect {
                    SignInEffect.ShowNoEmailErrorDialog(
                        (currentStep as SignInStep.SocialAuthStep).authType
                    )
                }
            }
            -2147192716 -> {
                sendEffect {
                    SignInEffect.DismissScreen
                }
            }
            else -> {
                // mapErrorCode is called before the reset below because its result depends on
                // currentStep still being LoggingInStep or RegisterSubmittedStep.
                val mapped = mapErrorCode(errorCode)
                if (mapped != null) {
                    sendEffect {
                        SignInEffect.ShowCustomErrorDialog { activity ->
                            activity.showErrorDialog(mapped)
                        }
                    }
                }
            }
        }
        // Runs for every code, including those that send no effect, so the form is usable again.
        setState {
            copy(step = SignInStep.IdleStep)
        }
    }

    /**
     * The same code can mean different things by step: -2147192826 maps to the account-exists
     * message in RegisterSubmittedStep, to wrong credentials in LoggingInStep, and to the generic
     * register_error in any other step. Two codes return null so that no message is shown, and any
     * unlisted code also gets register_error.
     */
    private fun mapErrorCode(code: Int): Int? = when {
        currentStep is SignInStep.RegisterSubmittedStep &&
            code == -2147192826 -> {
            R.string.register_error_account_already_exists
        }
        currentStep is SignInStep.LoggingInStep &&
            code == -2147192826 -> {
            R.string.login_wrong_credentials
        }
        else -> when (code) {
            -2147254263,
            -2147192828 -> {
                R.string.login_wrong_credentials
            }
            -2147192830 -> {
                R.string.register_error_invalid_password
            }
            -2147192824 -> {
                R.string.register_error_invalid_email
            }
            -2147192810 -> {
                R.string.social_error_prohibited_for_ba
            }
            -2147192782 -> {
                R.string.register_password_too_long
            }
            -2147192781 -> {
                R.string.register_password_too_short
            }
            -2147192728 -> {
                R.string.error_gdpr_consent
            }
            -2147192731,
            -2147192701 -> null
            else -> R.string.register_error
        }
    }

    private fun submitRegistration() {
        setState {
            copy(email = email.trim())
        }
        // On invalid input only a message is sent and the step stays as it is.
        if (!uiState.isRegistrationReady) {
            sendEffect { SignInEffect.ShowMessage(R.string.register_error) }
            return
        }
        setState {
            // Keeps the state as it was before submission, so a failed registration restores its
            // step, normally RegisteringStep.
            val state = this
            val info = ParallelsAccountInfo.newBuilder()
                .setUserName(name)
                .setEmail(email)
                .setPassword(password)
                .build()
            viewModelScope.launch {
                try {
                    accountRegistrator.registerAccount(info).await()
                    sendEffect { SignInEffect.ShowSignedIn }
                    setState { copy(step = SignInStep.FinishedStep) }
                } catch (e: Exception) {
                    PLog.e(TAG, "Registering failed.", e)
                    val messageId = mapErrorCode(ErrorCodes.fromException(e))
                    if (messageId != null) {
                        sendEffect { SignInEffect.ShowMessage(messageId) }
                    }
                    // A code that maps to null shows nothing, but the step is still restored.
                    setState { copy(step = state.step) }
                }
            }
            // This step becomes current as soon as the reducer returns, so mapErrorCode sees
            // RegisterSubmittedStep if the coroutine fails.
            copy(step = SignInStep.RegisterSubmittedStep)
        }
    }

    private fun verifyRescueCode(code: String) {
        // This mirrors verifyOneTimePassword: the VerifyingRescueCodeStep step is set after launch,
        // and a failure returns to EnteringRescueCodeStep with the mapped error after at least five
        // seconds.
        viewModelScope.launch {
            val started = SystemClock.elapsedRealtime()
            try {
                rcc.verify2FACode(code).await()
                sendEffect {
                    SignInEffect.ShowLoginSuccess
                }
            } catch (e: Exception) {
                PLog.e(TAG, "verify2FACode failed", e)
                // Failed attempts take at least five seconds
                val elapsed = SystemClock.elapsedRealtime() - started
                if (elapsed < 5_000) {
                    delay(5_000 - elapsed)
                }
                // As with one-time passwords, the code goes into the step so the rescue-code
                // screen can show it.
                val errorCode = ErrorCodes.fromException(e)
                setState {
                    copy(
                        step = SignInStep.EnteringRescueCodeStep(errorCode)
                    )
                }
            }
        }
        setState { copy(step = SignInStep.VerifyingRescueCodeStep(code)) }
    }

    /**
     * Login makes no network call here; it validates, hands the credentials to the screen as an
     * effect and moves to LoggingInStep.
     */
    private fun submitLogin() {
        setState {
            if (!isLoginReady) {
                sendEffect { SignInEffect.ShowMessage(R.string.login_wrong_credentials) }
                // Returning the same state leaves the step and fields untouched when the input is
                // not ready.
                return@setState this
            }
            // The email serves as both login and email for the Parallels auth type.
            val info = PaxAuthInfo
                .newBuilder()
                .setAuthType(AuthType.Parallels)
                .setLogin(email)
                .setEmail(email)
                .setPasswd(password)
                .build()
            // The screen is expected to open the context with this info; its failure comes back as
            // OpenContextFailed, handled while LoggingInStep is still current.
            sendEffect { SignInEffect.ReadyToOpenContext(info) }
            copy(step = SignInStep.LoggingInStep)
        }
    }
}
