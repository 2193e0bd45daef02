/*
 * Troubleshooting screen that receives its launch parameters as intent extras and exposes them as
 * lazily read properties. start() writes the extras under keys prefixed with the tag, and each
 * property decodes its extra on first access. onCreate injects the helper, sets up the layout and
 * toolbar, adds the list fragment and a worker fragment, and gets or creates the summary model
 * from the worker's cache. On resume the screen starts a timed opened event and reports Foreground
 * and then Active; on pause it reports Inactive and then Background.
 */
package com.seltevio.access.ui.troubleshooting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto.ProblemReportInfo

import java.io.File

import javax.inject.Inject

import kotlin.properties.Delegates

import unnamed.BaseActivity
import unnamed.ComponentFactories
import unnamed.Computations
import unnamed.R
import unnamed.StartPoint
import unnamed.SummaryTroubleshootingModel
import unnamed.SummaryTroubleshootingModelProvider
import unnamed.Tracker
import unnamed.TrackingEvent
import unnamed.TrackingProperty
import unnamed.TroubleshootingActivityHelper
import unnamed.TroubleshootingArticleFragment
import unnamed.TroubleshootingFragment
import unnamed.TroubleshootingModule
import unnamed.WorkerFragment
import unnamed.applyWindowInsets
import unnamed.findOrAdd
import unnamed.setSystemUiTransparent

/**
 * Troubleshooting screen: hosts the troubleshooting list, opens a selected article on top of it
 * and forwards problem report requests to the activity helper.
 */
class TroubleshootingActivity : BaseActivity(), SummaryTroubleshootingModelProvider, TroubleshootingFragment.Callbacks {

    companion object TroubleshootingLauncher {
        @JvmStatic
        fun start(
            context: Context, serverId: String?,
            reason: ProblemReportInfo.Reason,
            bitmapFile: File?,
            combinedReportId: String,
            startPoint: StartPoint
        ) {
            // The reason, the bitmap file and the start point go in as Serializable extras,
            // matched by getSerializableExtra below, while the server and report ids go in as
            // strings.
            val intent = Intent(context, TroubleshootingActivity::class.java)
                .putExtra(KEY_START_POINT, startPoint)
                .putExtra(KEY_SERVER_ID, serverId)
                .putExtra(KEY_REASON, reason)
                .putExtra(KEY_BITMAP_FILE, bitmapFile)
                .putExtra(KEY_REPORT_ID, combinedReportId)
            context.startActivity(intent)
        }

        private const val TAG = "TroubleshootingActivity"
        /**
         * Each key is prefixed with the tag, so KEY_SERVER_ID becomes
         * "TroubleshootingActivity.KEY_SERVER_ID".
         */
        private const val KEY_START_POINT = "$TAG.KEY_START_POINT"
        private const val KEY_SERVER_ID = "$TAG.KEY_SERVER_ID"
        private const val KEY_REASON = "$TAG.KEY_REASON"
        private const val KEY_BITMAP_FILE = "$TAG.KEY_BITMAP_FILE"
        private const val KEY_REPORT_ID = "$TAG.KEY_REPORT_ID"
        private const val TAG_WORKER = "$TAG.TAG_WORKER"
        /**
         * Key under which the summary model is cached in the worker fragment.
         */
        private const val KEY_SUMMARY_MODEL = "$TAG.KEY_SUMMARY_MODEL"
    }

    @Inject lateinit var activityHelper: TroubleshootingActivityHelper

    /**
     * The requesting fragment is not used; the whole report flow is handed to the helper.
     */
    override fun onSendProblemReport(fragment: Fragment) {
        PLog.i(TAG, "onSendProblemReport")
        activityHelper.startProblemReport()
    }

    override fun onArticleSelected(fragment: Fragment, url: String) {
        PLog.i(TAG, "onArticleSelected: $url")
        val details = TroubleshootingArticleFragment.newInstance(url)
        supportFragmentManager.beginTransaction().apply {
            // The four animations are enter, exit, pop-enter and pop-exit, so going back slides
            // the article out to the right.
            setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            b(R.id.view_troubleshooting_container, details)
            g(null)
            i()
        }
        supportFragmentManager.V()
    }

