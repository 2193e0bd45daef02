/*
 * Runs the sign-in entry screen: onCreate shows the splash layout and may launch StartActivity,
 * and once the navigation context is restored decideStartScreen either opens the default context
 * for automatic sign-in or starts the sign-in flow. Results from StartActivity come back through
 * onActivityResult with request code 1 and lead to the dashboard or to startSignIn. Context open
 * results are reported to Analytics, and navigationHandler is registered with the navigator only
 * while the activity is resumed.
 */
package com.seltevio.pax.ui.signin

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.seltevio.access.R
import com.seltevio.access.ui.common.NavigationActivity
import com.seltevio.access.ui.common.NavigationOperation
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.utils.PLog
import com.seltevio.pax.ui.start.StartActivity
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AnalyticsParam
import unnamed.NavigationListenerAdapter
import unnamed.ActivityNavigator.NavigationListener
import unnamed.OrientationUtils
import unnamed.ResolverFactory
import unnamed.setSystemUiTransparent

class SigninActivity : NavigationActivity() {
    override fun createHelpScreen() = StartPoint.LOGIN_SCREEN

    override fun allowsOfflineSignIn() = true

    override fun isSingleContext() = true

    override fun shouldRestoreContext() = false

    override fun shouldResetOnNavigation(operation: NavigationOperation) = false

    //region Auto SignIn

    private val handler = Handler(Looper.getMainLooper())

    private val showSplashRunnable = Runnable {
        decideStartScreen()
    }

    private var showSplash: Boolean = false

    override fun onRestoreContextSucceeded() {
        PLog.i(TAG, "onRestoreContextSucceeded")

        super.onRestoreContextSucceeded()

        // When a start screen is required, the next step comes from StartActivity's result in
        // onActivityResult, so nothing is decided here.
        if (getSettings().isStartScreenRequired()) return

        if (showSplash) {
            // A fresh launch with the splash keeps it visible for 500 ms before deciding;
            // onDestroy removes this runnable so it cannot run afterwards.
            handler.postDelayed(showSplashRunnable, 500L)
        } else {
            decideStartScreen()
        }
    }

    fun decideStartScreen() {
        // A missing extra counts as true, so only intents built by createIntent with autoSignIn
        // false skip automatic sign-in; the settings must also allow it.
        val autoSignInRequested = intent.getBooleanExtra(EXTRA_AUTO_SIGNIN, true)
        val autoSignInAllowed = getSettings().isAutoSignInAllowed()

        if (autoSignInRequested && autoSignInAllowed) {
            openContext(NavigationActivity.DEFAULT_URI, null)
        } else {
            startSignIn(1)
        }
    }

    override fun onShowSignInFragment() {
        super.onShowSignInFragment()

        // splashView is set in onCreate; only the progress indicator fades, while the cloud and
        // title stay.
        splashView!!.fadeOutAndHide()
    }

    override fun onDismissSignInFragment() {
        super.onDismissSignInFragment()

        getNavigator().openDashboard(this)
    }

    override fun onOpenContextSucceeded(contextUri: Uri) {
        super.onOpenContextSucceeded(contextUri)

        getSettings().setSignedOut(false)

        Analytics.getInstance().logEventWithParam(
                AnalyticsEvent.LOGIN_SCREEN_LOGIN_STATUS,
                AnalyticsParam.LOGIN_STATUS,
                "Success"
        )
    }

    override fun onOpenContextFailed(contextUri: Uri, throwable: Throwable) {
        super.onOpenContextFailed(contextUri, throwable)

        Analytics.getInstance().logEventWithParam(
                AnalyticsEvent.LOGIN_SCREEN_LOGIN_STATUS,
                AnalyticsParam.LOGIN_STATUS,
                "Failed"
        )
    }

    //endregion

    val navigationHandler: NavigationListener = object : NavigationListenerAdapter() {
        // Returns true with no other action, while a servers request opens the dashboard itself
        // and returns false.
        override fun handleNavigateToSignIn(context: Context) = true

        override fun handleNavigateToServers(context: Context): Boolean {
            getNavigator().openDashboard(this@SigninActivity)
            return false
        }
    }

    val resolver = ResolverFactory.instance.provider().invoke()

    var splashView: SplashView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        PLog.i(TAG, "onCreate")

        super.onCreate(savedInstanceState)

        // A launcher MAIN intent arriving while this activity is not the task root is finished
        // before any layout, so splashView stays null in that case.
        if (!isTaskRoot
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && intent.action == Intent.ACTION_MAIN) {
            PLog.w(TAG, "SignInActivity is not the root. Finishing SignInActivity instead of launching.")
            finish()
            return
        }

        OrientationUtils.setOrientation(this, Configuration.ORIENTATION_PORTRAIT)

        setContentView(R.layout.activity_signin)
        splashView = findViewById<View>(R.id.view_splash) as SplashView

        // createIntent always puts false here, so the splash delay applies only to other launches,
        // and never after recreation from saved state.
        showSplash = intent.getBooleanExtra(EXTRA_SHOW_SPLASH, true) && savedInstanceState == null

        if (getSettings().isStartScreenRequired() && savedInstanceState == null) {
            // The 1 is the request code that onActivityResult handles; this is skipped when
            // recreating from saved state.
            StartActivity.start(this, 1)
        }

        setSystemUiTransparent(false, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PLog.i(TAG, "onActivityResult: $resultCode")

        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Result 0 opens the dashboard, 1 and 2 start sign-in with different arguments, and
            // any other result code does nothing.
            1 -> when (resultCode) {
                0 -> getNavigator().openDashboard(this)
                1 -> startSignIn(0)
                2 -> startSignIn(1)
            }
        }
    }

    override fun onDestroy() {
        PLog.i(TAG, "onDestroy")

        super.onDestroy()

        handler.removeCallbacks(showSplashRunnable)
    }

    override fun onPause() {
        super.onPause()

        // Cleared here and set again in onResume, so navigation callbacks reach this activity only
        // between those two calls.
        getNavigator().setNavigationListener(null)
    }

    override fun onResume() {
        super.onResume()

        getNavigator().setNavigationListener(navigationHandler)
    }

    companion object {
        private const val TAG = "SigninActivity"

        private const val EXTRA_AUTO_SIGNIN = "SigninActivity.EXTRA_AUTO_SIGNIN"
        private const val EXTRA_SHOW_SPLASH = "SigninActivity.EXTRA_SHOW_SPLASH"

        fun createIntent(context: Context?, autoSignIn: Boolean): Intent {
            val intent = Intent(context, SigninActivity::class.java)

            intent.putExtra(EXTRA_AUTO_SIGNIN, autoSignIn)
            intent.putExtra(EXTRA_SHOW_SPLASH, false)

            return intent
        }
    }
}
