/*
 * Receives a launch shortcut built by createIntent, which carries a launch action, the app Uri as
 * data with a MIME type, and the user name as an extra. onCreateComponent builds an injector from
 * the navigation component to fill activityHelper. The lifecycle is forwarded to activityHelper,
 * except while AppLaunchState reports a pending launch: then pause skips the helper, and resume
 * consumes the pending flag instead of resuming.
 */
package com.seltevio.access.ui.remote.shortcuts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.seltevio.access.ui.common.NavigationActivity
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.utils.PLog
import unnamed.ActivityInjector
import unnamed.AppLaunchState
import unnamed.ComponentFactory
import unnamed.HelperBase
import unnamed.StringIds

class LaunchShortcutActivity : NavigationActivity() {

    companion object {
        internal const val TAG = "LaunchShortcutActivity"
        val EXTRA_USERNAME = "com.seltevio.access.intent.extra.USERNAME"

        @JvmStatic
        fun createIntent(
            context: Context,
            appUri: Uri,
            userName: String
        ): Intent {
            return Intent(context, LaunchShortcutActivity::class.java).apply {
                action = context.getString(StringIds.launch_action_name)
                setDataAndType(
                    appUri,
                    context.getString(StringIds.mime_type_application)
                )
                putExtra(EXTRA_USERNAME, userName)
            }
        }
    }

    /**
     * lateinit, so injection must happen before onCreate reaches restore, or the access throws.
     */
    lateinit var activityHelper: HelperBase

    override fun createHelpScreen(): StartPoint = StartPoint.UNDEFINED

    override fun onCreate(savedInstanceState: Bundle?) {
        PLog.i(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        setContextUri(Uri.EMPTY)
        activityHelper.restore(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // While a launch is pending the helper is neither paused here nor resumed in onResume,
        // which keeps its pause and resume calls paired.
        if (!AppLaunchState.isPending()) {
            activityHelper.pause()
        }
    }

    override fun onResume() {
        PLog.i(TAG, "onResume")
        super.onResume()

        // The flag is consumed on the first resume that sees it, so only that one resume skips the
        // helper.
        if (AppLaunchState.isPending()) {
            AppLaunchState.consumePending()
        } else  {
            activityHelper.resume()
        }
    }

    override fun onCreateComponent() {
        val injector: ActivityInjector = ComponentFactory.launchShortcutFactory().invoke(
            buildNavigationComponent(),
            this)
        injector.inject(this)
    }

    override fun isSingleContext(): Boolean = true
}
