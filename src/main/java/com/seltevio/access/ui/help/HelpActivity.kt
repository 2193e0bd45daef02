/*
 * Hosts a Compose help screen whose state and one-shot effects come from HelpViewModel. It opens
 * either in tutorial-only mode or with problem-report data, both passed as intent extras written
 * by the companion functions. UI events and back presses go to the view model, and effects it
 * emits are turned into navigation to other screens. While resumed, it watches the step in the
 * state to start and end analytics timed events, and it reports application state changes on pause
 * and resume.
 */
package com.seltevio.access.ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.seltevio.access.ui.gesturestutorial.GesturesVideoActivity
import com.seltevio.access.ui.help.HelpViewModel.Effect
import com.seltevio.access.ui.help.HelpViewModel.Event
import com.seltevio.access.ui.help.HelpViewModel.Step
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants.ApplicationState
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AnalyticsParam
import unnamed.BaseActivity
import unnamed.ComponentFactory
import unnamed.Exhaustive
import unnamed.ProblemReporter
import unnamed.ReportHelper
import unnamed.Root
import unnamed.ServerListHelper
import unnamed.UrlOpener
import unnamed.setOnBackPressedCallback

class HelpActivity : BaseActivity() {

    private val viewModel: HelpViewModel by viewModels()
    private val analytics = Analytics.getInstance()

    /**
     * Defaults to false when the extra is missing, so a launch without it takes the report path in
     * onCreate.
     */
    private val showTutorialOnly by lazy {
        intent.getBooleanExtra(KEY_SHOW_TUTORIAL_ONLY, false)
    }

    /**
     * Lazy, so the extra is read and cast only on first use; only showReport writes it.
     */
    private val startPoint by lazy {
        intent.getSerializableExtra(KEY_START_POINT) as StartPoint
    }

    private val serverId by lazy {
        intent.getStringExtra(KEY_SERVER_ID)
    }

    private val reason by lazy {
        intent.getSerializableExtra(KEY_REASON) as ProblemReportInfo_proto.ProblemReportInfo.Reason
    }

    /**
     * The safe cast gives null when the extra is absent or is not a File.
     */
    private val bitmapFile by lazy {
        intent.getSerializableExtra(KEY_BITMAP_FILE) as? File
    }

    /**
     * Reading this throws if the extra is missing; showReport always puts it.
     */
    private val reportId by lazy {
        intent.getStringExtra(KEY_REPORT_ID)!!
    }

    /**
     * The step collector from onResume, kept so onPause can cancel it and step tracking runs only
     * while resumed.
     */
    private var collectJob: Job? = null

    /**
     * Registered at construction; launchWhenCreated holds the collector until the lifecycle
     * reaches CREATED, so effects are not handled before the activity exists.
     */
    init {
        lifecycleScope.launchWhenCreated {
            viewModel.effectFlow.collect { event -> handleUiEvent(event) }
        }
    }

    /**
     * Lateinit: reading either before it is assigned throws, and setContent reads helper in
     * onCreate.
     */
    lateinit var helper: ReportHelper
    lateinit var problemReporter: ProblemReporter

    // Starts and ends the analytics timed events as the screen moves to and from the gestures tutorial.
    private fun onStepChanged(prev: Step, cur: Step) {

        // Example: Uninitialized to a non-tutorial step starts the troubleshooting timer. Leaving
        // the tutorial for another step restarts it, and entering the tutorial ends it. The
        // isTimedEventActive checks keep a resumed screen from starting a timer that is already
        // running.
        if (cur !is Step.ShowingGesturesTutorial && (prev is Step.Uninitialized || prev is Step.ShowingGesturesTutorial)) {
            if (!analytics.isTimedEventActive(AnalyticsEvent.TROUBLESHOOTING_SCREEN_OPENED)) {
                recordTroubleshootingOrigin()
            }
        } else if (prev !is Step.ShowingGesturesTutorial && cur is Step.ShowingGesturesTutorial) {
            if (analytics.isTimedEventActive(AnalyticsEvent.TROUBLESHOOTING_SCREEN_OPENED)) {
                analytics.endTimedEvent(AnalyticsEvent.TROUBLESHOOTING_SCREEN_OPENED)
            }
        }

        // The tutorial timer runs only while the tutorial step is showing. Repeated emissions of
        // the same step match neither branch, so they do not restart it.
        if (cur is Step.ShowingGesturesTutorial && prev !is Step.ShowingGesturesTutorial) {
            if (!analytics.isTimedEventActive(AnalyticsEvent.TUTORIAL_SHOWN))
                analytics.startTimedEvent(AnalyticsEvent.TUTORIAL_SHOWN)
        } else if (prev is Step.ShowingGesturesTutorial && cur !is Step.ShowingGesturesTutorial) {
            if (analytics.isTimedEventActive(AnalyticsEvent.TUTORIAL_SHOWN))
                analytics.endTimedEvent(AnalyticsEvent.TUTORIAL_SHOWN)
        }
    }

    /**
     * Called from the effect collector in init for each effect the view model emits.
     */
    private fun handleUiEvent(event: Effect) {
        // Forces the when below to cover every effect.
        Exhaustive.check(
            when (event) {

                is Effect.TroubleshootingScreen -> GesturesVideoActivity.showVideo(
                    this,
                    "https://www.vendor.example/products/mobile/android-welcome-video-@LOCALE@"
                )
                is Effect.ShowProblemReportScreen -> problemReporter.showReport(
                    this,
                    supportFragmentManager,
                    serverId,
                    reason,
                    bitmapFile,
                    reportId,
                    startPoint,
                    false
                )
                is Effect.RequestSupportScreen -> ServerListHelper
                    .openSupportPage(this, supportFragmentManager)
                is Effect.ShowExternalUrlScreen -> UrlOpener.open(this, event.url)
                is Effect.CloseScreen -> navigator.finishActivity(this)
            }
        )
    }

