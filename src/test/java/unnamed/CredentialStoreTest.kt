package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saved sign-in info is read back by the next store and is not stored in clear. */
@RunWith(RobolectricTestRunner::class)
class CredentialStoreTest : CredentialStoreTestBase() {
    @Test
    fun savedInfoIsReadBackByTheNextStoreAndIsNotStoredInClear() {
        CredentialStore(context).sendAuthInfo(authInfo).get()

        assertEquals(authInfo, CredentialStore(context).getAuthInfo().get())
        assertFalse(prefs.all.values.any { it.toString().contains("secret-pass") })
    }
}
