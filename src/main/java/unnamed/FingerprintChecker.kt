/*
 * Checks whether biometric authentication can be used, and runs a BiometricPrompt on the given
 * activity. authenticate builds the prompt from buildPromptInfo and wraps the caller's
 * BiometricAuthCallback in BiometricAuthCallbackAdapter. The adapter drops cancellations and
 * forwards success, failure and all other errors. isBiometricAvailable chooses its check by SDK
 * level: BiometricManager on Q and later, a trial keystore setup on P, and
 * FingerprintManagerCompat below P.
 */
package unnamed

import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentActivity
import java.security.KeyStore
import javax.crypto.KeyGenerator

class FingerprintChecker(
    private val activity: FragmentActivity
) {

    fun authenticate(callback: BiometricAuthCallback) {
        // A new prompt is created on each call, and the main executor makes the callback methods
        // run on the main thread.
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), BiometricAuthCallbackAdapter(callback))
            .authenticate(buildPromptInfo())
    }

    fun isKeyAvailable():Boolean {
        try {
            // The spec asks for an AES CBC/PKCS7 key that requires user authentication. Only init
            // is called, never generateKey, so no key is actually stored.
            val keyBuilder = KeyGenParameterSpec.Builder("dummy_key",
                KeyProperties.PURPOSE_ENCRYPT or
                KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            // Any exception from loading the keystore or initialising the generator makes the
            // probe return false.
            KeyStore.getInstance("AndroidKeyStore").load(null)
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,"AndroidKeyStore")
                .init(keyBuilder.build())
            return true
        } catch(e: Exception) {
            return false
        }
    }

    fun isBiometricAvailable(): Boolean {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val manager = activity.getSystemService(BiometricManager::class.java)
            // A missing service, or any result other than BIOMETRIC_SUCCESS, counts as
            // unavailable.
            return manager?.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return isKeyAvailable()
        } else {
            // Below P, the device needs both fingerprint hardware and at least one enrolled
            // fingerprint.
            val sd = FingerprintManagerCompat.from(activity)
            if(sd.isHardwareDetected() && sd.hasEnrolledFingerprints()) return true
            return false
        }
    }

    /**
     * Both texts come from string resources. PromptInfo.Builder requires the negative button text
     * when device credentials are not allowed.
     */
    fun buildPromptInfo(): PromptInfo {
        return PromptInfo.Builder()
            .setTitle(activity.getString(StringResources.biometric_auth_title))
            .setNegativeButtonText(activity.getString(StringResources.dialog_cancel))
            .build()
    }

    class BiometricAuthCallbackAdapter(
        private val callback: BiometricAuthCallback
    ) : BiometricPrompt.AuthenticationCallback() {

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // Negative-button, system and user cancellations return silently, so onError fires
            // only for the remaining error codes.
            when (errorCode) {
                BiometricPrompt.ERROR_NEGATIVE_BUTTON         ,
                BiometricPrompt.ERROR_CANCELED                ,
                BiometricPrompt.ERROR_USER_CANCELED -> return
                else -> callback.onError(errString)
            }
        }

        /**
         * Fires when a biometric is read but not recognised; the prompt stays open, so this can
         * happen several times per authenticate.
         */
        override fun onAuthenticationFailed() {
            callback.onFailed()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            callback.onSucceeded()
        }
    }

    interface BiometricAuthCallback {

        fun onSucceeded()
        fun onFailed()
        fun onError(message: CharSequence)
    }
}
