package unnamed

import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto.ProblemReportInfo
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import java.io.File

/**
 * Sends a problem report through the core, which adds its logs (and the screenshot saved in the
 * log folder, when one is included) and uploads it. Listeners hear when a report starts, fails or
 * is sent; a cancelled report reports nothing.
 */
class ReportSender(private val api: ClientApi) {
    interface Listener {
        fun onStart(reportSender: ReportSender)
        fun onError(reportSender: ReportSender, t: Throwable)
        fun onReportSent(reportSender: ReportSender, clientReportId: String)
    }

    private val listeners = ListenerList<Listener>()
    private var pending: Future<Void>? = null

    fun addListener(listener: Listener) = listeners.addListener(listener)

    fun removeListener(listener: Listener) = listeners.removeListener(listener)

    fun send(
        type: ProblemReportInfo.ReportType,
        clientReportId: String,
        serverId: String?,
        reason: ProblemReportInfo.Reason,
        summary: String?,
        shouldSendDetails: Boolean,
        screenshotFile: File?,
        rating: Int
    ) {
        cancel()
        val info = ProblemReportInfo.newBuilder()
            .setReportType(type)
            .setClientReportId(clientReportId)
            .setReason(reason)
            .setProblemDescription(summary ?: "")
            .setIncludeTechnicalData(shouldSendDetails)
            .setIncludeScreenshot(screenshotFile != null)
            .setRating(rating)
        serverId?.let { info.setServerId(it) }
        listeners.listeners.forEach { it.onStart(this) }
        val future = api.sendProblemReport(clientReportId, info.build())
        pending = future
        Futures.addCallback(future, object : FutureCallback<Void> {
            override fun onSuccess(result: Void?) {
                if (pending === future) {
                    pending = null
                    listeners.listeners.forEach { it.onReportSent(this@ReportSender, clientReportId) }
                }
            }

            override fun onFailure(t: Throwable) {
                if (pending === future) {
                    pending = null
                    PLog.e("ReportSender", "sendProblemReport", t)
                    listeners.listeners.forEach { it.onError(this@ReportSender, t) }
                }
            }
        }, Dispatcher.INSTANCE)
    }

    fun cancel() {
        pending?.cancel(false)
        pending = null
    }

    companion object {
        @JvmStatic
        fun create() = ReportSender(ComponentFactory.getInstance().clientApi)
    }
}
