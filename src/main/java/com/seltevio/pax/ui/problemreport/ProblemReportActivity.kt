/*
 * Hosts a problem-report screen driven by ProblemReportViewModel. The static start method packs
 * the server id, reason, optional screenshot file and report id into intent extras, which lazy
 * properties read back on first use. On a fresh creation those values go to the view model as an
 * Init event. ReportScaffold then renders the view model's state and sends its events back. Back
 * presses become CancelEvent, and effects from the view model either open the support page or
 * finish the activity.
 */
package com.seltevio.pax.ui.problemreport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto.ProblemReportInfo
import com.seltevio.pax.ui.problemreport.ProblemReportViewModel.ViewEffect.CloseEffect
import com.seltevio.pax.ui.problemreport.ProblemReportViewModel.ViewEffect.ErrorEffect
import com.seltevio.pax.ui.problemreport.ProblemReportViewModel.ViewEvent.CancelEvent
import com.seltevio.pax.ui.problemreport.ProblemReportViewModel.ViewEvent.Init
import java.io.File
import unnamed.BaseActivity
import unnamed.ReportScaffold
import unnamed.ResultSink
import unnamed.ServerListHelper
import unnamed.setOnBackPressedCallback

class ProblemReportActivity : BaseActivity() {
	companion object {
		private const val KEY_SERVER_ID = "ProblemReportActivity.KEY_SERVER_ID"
		private const val KEY_REASON = "ProblemReportActivity.KEY_REASON"
		private const val KEY_BITMAP_FILE = "ProblemReportActivity.KEY_BITMAP_FILE"
		private const val KEY_REPORT_ID = "ProblemReportActivity.KEY_REPORT_ID"

		/**
		 * The reason and the screenshot File travel as Serializable extras, and serverId may be
		 * null.
		 */
		@JvmStatic
		fun start(context: Context, serverId: String?,
			reason: ProblemReportInfo.Reason, screenshotFile: File?,
			combinedReportId: String) = context.startActivity(
			Intent(context, ProblemReportActivity::class.java).apply {
				putExtra(KEY_SERVER_ID, serverId)
				putExtra(KEY_REASON, reason)
				putExtra(KEY_BITMAP_FILE, screenshotFile)
				putExtra(KEY_REPORT_ID, combinedReportId)
			}
		)
	}

	private val viewModel: ProblemReportViewModel by viewModels()
	private val serverId: String? by lazy { intent.getStringExtra(KEY_SERVER_ID) }
	/**
	 * This cast is non-nullable, unlike the one for screenshotFile, so the intent must carry a
	 * reason; reportId is likewise required through !!.
	 */
	private val reason by lazy { intent.getSerializableExtra(KEY_REASON) as ProblemReportInfo.Reason }
	private val screenshotFile by lazy { intent.getSerializableExtra(KEY_BITMAP_FILE) as? File }
	private val reportId by lazy { intent.getStringExtra(KEY_REPORT_ID)!! }

	init {
		// Collecting from init with launchWhenStarted pauses effect handling whenever the activity
		// is stopped. Each effect's result is passed to ResultSink.
		lifecycleScope.launchWhenStarted {
			viewModel.effectFlow.collect { effect ->
				ResultSink.accept(when (effect) {
					is CloseEffect -> ServerListHelper.openSupportPage(
						this@ProblemReportActivity, supportFragmentManager)
					is ErrorEffect -> finish()
				})
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The view model from viewModels() survives configuration changes, so Init is sent only on
		// first creation to avoid restarting the report.
		if (savedInstanceState == null) {
			viewModel.sendEvent(Init(serverId, reason, screenshotFile, reportId))
		}

		setOnBackPressedCallback { viewModel.sendEvent(CancelEvent) }

		setContent {
			val state = viewModel.state.collectAsState().value
			ReportScaffold(state) { viewModel.sendEvent(it) }
		}

		// Lets the Compose content draw behind the system bars.
		WindowCompat.setDecorFitsSystemWindows(window, false)
	}
}
