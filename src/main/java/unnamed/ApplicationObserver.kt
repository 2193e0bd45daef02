package unnamed

import android.app.Activity
import android.app.Application
import com.seltevio.access.utils.BaseActivityLifecycleCallbacks

/**
 * Follows the app's activities for the analytics: each started activity opens an analytics
 * session, each stopped one ends it.
 */
object ApplicationObserver {
    @JvmStatic
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object : BaseActivityLifecycleCallbacks() {
            override fun onActivityStarted(activity: Activity) {
                Analytics.getInstance().onActivityStarted(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                Analytics.getInstance().onActivityEnded(activity)
            }
        })
    }
}
