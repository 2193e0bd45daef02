package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue

/**
 * The stored sign-in info that the sign-in form starts from: it survives a new store (the app's
 * next start) encrypted, signing out keeps only whose account it was, and values whose key is gone
 * are dropped rather than breaking the start.
 * Each test is a class of its own: the manifest's application (PaxApplication) starts for every test,
 * and its start, like the program's, runs once per process (it creates the one RemoteClientCore);
 * surefire runs each test class in its own JVM.
 */
abstract class CredentialStoreTestBase {
    protected val context: Context = RuntimeEnvironment.getApplication()
    protected val prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE)
    protected val authInfo = PaxAuthInfo.newBuilder().setAuthType(PaxAuthInfo.AuthType.Parallels)
        .setLogin("ann@example.com").setEmail("ann@example.com").setPasswd("secret-pass").build()

    protected fun <T> PendingResult<T>.get(): T {
        val done = CountDownLatch(1)
        observe(ExecutorUtils.direct()) { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        return value.value
    }
}
