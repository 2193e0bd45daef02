/*
 * Stores auth info as Base64-encoded protobuf in encrypted preferences, caching the last value in
 * memory. Reads and writes run on the default pool; the preferences are built there on first use
 * by PrefsInitializer, with cache as their error handler.
 */
package unnamed

import android.content.Context
import android.util.Base64
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo

class CredentialStore(context: Context) : AuthRequestApi {
  private var credentials: PaxAuthInfo? = null
  internal val cache = PrefsErrorHandler()
  private val prefsLazy: Lazy<SecurePrefs> = lazy(PrefsInitializer(context, this))

  private val prefs: SecurePrefs get() = prefsLazy.value

  override fun sendAuthInfo(credentials: PaxAuthInfo?): PendingResult<Unit> {
    return AuthInfoConverter.runAsync(ThreadPools.DEFAULT) {
      // A null value is stored empty and the cache cleared, so the next getAuthInfo rereads and
      // yields the default instance.
      val encoded = if (credentials == null) "" else Base64.encodeToString(credentials.toByteArray(), Base64.DEFAULT)
      prefs.putString(USER_CREDENTIALS, encoded)
      this@CredentialStore.credentials = credentials
    }
  }

  override fun getAuthInfo(): PendingResult<PaxAuthInfo> {
    return AuthInfoConverter.runAsync(ThreadPools.DEFAULT) {
      credentials ?: readCredentialsFromPrefs()
    }
  }

  override fun clearAuthInfo(): PendingResult<Unit> {
    val authInfoPromise = getAuthInfo()
    // Waits for the current value, then writes the copy returned by AuthInfoCleaner.
    return AuthInfoConverter.mapAsync(authInfoPromise, ThreadPools.DEFAULT) { credentials: PaxAuthInfo ->
      val clearInfo = AuthInfoCleaner.clear(credentials)
      sendAuthInfo(clearInfo)
    }
  }

  private fun readCredentialsFromPrefs(): PaxAuthInfo {
    val serialized = prefs.getString(USER_CREDENTIALS)
    val result = if (serialized.isNullOrEmpty()) {
      PaxAuthInfo.getDefaultInstance()
    } else {
      val bytes = Base64.decode(serialized, Base64.DEFAULT)
      PaxAuthInfo.parseFrom(bytes)
    }
    // Filling the cache here means later reads skip decoding.
    credentials = result
    return result
  }

  companion object {
    internal const val TAG = "[CRASH_DEBUG] UserCredentialsStorage"
    private const val USER_CREDENTIALS = "credentials"
  }
}
