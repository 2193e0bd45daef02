/*
 * Supplies each Activity with a new PlayBillingManager as its BillingSession.
 */
package unnamed

import android.app.Activity

class ActivityDelegateFactoryImpl : ActivityDelegateFactory {
    override fun createDelegate(activity: Activity): BillingSession {
        return PlayBillingManager(activity)
    }
}
