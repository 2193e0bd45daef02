package unnamed

import java.security.MessageDigest

/**
 * What is stored of a PIN: its SHA-256 digest in hex, so the PIN itself is kept nowhere and two
 * entries of the same PIN give the same text.
 */
object PinEncoder {
    @JvmStatic
    fun encode(pin: String): String =
        MessageDigest.getInstance("SHA-256").digest(pin.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