    /**
     * Each lazy property reads the intent once, on first access, and then keeps the value.
     */
    val serverId: String? by lazy { intent.getStringExtra(KEY_SERVER_ID) }
    val reason: ProblemReportInfo.Reason by lazy {
        // This cast is to a non-null type, so a missing reason extra throws on first access.
        intent.getSerializableExtra(KEY_REASON) as ProblemReportInfo.Reason
    }
    val bitmapFile: File? by lazy { intent.getSerializableExtra(KEY_BITMAP_FILE) as File? }
    val reportId: String? by lazy { intent.getStringExtra(KEY_REPORT_ID) }
    /**
     * Also a non-null cast, unlike onCreate, which reads the same extra as nullable and handles
     * its absence.
     */
    val startPoint: StartPoint by lazy { intent.getSerializableExtra(KEY_START_POINT) as StartPoint }

    private val tracker = Tracker.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        PLog.i(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Injection runs before any view setup, so activityHelper is set before any fragment
        // callback can reach it.
        injectDependencies()
        setContentView(R.layout.activity_troubleshooting)

        setUpToolbar()
        supportActionBar?.t(true)
        supportActionBar?.x(R.string.view_troubleshooting_title)

        val fm = supportFragmentManager

        // The lambdas build the fragments; the list goes into the container by id, and the worker
        // is stored under TAG_WORKER.
        fm.findOrAdd(R.id.view_troubleshooting_container) { TroubleshootingFragment.newInstance() }
        val worker = fm.findOrAdd<WorkerFragment>(TAG_WORKER) { WorkerFragment() }
        // The model is kept in the retained worker's cache so it survives configuration changes
        summaryModel = Computations.compute {
            worker.CACHE.getOrPut(KEY_SUMMARY_MODEL) {
                SummaryTroubleshootingModel(
                    intent.getSerializableExtra(KEY_START_POINT) as StartPoint?
                        ?: run {
                            finish()
                            StartPoint.UNDEFINED
                        }
                )
            }
        } as SummaryTroubleshootingModel
        setSystemUiTransparent(true, true)
        applyWindowInsets(false)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when {
            // The toolbar's up button behaves like back and returns true to consume the event.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()
        // As with the resume guard, a configuration change keeps the timed event running across
        // recreation.
        if (!isChangingConfigurations) {
            tracker.stopTimedEvent(TrackingEvent.TROUBLESHOOTING_SCREEN_OPENED)
        }
        // On pause the states are reported as Inactive then Background, the reverse of the
        // Foreground then Active order used on resume.
        applicationStateManager().updateApplicationState(Constants.ApplicationState.Inactive)
        applicationStateManager().updateApplicationState(Constants.ApplicationState.Background)
    }

    override fun onResume() {
        super.onResume()
        if (!tracker.isTimedEventStarted(TrackingEvent.TROUBLESHOOTING_SCREEN_OPENED)) {
            trackScreenOpened()
        }
        applicationStateManager().updateApplicationState(Constants.ApplicationState.Foreground)
        applicationStateManager().updateApplicationState(Constants.ApplicationState.Active)
    }

    private fun trackScreenOpened() {
        // Several start points share a tracking label: both remote-screen variants map to "Remote
        // Screen", and the hosts and subscription screens both map to "Connections List".
        val stringStartPoint = when (startPoint) {
            StartPoint.LOGIN_SCREEN -> "Login Screen"
            StartPoint.FILES_SCREEN -> "Files Screen"
            StartPoint.HOSTS_SCREEN -> "Connections List"
            StartPoint.REMOTE_SCREEN -> "Remote Screen"
            StartPoint.APP_LAUNCHER_SCREEN -> "AppLauncher"
            StartPoint.REMOTE_SCREEN_RDP -> "Remote Screen"
            StartPoint.SUBSCRIPTION_SCREEN -> "Connections List"
            StartPoint.UNDEFINED -> "Undefined"
        }
        tracker.startTimedEventWithProperties(
            TrackingEvent.TROUBLESHOOTING_SCREEN_OPENED,
            mapOf(TrackingProperty.TROUBLESHOOTING_FROM to stringStartPoint)
        )
    }

    private fun injectDependencies() {
        val module = TroubleshootingModule(this)
        ComponentFactories.troubleshootingComponent().invoke(module).inject(this)
    }

    /**
     * Backed by Delegates.notNull, so reading it before onCreate assigns it throws
     * IllegalStateException.
     */
    override var summaryModel: SummaryTroubleshootingModel by Delegates.notNull()
}
