package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto.ProblemReportInfo
import com.seltevio.pax.BuildConfig
import com.seltevio.pax.ui.problemreport.ProblemReportActivity
import java.io.File

/**
 * Problem reports from the help screen and the menus: the report screen for a report id and its
 * screenshot, and the feedback report of a test build, sent as it is.
 */
class ProblemReporter(private val context: Context) {
    /** Feedback reports are for test builds; a release build offers none. */
    fun isEnabled(): Boolean = BuildConfig.DEBUG

    fun showReport(
        context: Context,
        manager: FragmentManager,
        serverId: String?,
        reason: ProblemReportInfo.Reason,
        screenshot: File?,
        reportId: String,
        startPoint: StartPoint,
        testFlight: Boolean
    ) {
        ProblemReportActivity.start(context, serverId, reason, screenshot, reportId)
    }

    fun sendReport(
        type: ProblemReportInfo.ReportType,
        reportId: String,
        serverId: String?,
        reason: ProblemReportInfo.Reason,
        summary: String,
        shouldSendDetails: Boolean,
        screenshot: File?,
        rating: Int
    ) {
        ReportSender.create().send(type, reportId, serverId, reason, summary, shouldSendDetails, screenshot, rating)
    }
}
