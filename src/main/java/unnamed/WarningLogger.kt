/*
 * Sends each warning message to the log under the credential store's tag.
 */
package unnamed

import com.seltevio.access.utils.PLog

internal object WarningLogger : (String) -> Unit {
  override fun invoke(msg: String) {
    PLog.w(CredentialStore.TAG, msg)
  }
}
