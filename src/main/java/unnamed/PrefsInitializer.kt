/*
 * Builds the encrypted preferences over a private shared-preferences file, reusing the store's
 * error handler and logging warnings through WarningLogger.
 */
package unnamed

import android.content.Context

internal class PrefsInitializer(
  private val context: Context,
  private val store: CredentialStore,
) : () -> SecurePrefs {
  override fun invoke(): SecurePrefs {
    val prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE)
    val aead = PrefsEncryptor(context, prefs)
    return SecurePrefs(prefs, aead, store.cache, WarningLogger)
  }
}
