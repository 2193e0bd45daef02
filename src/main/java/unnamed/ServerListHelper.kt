/*
 * Connects the feedback and help menu items to a report flow. Each flow makes a random report id,
 * captures a bitmap, saves it as a PNG on the IO dispatcher, and then passes the id and file to a
 * callback. That callback sends a report, shows a report dialog or navigates to problem reporting.
 * Coroutines run in a MainScope that is exposed as this helper's context. An optional
 * non-cancelable overlay is shown while saving. description and startPoint are read when each
 * callback runs, so changes made before that point affect the report.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto.ProblemReportInfo
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServerListHelper(
    private val activity: BaseActivity,
    description: String?,
    private val bitmapSource: BitmapSource,
    startPoint: StartPoint
) : CoroutineScope {
    private val scope = MainScope()
    /**
     * The overlay currently shown, or null when none is; showDialog checks it so at most one
     * overlay is created per flow.
     */
    private var dialog: OverlayDialogFragment? = null
    var description: String? = description
    var startPoint: StartPoint = startPoint

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext


    private fun dismissDialog() {
        dialog?.dismiss()
        // Clearing the reference lets the next showDialog create a fresh overlay.
        dialog = null
    }

    /**
     * Hides the 'Provide Feedback' menu item when feedback is not available.
     */
    fun updateMenu(menu: Menu) {
        val item = menu.findItem(ViewResourceIds.menu_feedback_provide_feedback)
        item?.let {
            val hideFeedback: Boolean =
                !ProblemReporter(activity).isEnabled()
            // The item stays visible only if reporting is enabled and it was already visible; for
            // example, enabled and hidden stays hidden.
            item.setVisible(!hideFeedback && it.isVisible())
        }
    }

    /**
     * Handles the feedback and help menu items.
     *
     * @param item an item
     * @return true if processed and false otherwise
     */
    fun onMenuItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Only these two ids count as handled; any other id returns false so the caller can handle
        // it itself.
        if (id == ViewResourceIds.menu_feedback_provide_feedback) {
            provideFeedback()
            return true
        } else if (id == ViewResourceIds.menu_help) {
            openHelp()
            return true
        }
        return false
    }

    fun provideFeedback() {
        // No overlay here; the report is sent with the screenshot, and the form then opens with
        // the same reportId.
        submitReport(false) { reportId: String, file: File? ->
            ProblemReporter(activity).sendReport(
                ProblemReportInfo.ReportType.ProblemReport,
                reportId,
                description,
                ProblemReportInfo.Reason.Unknown,
                "Automatically generated with feedback from beta build.",
                true,
                file,
                0
            )
            FeedbackForm.open(activity, reportId)
        }
    }

    fun reportProblem(reason: ProblemReportInfo.Reason, testflight: Boolean) {
        submitReport(
            true,
            fun(reportId: String, file: File?) {
                // The dialog is shown through the activity's own fragment manager, after the
                // overlay has been requested.
                val fragmentManager: FragmentManager = activity.supportFragmentManager
                showReportDialog(
                    activity,
                    fragmentManager,
                    description,
                    reason,
                    file,
                    reportId,
                    startPoint,
                    testflight
                )
            })
    }

    fun openHelp() {
        // The reason is always Unknown here, whatever started the help flow.
        submitReport(true, fun(reportId: String, file: File?) {
            activity.navigator.reportProblem(
                activity, description, ProblemReportInfo.Reason.Unknown, file, reportId, startPoint
            )
        })
    }

    /**
     * screenshot with reportId as part of file name
     */
    private suspend fun saveScreenshot(reportId: String, bitmap: Bitmap): File? =
        withContext(Dispatchers.IO) {
            val screenshotDir = StoragePaths.getScreenshotDir(activity)
            // listFiles returns null if the directory can't be listed; the safe call below then
            // skips deletion.
            val files = screenshotDir.listFiles { pathname ->
                pathname.name.startsWith("Screenshot-") && pathname.name.endsWith(".png")
            }
            // Earlier screenshots are deleted before the new one is written, so older reports'
            // files do not pile up.
            files?.forEach {
                it.delete()
            }
            // For example, a lowercase UUID becomes uppercase in the file name; formatUs keeps the
            // pattern independent of the device locale.
            val shortId = reportId.uppercase(Locale.getDefault())
            val screenshotPath = File(
                screenshotDir, StringFormat.formatUs(
                    "Screenshot-%s.png", shortId
                )
            )
            PLog.d("FeedbackHelper", "fileName: " + screenshotPath.absolutePath)
            var success = false
            try {
                // success stays false if saveToFile returns false or throws; the exception is
                // logged and not rethrown, so the caller gets null.
                success = BitmapLoader.saveToFile(screenshotPath, bitmap)
            } catch (e: Exception) {
                PLog.e("FeedbackHelper", "Error save screenshot: ", e)
            }
            return@withContext if (success) {
                screenshotPath
            } else null
        }

    /**
     * Takes a screenshot, saves it under a new report id and passes both to [proceed].
     *
     * @param showProgressDialog show a progress dialog while working and hide it afterwards
     * @param proceed run with the report id and the saved screenshot (null if saving failed)
     */
    fun submitReport(
        showProgressDialog: Boolean,
        proceed: Function2<String, File?, Unit>
    ) {
        // The call object carries the job and the error and finally hooks used by the coroutine
        // body.
        val call = CoroutineCall()
        call.job = launch(Dispatchers.Main) {
            try {
                val id = UUID.randomUUID().toString()
                // The bitmap is captured before the overlay is requested.
                val bitmap = bitmapSource.capture()
                if (showProgressDialog) {
                    showDialog()
                }
                val file = saveScreenshot(id, bitmap)
                // proceed runs on Main after the save returns, and file may be null if saving
                // failed.
                proceed.invoke(id, file)
            } catch (e: Exception) {
                // Failures in capture, saving or proceed are routed to call.onError instead of
                // propagating out of the coroutine.
                call.onError(e)
            } finally {
                call.onFinally()
            }
        }
        // The finally block calls whatever onFinally holds when it runs; here it dismisses the
        // overlay only if one was requested.
        call.onFinally = {
            if (showProgressDialog) {
                dismissDialog()
            }
        }
    }

    private fun showDialog() {
        if (dialog == null) {
            dialog = OverlayDialogFragment().apply {
                // Not cancelable, so the user can't close it while the screenshot is being saved.
                setCancelable(false)
                show(this@ServerListHelper.activity.supportFragmentManager, null)
            }
        }
    }

    companion object {
        @JvmStatic
        fun showReportDialog(
            activity: BaseActivity,
            manager: FragmentManager,
            description: String?,
            reason: ProblemReportInfo.Reason,
            screenshot: File?,
            reportId: String,
            startPoint: StartPoint,
            testFlight: Boolean
        ) {
            // A new ProblemReporter is created for each call and receives every argument
            // unchanged.
            val feedbackService = ProblemReporter(activity)
            feedbackService.showReport(
                activity,
                manager,
                description,
                reason,
                screenshot,
                reportId,
                startPoint,
                testFlight
            )
        }

        @JvmStatic
        fun openSupportPage(context: Context, manager: FragmentManager) {
            // The template passes through RemoteClientCore.getLocalizedWebLink, and UrlOpener
            // opens the result.
            val url = RemoteClientCore.getLocalizedWebLink(
                "https://www.support.example/help/remote-@LOCALE@"
            )
            UrlOpener.open(context, url)
        }
    }


}
