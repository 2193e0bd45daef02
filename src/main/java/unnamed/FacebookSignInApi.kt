package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Facebook sign-in as the sign-in screen and the sign-out use it.
 */
interface FacebookSignInApi {
    /**
     * Suspends until the Facebook login screen ends; throws [Cancelled] when the user backs out.
     */
    suspend fun signIn(fragment: Fragment): Result

    /**
     * Hands the login screen's activity result on; true when it was the login's.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    fun signOut()

    data class Result(val token: String, val email: String?, val name: String?)

    class Cancelled : Exception("Facebook login cancelled")
}
