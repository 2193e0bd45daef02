package unnamed

import androidx.fragment.app.Fragment

/**
 * The files screen's shared-link analytics: a headless fragment that counts the links made while
 * the screen is open, logs each one, and logs the count once when the screen finishes.
 */
class SharedLinkSessionAnalytics : Fragment() {
    private var linksCreated = 0

    init {
        @Suppress("DEPRECATION")
        retainInstance = true
    }

    fun onShareLinkCreated() {
        linksCreated++
        Analytics.getInstance().logEvent(AnalyticsEvent.FILES_SHARE_LINK_ADDED)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (linksCreated > 0) {
            Analytics.getInstance().logEventWithParam(AnalyticsEvent.FILES_SHARE_LINK_SESSION, AnalyticsParam.COUNT, linksCreated.toString())
        }
    }
}
