/*
 * Base for cloud sign-in flows, keeping a sign-in status in a state holder built with
 * MainThreadExecutor. Subclasses supply the provider, signIn and signOut, and report the end
 * through succeed, fail or cancel. Each of these moves the state to Finished, carrying the outcome
 * and the status it replaced. An observer set up at construction copies each finished result into
 * resultFlow under the provider's key. Callers read the outcome with takeResult, which also resets
 * the state to Idle, while the lifecycle hooks let an activity forward its events.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.seltevio.files.ui.clouds.CloudType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class AuthenticatorBase :
    ExecutorStateHolder<AuthenticatorBase.AuthStatus>(
        AuthStatus.Idle,
        notifyIdenticalElements = true,
        executor = MainThreadExecutor
    ),
    CoroutineScope {

    companion object {
        private fun currentResultOf(auth: AuthenticatorBase): OptionalValue<AuthEvent>? = auth.result
    }

    var activity: Activity? = null

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    val resultFlow = ResultMap<CloudType, OptionalValue<AuthEvent>>(false)

    init {
        // Whenever this observer runs, only a Finished state yields a result, so Idle, Ready and
        // SigningIn put nothing into resultFlow.
        valueHolder.observe { _, _ ->
            currentResultOf(this)?.let {
                resultFlow.put(provider, it)
            }
        }
    }

    open fun onStart() = Unit

    /**
     * Resuming the activity continues, by default, any sign-in that left the app.
     */
    open fun onResume() = authenticate()

    open fun onPause() = Unit

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    open val isEnabled = true

    abstract val provider: CloudType

    val result: OptionalValue<AuthEvent>?
        get() = (state as? AuthStatus.Finished)?.lastResult
    val stage: AuthStateBase?
        get() = (state as? AuthStatus.SigningIn)?.stage
    /**
     * True when no sign-in is under way; Ready does not count.
     */
    val isIdleOrFinished: Boolean
        get() = (state is AuthStatus.Idle || state is AuthStatus.Finished)

    /**
     * Starts signing in: with a [userId], the account of a mounted cloud signs in again; with
     * null, the user picks an account.
     */
    abstract fun signIn(userId: String?)

    /**
     * Goes on with a sign-in that left the app (a browser or the cloud's own app) once the app is
     * back.
     */
    open fun authenticate() = Unit

    abstract fun signOut()

    fun startSignIn() = signIn(null)

    fun signInWith(authInfo: String) = signIn(authInfo)

    fun updateState(transition: AuthStatus.() -> AuthStatus) = applyTransition(transition)

    /**
     * Runs [block] in this authenticator's scope; whatever it throws fails the sign-in.
     */
    fun callCatching(block: suspend CoroutineScope.() -> Unit) {
        // The launch runs in the MainScope context, so the block starts on the main dispatcher,
        // and its failures end the sign-in instead of escaping the scope.
        launch {
            try {
                block()
            } catch (e: Throwable) {
                fail(e)
            }
        }
    }

    fun cancel(reason: Throwable? = null) {
        // A cancellation is stored as a failure whose exception is CancelledException wrapping the
        // reason, so readers can tell it apart by type.
        fail(CancelledException(reason))
    }

    // Returns the finished result and moves the state back to idle.
    fun takeResult(): OptionalValue<AuthEvent>? =
        result.also {
            if (it != null && state is AuthStatus.Finished)
                updateState { AuthStatus.Idle }
        }

    fun fail(e: Throwable) {
        // Inside the lambda, state is the holder's current status, so lastState records it; for
        // example, a failure during a stage keeps SigningIn(stage).
        updateState { AuthStatus.Finished(FailedValue(e), lastState = state) }
    }

    fun succeed(result: AuthEvent) {
        updateState { AuthStatus.Finished(SucceededValue(result), lastState = state) }
    }

    /**
     * As a data class, two cancellations with equal causes compare equal.
     */
    data class CancelledException(override val cause: Throwable? = null) : Exception()

    open class AuthStateBase : NamedObject()

    sealed class AuthStatus : NamedObject() {
        object Idle : AuthStatus()

        object Ready : AuthStatus()

        data class SigningIn(val stage: AuthStateBase) : AuthStatus()

        data class Finished(val lastResult: OptionalValue<AuthEvent>, val lastState: AuthStatus) : AuthStatus()
    }

    data class AuthEvent(
        val token: String,
        val refreshToken: String = "",
        val userId: String,
        val userName: String,
        val userEmail: String
    ) {
        /**
         * Hides the token and user fields, so logging an event prints none of them.
         */
        override fun toString(): String = "[redacted]"
    }
}
