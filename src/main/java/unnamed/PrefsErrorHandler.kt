/*
 * Only a missing-key failure is handled: it is logged and the whole preference store is wiped;
 * others rethrow.
 */
package unnamed

import com.seltevio.access.utils.PLog

internal class PrefsErrorHandler : SecurePrefs.ErrorHandler {
  override fun onPrivateKeyMissing(prefs: SecurePrefs, key: String, e: Throwable) {
    if (e !is BaseCipher.KeyMissing) {
      throw e
    }

    PLog.e(CredentialStore.TAG, "Private key not found!")
    prefs.clear()
  }
}
