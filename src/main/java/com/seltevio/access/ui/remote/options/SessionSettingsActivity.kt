/*
 * Shows a Compose settings screen for one remote desktop, identified by a Uri passed as an intent
 * extra. The activity sends events to SessionSettingsViewModel: Init on first creation,
 * BackPressed, and whatever the screen emits. It renders the view model's state and collects its
 * effect flow to show toasts, open other screens through navigator, or finish. A desktop router
 * built from the same Uri is attached on every creation. Pause and resume report application-state
 * transitions to appStateController.
 */
package com.seltevio.access.ui.remote.options

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Effect
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Effect.Done
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Effect.NavigateBack
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Effect.NavigateToDisplayPreferences
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Effect.NavigateToPrintingPreference
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Effect.NavigateToSessionInfo
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Effect.ShowMessage
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Event.BackPressed
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Event.Init
import com.seltevio.access.utils.UserMessageUtils
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants.ApplicationState
import unnamed.BaseActivity
import unnamed.ComponentFactory
import unnamed.ResultSink
import unnamed.SessionSettingsScreen
import androidx.activity.addCallback
import androidx.core.view.WindowCompat

class SessionSettingsActivity : BaseActivity() {

    companion object {
        /**
         * start writes the desktop Uri under this key and desktopUri reads it back, so both sides
         * depend on this one string.
         */
        private const val KEY_DESKTOP_URI = "SessionSettingsActivity.KEY_DESKTOP_URI"

        @JvmStatic
        fun start(context: Context, desktopUri: Uri) {
            val desktopUriExtra: Uri = desktopUri
            val intent = Intent(context, SessionSettingsActivity::class.java).apply {
                putExtra(KEY_DESKTOP_URI, desktopUriExtra)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Lazy because the intent can only be read once the activity exists; the !! throws if the
     * activity was started without this extra.
     */
    private val desktopUri by lazy { intent.getParcelableExtra<Uri>(KEY_DESKTOP_URI)!! }

    private fun setupDesktopRouting() {
        // desktopRoutingFactory() returns a function, which is applied to the Uri to build the
        // router.
        val desktopRouter = ComponentFactory.desktopRoutingFactory()(desktopUri)
        desktopRouter.attach(this)
        // the router is bound to the view model only while it has no RCC client
        if (!viewModel.hasRccClient()) {
            desktopRouter.bind(viewModel)
        }
    }

    /**
     * Every branch is followed by ResultSink.emit(Unit), so each effect received produces exactly
     * one emission, navigation and finishing included.
     */
    private fun handleEvent(effect: Effect) {
        when (effect) {
            is ShowMessage -> UserMessageUtils.showShortToast(this, effect.message)
            is NavigateToDisplayPreferences -> navigator.openServerDetails(
                this,
                effect.server
            )
            is NavigateToPrintingPreference -> navigator.editServer(
                this,
                effect.server
            )
            is NavigateToSessionInfo -> navigator.openRemoteSession(
                this,
                effect.server,
                effect.desktop,
                effect.info
            )
            is NavigateBack -> {
                navigator.finishActivity(this)
            }
            is Done -> navigator.finishActivity(this)
            is Effect.NavigateToAppSettings -> navigator.openSettings(this)
        }
        ResultSink.emit(Unit)
    }

    private val viewModel: SessionSettingsViewModel by viewModels()

    init {
        // Registered at construction, before onCreate; launchWhenStarted suspends collection
        // whenever the activity is below STARTED, so effects are only handled while it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.effectFlow.collect { handleEvent(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Runs before Init is sent, and runs again on every recreation, so the router is rebuilt
        // each time.
        setupDesktopRouting()

        // The view model from viewModels() survives configuration changes, so Init is sent only on
        // a fresh start and not after recreation.
        if (savedInstanceState == null) {
            viewModel.sendEvent(Init(desktopUri))
        }

        // Back does not finish directly; the view model decides, and the activity closes only when
        // a NavigateBack or Done effect comes back.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.sendEvent(BackPressed)
        }

        setContent {
            SessionSettingsScreen(
                state = viewModel.state.collectAsState().value,
                emitEvent = { viewModel.sendEvent(it) }
            )
        }
        // Lets the Compose content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onPause() {
        super.onPause()
        // Pause reports Inactive then Background, and onResume reports the reverse pair,
        // Foreground then Active.
        appStateController.updateApplicationState(ApplicationState.Inactive)
        appStateController.updateApplicationState(ApplicationState.Background)
    }

    override fun onResume() {
        super.onResume()
        appStateController.updateApplicationState(ApplicationState.Foreground)
        appStateController.updateApplicationState(ApplicationState.Active)

    }
}
