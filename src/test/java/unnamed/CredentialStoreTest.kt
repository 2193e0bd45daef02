package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The stored sign-in info that the sign-in form starts from: it survives a new store (the app's
 * next start) encrypted, signing out keeps only whose account it was, and values whose key is gone
 * are dropped rather than breaking the start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class CredentialStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE)
    private val authInfo = PaxAuthInfo.newBuilder().setAuthType(PaxAuthInfo.AuthType.Parallels)
        .setLogin("ann@example.com").setEmail("ann@example.com").setPasswd("secret-pass").build()

    @Before
    fun loadTheCoreForTheLog() = System.loadLibrary("AndroidRemoteClientCore")

    private fun <T> PendingResult<T>.get(): T {
        val done = CountDownLatch(1)
        observe(ExecutorUtils.direct()) { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        return value.value
    }

    @Test
    fun savedInfoIsReadBackByTheNextStoreAndIsNotStoredInClear() {
        CredentialStore(context).sendAuthInfo(authInfo).get()

        assertEquals(authInfo, CredentialStore(context).getAuthInfo().get())
        assertFalse(prefs.all.values.any { it.toString().contains("secret-pass") })
    }

    @Test
    fun clearingKeepsTheAccountAndDropsThePassword() {
        val store = CredentialStore(context)
        store.sendAuthInfo(authInfo).get()
        store.clearAuthInfo().get()

        val cleared = CredentialStore(context).getAuthInfo().get()
        assertEquals("ann@example.com", cleared.email)
        assertEquals("", cleared.passwd)
    }

    @Test
    fun valuesWhoseKeyIsGoneAreDroppedAndReadAsNothingStored() {
        CredentialStore(context).sendAuthInfo(authInfo).get()
        prefs.edit().remove("secure_prefs_key").commit()

        assertEquals(PaxAuthInfo.getDefaultInstance(), CredentialStore(context).getAuthInfo().get())
        assertTrue(prefs.all.isEmpty())
    }
}
