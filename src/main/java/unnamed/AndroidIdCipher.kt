/*
 * Encrypts and decrypts byte arrays through the base cipher's process call, using a key derived on
 * every call.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

internal class AndroidIdCipher(val context: Context, nativeCipher: NativeCipher) : BaseCipher(nativeCipher, String(Base64.decode(byteArrayOf(), Base64.NO_WRAP), Charsets.US_ASCII)) {

    override fun decrypt(value: ByteArray): ByteArray {
        return process(Cipher.DECRYPT_MODE, deriveKey(), value)
    }

    override fun encrypt(value: ByteArray): ByteArray {
        return process(Cipher.ENCRYPT_MODE, deriveKey(), value)
    }

    @SuppressLint("HardwareIds")
    fun deriveKey(): Key {
        val factory = SecretKeyFactory.getInstance(String(Base64.decode(byteArrayOf(), Base64.NO_WRAP), Charsets.US_ASCII))
        val pass = "".toCharArray()
        val scope = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val salt = if (scope.isNotEmpty()) scope.toByteArray(Charsets.UTF_8) else byteArrayOf()
        return factory.generateSecret(PBEKeySpec(pass, salt, 1, 256))
    }

}