    /**
     * Several start points share one label. Because the when is an expression without else, every
     * StartPoint value needs a branch here.
     */
    private fun recordTroubleshootingOrigin() {
        val text = when (startPoint) {
            StartPoint.UNDEFINED -> "Undefined"
            StartPoint.LOGIN_SCREEN -> "Login Screen"
            StartPoint.FILES_SCREEN -> "Files Screen"
            StartPoint.HOSTS_SCREEN, StartPoint.SUBSCRIPTION_SCREEN -> "Connections List"
            StartPoint.APP_LAUNCHER_SCREEN -> "AppLauncher"
            StartPoint.REMOTE_SCREEN, StartPoint.REMOTE_SCREEN_RDP -> "Remote Screen"
        }
        analytics.startTimedEventWithParams(
            AnalyticsEvent.TROUBLESHOOTING_SCREEN_OPENED,
            mapOf(AnalyticsParam.TROUBLESHOOTING_FROM to text)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installScreen()
        // Only on a fresh start: the view model from viewModels() survives recreation and keeps
        // its state, so sending again would reinitialize it.
        if (savedInstanceState == null) {
            if (showTutorialOnly) viewModel.sendEvent(Event.OpenGestures)
            else viewModel.sendEvent(Event.InitHelpScreen(serverId, reason, bitmapFile, reportId, startPoint))
        }
        // Back is left to the view model, which can answer with CloseScreen.
        setOnBackPressedCallback { viewModel.sendEvent(Event.BackPressed) }
        setContent {
            // collectAsState recomposes Root on each state emission; the lambda forwards UI events
            // to the view model.
            Root(viewModel.state.collectAsState().value, helper.isEnabled()) {
                viewModel.sendEvent(
                    it
                )
            }
        }
        // Lets content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * attach runs on every onCreate for the new activity instance, while bind depends on the view
     * model, which outlives recreation.
     */
    private fun installScreen() {
        ComponentFactory.helpScreenInstaller().also {
            it.attach(this)
            if (!viewModel.hasRcc()) {
                it.bind(viewModel)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        collectJob?.cancel()
        // Configuration changes keep the timers running, so a rotation does not split one timed
        // event in two.
        if (!isChangingConfigurations) {
            if (analytics.isTimedEventActive(AnalyticsEvent.TUTORIAL_SHOWN))
                analytics.endTimedEvent(AnalyticsEvent.TUTORIAL_SHOWN)
            if (analytics.isTimedEventActive(AnalyticsEvent.TROUBLESHOOTING_SCREEN_OPENED))
                analytics.endTimedEvent(AnalyticsEvent.TROUBLESHOOTING_SCREEN_OPENED)
        }
        // Inactive is sent before Background; onResume sends the reverse order, Foreground then
        // Active.
        appStateController.updateApplicationState(ApplicationState.Inactive)
        appStateController.updateApplicationState(ApplicationState.Background)
    }

    override fun onResume() {
        super.onResume()

        // lastStep starts as Uninitialized on each resume, so the first emission counts as
        // entering that step. The active-event guards in onStepChanged stop duplicate starts.
        collectJob = lifecycleScope.launch {
            var lastStep: Step = Step.Uninitialized
            viewModel.state.collect {
                onStepChanged(lastStep, it.step)
                lastStep = it.step
            }
        }

        appStateController.updateApplicationState(ApplicationState.Foreground)
        appStateController.updateApplicationState(ApplicationState.Active)
    }

    companion object Companion {
        @JvmStatic
        fun showTutorial(context: Context) {
            context.startActivity(
                Intent(context, HelpActivity::class.java)
                    .putExtra(KEY_SHOW_TUTORIAL_ONLY, true)
            )
        }

        @JvmStatic
        fun showReport(
            context: Context,
            serverId: String?,
            reason: ProblemReportInfo_proto.ProblemReportInfo.Reason,
            bitmapFile: File?,
            combinedReportId: String,
            startPoint: StartPoint
        ) {
            // Writes every extra that the report path in onCreate reads.
            context.startActivity(
                Intent(context, HelpActivity::class.java)
                    .putExtra(KEY_SHOW_TUTORIAL_ONLY, false)
                    .putExtra(KEY_START_POINT, startPoint)
                    .putExtra(KEY_SERVER_ID, serverId)
                    .putExtra(KEY_REASON, reason)
                    .putExtra(KEY_BITMAP_FILE, bitmapFile)
                    .putExtra(KEY_REPORT_ID, combinedReportId)
            )
        }

        /**
         * Each key is prefixed with the class name to keep it distinct from extras used by other
         * screens.
         */
        private const val KEY_SHOW_TUTORIAL_ONLY = "HelpActivity.KEY_SHOW_TUTORIAL_ONLY"
        private const val KEY_START_POINT = "HelpActivity.KEY_START_POINT"
        private const val KEY_SERVER_ID = "HelpActivity.KEY_SERVER_ID"
        private const val KEY_REASON = "HelpActivity.KEY_REASON"
        private const val KEY_BITMAP_FILE = "HelpActivity.KEY_BITMAP_FILE"
        private const val KEY_REPORT_ID = "HelpActivity.KEY_REPORT_ID"
    }
}
