package com.seltevio.siwa.model

import unnamed.ObservableState

/**
 * One Sign in with Apple run: it resolves the Apple page from the backend, shows it, and ends with
 * the redirect that carries the authorization code, or with an error.
 */
interface SiwaSession {
    var state: State
    val stateFlow: ObservableState<State>

    fun start()

    fun finishWithError(throwable: Throwable?)

    fun finishWithRedirect(redirectedUrl: String)

    sealed class State {
        /** The backend is asked for the Apple page at url. */
        data class Resolving(val url: String) : State()

        /** The Apple page at url is shown. */
        data class Authorising(val url: String) : State()

        data class Succeed(val redirectedUrl: String) : State()

        /** Ended with an error, or closed by the user (null). */
        data class Failed(val throwable: Throwable?) : State()
    }
}
