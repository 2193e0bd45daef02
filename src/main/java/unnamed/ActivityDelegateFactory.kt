package unnamed

import android.app.Activity

/**
 * Makes the app-store session that an activity buys through.
 */
interface ActivityDelegateFactory {
    fun createDelegate(activity: Activity): BillingSession
}
