package com.seltevio.access.ui.remote.shortcuts

import android.net.Uri
import android.os.Bundle
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AppLaunchState
import unnamed.HelperBase

/**
 * Opens the remote app of a home-screen shortcut. When the shortcut's activity first comes to the
 * front, it opens the app's desktop with the app through the navigator and marks the launch as
 * pending, so that coming back to the activity from the desktop does not open the app again. An
 * activity recreated from saved state has launched its app already.
 */
class LaunchShortcutHelper(private val activity: LaunchShortcutActivity) : HelperBase {
    private var appUri: Uri? = null

    override fun restore(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            appUri = activity.intent.data
            // A launch left pending by an earlier shortcut's activity, which did not come back to
            // the front, would take this activity's first resume and with it this launch.
            AppLaunchState.consumePending()
        }
    }

    override fun resume() {
        val uri = appUri ?: return
        appUri = null
        AppLaunchState.markPending()
        Analytics.getInstance().logEvent(AnalyticsEvent.SHORTCUT_APP_LAUNCHED)
        activity.getNavigator().navigateToDesktop(activity, uri, null)
    }
}
