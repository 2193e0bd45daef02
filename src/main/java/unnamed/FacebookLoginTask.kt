package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [FacebookSignInApi] on the Facebook SDK's LoginManager. Where the SDK is not set up (no app id),
 * its calls fail and the sign-in screen shows its error.
 */
internal class FacebookLoginTask : FacebookSignInApi {
    private val callbackManager = CallbackManager.Factory.create()

    override suspend fun signIn(fragment: Fragment): FacebookSignInApi.Result =
        suspendCancellableCoroutine { continuation ->
            val manager = LoginManager.getInstance()
            manager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) =
                    continuation.resume(FacebookSignInApi.Result(result.accessToken.token, null, null))

                override fun onCancel() = continuation.resumeWithException(FacebookSignInApi.Cancelled())

                override fun onError(error: FacebookException) = continuation.resumeWithException(error)
            })
            manager.logInWithReadPermissions(fragment, callbackManager, listOf("email", "public_profile"))
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbackManager.onActivityResult(requestCode, resultCode, data)

    override fun signOut() {
        // Without a started SDK nobody is signed in to Facebook.
        if (FacebookSdk.isInitialized()) LoginManager.getInstance().logOut()
    }
}
