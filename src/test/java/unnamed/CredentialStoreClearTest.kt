package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing out keeps whose account it was and drops the password. */
@RunWith(RobolectricTestRunner::class)
class CredentialStoreClearTest : CredentialStoreTestBase() {
    @Test
    fun clearingKeepsTheAccountAndDropsThePassword() {
        val store = CredentialStore(context)
        store.sendAuthInfo(authInfo).get()
        store.clearAuthInfo().get()

        val cleared = CredentialStore(context).getAuthInfo().get()
        assertEquals("ann@example.com", cleared.email)
        assertEquals("", cleared.passwd)
    }
}
