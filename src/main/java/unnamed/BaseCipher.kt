package unnamed

import java.security.Key
import javax.crypto.Cipher

/**
 * A cipher of stored values with a key its subclass derives; transformation names the
 * javax.crypto transformation.
 */
abstract class BaseCipher(val nativeCipher: NativeCipher, private val transformation: String) {
    abstract fun encrypt(value: ByteArray): ByteArray

    abstract fun decrypt(value: ByteArray): ByteArray

    fun process(mode: Int, key: Key, value: ByteArray): ByteArray =
        Cipher.getInstance(transformation).run {
            init(mode, key)
            doFinal(value)
        }

    /**
     * The key that stored values were encrypted with is gone, so they can't be read again.
     */
    class KeyMissing(message: String) : Exception(message)
}
