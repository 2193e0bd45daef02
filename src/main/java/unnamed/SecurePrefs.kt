package unnamed

import android.content.SharedPreferences

/**
 * Preferences whose values are stored encrypted. A value that can't be decrypted goes to the
 * error handler, and reads as absent if the handler lets it.
 */
class SecurePrefs(
    private val prefs: SharedPreferences,
    private val encryptor: PrefsEncryptor,
    private val errorHandler: ErrorHandler,
    private val warn: (String) -> Unit
) {
    fun getString(key: String): String? {
        val stored = prefs.getString(key, null) ?: return null
        return try {
            encryptor.decrypt(stored)
        } catch (e: Exception) {
            warn("Can't read $key: $e")
            errorHandler.onPrivateKeyMissing(this, key, e)
            null
        }
    }

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, encryptor.encrypt(value)).commit()
    }

    fun clear() {
        prefs.edit().clear().commit()
    }

    interface ErrorHandler {
        fun onPrivateKeyMissing(prefs: SecurePrefs, key: String, e: Throwable)
    }
}
