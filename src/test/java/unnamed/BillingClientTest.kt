package unnamed

import android.app.Activity
import android.os.Looper
import java.time.Duration
import java.time.Period
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Billing where the device has no Play Store: the Play Billing client can't connect, so the
 * subscription engine's client finds no store (code 3, "store unavailable") and buys nothing.
 */
@RunWith(RobolectricTestRunner::class)
class BillingClientTest {
    @Test
    fun withoutAPlayStoreNoStoreConnectsAndNothingIsBought() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val store = PlayBillingManager(activity)
        val client = BillingClient(listOf(store))
        var failure: BillingException? = null
        var purchase: PurchaseResult? = null
        MainScope().launch {
            try {
                client.startConnection()
            } catch (e: BillingException) {
                failure = e
            }
            purchase = client.purchase(BillingParams("plan_1month_a", "1", Period.ZERO, Any()))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        assertEquals(3, failure!!.responseCode)
        assertFalse(store.isReady)
        assertNull(purchase)
    }
}
