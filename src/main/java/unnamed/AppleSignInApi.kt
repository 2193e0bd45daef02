package unnamed

import androidx.fragment.app.Fragment

/**
 * Sign in with Apple through its web page in a dialog.
 */
interface AppleSignInApi {
    /**
     * Suspends until the dialog ends; throws [Cancelled] when the user closes it and [Failed] when
     * the page gives no authorization code.
     */
    suspend fun signIn(fragment: Fragment, appleService: String): Result

    /**
     * Reattaches the pending sign-in to a dialog that outlived its fragment.
     */
    fun restoreDialog(fragment: Fragment)

    data class Result(val code: String, val email: String?, val name: String?)

    class Cancelled : Exception("Sign in with Apple cancelled")

    class Failed : Exception("Sign in with Apple failed")
}
