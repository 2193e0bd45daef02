package unnamed

import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Values whose key is gone are dropped and read as nothing stored. */
@RunWith(RobolectricTestRunner::class)
class CredentialStoreLostKeyTest : CredentialStoreTestBase() {
    @Test
    fun valuesWhoseKeyIsGoneAreDroppedAndReadAsNothingStored() {
        CredentialStore(context).sendAuthInfo(authInfo).get()
        prefs.edit().remove("secure_prefs_key").commit()

        assertEquals(PaxAuthInfo.getDefaultInstance(), CredentialStore(context).getAuthInfo().get())
        assertTrue(prefs.all.isEmpty())
    }
}
