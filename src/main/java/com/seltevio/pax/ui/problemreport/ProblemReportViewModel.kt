/*
 * Runs a problem-report screen as a state machine: view events are reduced into an immutable State
 * whose Step moves from Uninitialized through EnteringSummary, optional TechnicalDetails and
 * SendingData to ReportSent. Side work is started from notifyStateChanged rather than from the
 * event handlers: entering a new step may render the screenshot file into a drawable, and entering
 * SendingData starts the upload. ReportSender reports back through the listener methods, which
 * move the step to ReportSent or back to EnteringSummary with an error text. Each new state is
 * written to the SavedStateHandle without its drawable and is restored in init.
 */
package com.seltevio.pax.ui.problemreport

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.seltevio.access.R
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto
import java.io.File
import java.io.FileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import unnamed.BaseViewModel
import unnamed.ComponentFactory
import unnamed.ImageLoader
import unnamed.ReportSender
import unnamed.ResultSink
import unnamed.UiEffect
import unnamed.UiEvent
import unnamed.UiState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import android.graphics.drawable.BitmapDrawable
import android.net.Uri

class ProblemReportViewModel(application: Application, val savedStateHandle: SavedStateHandle) :
    BaseViewModel<ProblemReportViewModel.ViewEvent, ProblemReportViewModel.State, ProblemReportViewModel.ViewEffect>(application),
    ReportSender.Listener {

    val currentStep get() = uiState.step
    /**
     * Built on first access, which is the first screenshot render, so the dimension lookup and
     * loader creation are skipped when no screenshot file is set.
     */
    private val lazyImageLoader: Lazy<ImageLoader> = lazy {
        val imageSize = appContext.resources.getDimensionPixelSize(R.dimen.problem_report_image_size)
        ImageLoader(appContext, imageSize)
    }
    val imageLoader: ImageLoader get() = lazyImageLoader.value

    /**
     * Owned by this view model: it is registered as a listener in init and is detached and
     * cancelled in onCleared.
     */
    private val reportSender = ReportSender.create()

    init {
        reportSender.addListener(this)
        savedStateHandle.get<State>(KEY_STATE)?.also {
            PLog.i(TAG, "Restore ${it.screenshot}")
            // The reducers use State as receiver (they call copy unqualified), so here it is the
            // restored State from also, and that state replaces the current one. The restored copy
            // never holds a screenshot drawable, so a step change triggers a new render.
            reduceState { it }
        }
    }

    override fun dispatchEvent(event: ViewEvent) {
        super.dispatchEvent(event)
        PLog.d(TAG, "handleEvent: $event")
        // Passing the when as a value keeps it exhaustive
        ResultSink.consume(when (event) {
            is ViewEvent.Init ->
                reduceState {
                    copy(
                        step = Step.EnteringSummary(),
                        serverId = event.serverId,
                        reason = event.reason,
                        screenshotFile = event.fileBitmap,
                        reportId = event.combinedReportId
                    )
                }

            is ViewEvent.SummaryChanged ->
                reduceState { copy(summary = event.summary) }

            is ViewEvent.SendEvent ->
                reduceState { copy(step = Step.SendingData) }

            is ViewEvent.ShowDetailsEvent ->
                reduceState { copy(step = Step.TechnicalDetails) }

            is ViewEvent.ToggleDetailsEvent ->
                reduceState { copy(shouldSendDetails = !shouldSendDetails) }

            is ViewEvent.ToggleScreenshotEvent ->
                reduceState { copy(shouldSendScreenshot = !shouldSendScreenshot) }

            is ViewEvent.CopyReportIdEvent ->
                copyReportToClipboard()

            is ViewEvent.CloseEvent ->
                sendEffect { ViewEffect.CloseEffect }

            is ViewEvent.RetryEvent ->
                reduceState { copy(step = Step.EnteringSummary()) }

            is ViewEvent.CancelEvent ->
                cancelReport()

        })
    }

    /**
     * Steps with nothing to cancel emit ErrorEffect. While sending, only the sender is cancelled
     * and the step is left as it is. From TechnicalDetails the user is sent back to the summary.
     */
    fun cancelReport() {
        ResultSink.consume(when (currentStep) {
            is Step.Uninitialized, is Step.EnteringSummary, is Step.ReportSent ->
                sendEffect { ViewEffect.ErrorEffect }
            is Step.SendingData ->
                reportSender.cancel()
            is Step.TechnicalDetails ->
                reduceState { copy(step = Step.EnteringSummary()) }
        })
    }

    override fun notifyStateChanged(oldState: State, newState: State) {
        super.notifyStateChanged(oldState, newState)

        PLog.i(TAG, "setState: $oldState -> $newState")
        // Saved on every change, so a recreated view model resumes at the same step with the same
        // summary and toggles.
        savedStateHandle[KEY_STATE] = stateForSave(newState)

        // Only a new non-null message starts a timer. Copying the report id twice sets an equal
        // string, so the first 3000 ms timer alone clears it.
        if (newState.popupMessage != null && newState.popupMessage != oldState.popupMessage) {
            viewModelScope.launch {
                delay(3000)
                reduceState { copy(popupMessage = null) }
            }
        }

        // Everything below runs only on step transitions. Summary, toggle, popup and screenshot
        // updates never reach it, so finishing a render cannot start another render or a second
        // send.
        if (oldState.step == newState.step)
            return

        if (newState.screenshotFile != null && newState.screenshot == null) {
            val screenshotUri = Uri.fromFile(newState.screenshotFile)
            PLog.d(TAG, "Start render screenshot")
            viewModelScope.launch {
                // A null result from the loader leaves screenshot null, and the next step change
                // tries the render again.
                val screenshot = imageLoader.load(screenshotUri)?.let { BitmapDrawable(appContext.resources, it) }
                PLog.d(TAG, "Render completed")
                reduceState {
                    copy(
                        screenshot = screenshot
                    )
                }
            }
        }

        if (newState.step is Step.SendingData) {
            viewModelScope.launch {
                // Passes the snapshot taken at the transition, so later edits to the state do not
                // change the report being sent.
                sendReportData(newState)
            }
        }
    }

    private suspend fun sendReportData(state: State) {
        // Screenshots are opt-in because shouldSendScreenshot defaults to false. When it is off,
        // no file is passed, even if one was captured.
        val screenshotFile = if (state.shouldSendScreenshot)
            state.screenshotFile
        else null

        // After a retry (RetryEvent to EnteringSummary, then SendEvent), the flag is already true,
        // so device-info.log is not written again for the same report.
        if (!state.isReportPrepared) {
            saveDeviceInfo(state.reportId)
            reduceState { copy(isReportPrepared = true) }
        }

        reportSender.send(
            type = ProblemReportInfo_proto.ProblemReportInfo.ReportType.ProblemReport,
            clientReportId = state.reportId,
            serverId = state.serverId,
            reason = state.reason,
            summary = state.summary,
            shouldSendDetails = state.shouldSendDetails,
            screenshotFile = screenshotFile,
            0
        )
    }

    override fun onStart(reportSender: ReportSender) {}
    /**
     * Sending returns to the summary step with an error text, keeping the summary and toggles for
     * a retry.
     */
    override fun onError(reportSender: ReportSender, t: Throwable) {
        val errorMessage = appContext.getString(R.string.view_report_error_report)
        reduceState {
            copy(step = Step.EnteringSummary(errorMessage = errorMessage))
        }
    }

    override fun onReportSent(reportSender: ReportSender, clientReportId: String) {
        reduceState { copy(step = Step.ReportSent(clientReportId)) }
    }

    override fun onCleared() {
        super.onCleared()
        reportSender.removeListener(this)
        reportSender.cancel()
    }

    /**
     * Every session starts Uninitialized until an Init event or a restored state sets a real step.
     */
    override fun createInitialState() = State(Step.Uninitialized)

    // The rendered screenshot is not kept in the saved state
    fun stateForSave(state: State) =
        state.copy(screenshot = null)

    sealed class ViewEvent : UiEvent {
        data class Init(
            val serverId: String?,
            val reason: ProblemReportInfo_proto.ProblemReportInfo.Reason,
            val fileBitmap: File?,
            val combinedReportId: String
        ) : ViewEvent()

        data class SummaryChanged(val summary: String) : ViewEvent()
        object SendEvent : ViewEvent()
        object ShowDetailsEvent : ViewEvent()
        object ToggleDetailsEvent : ViewEvent()
        object ToggleScreenshotEvent : ViewEvent()
        object CopyReportIdEvent : ViewEvent()
        object RetryEvent : ViewEvent()
        object CancelEvent : ViewEvent()
        object CloseEvent : ViewEvent()
    }

    /**
     * Parcelable so that the step survives inside the saved State. Only EnteringSummary and
     * ReportSent carry data: an error text and the server-side id.
     */
    sealed class Step : Parcelable {
        @Parcelize
        object Uninitialized : Step()

        @Parcelize
        data class EnteringSummary(
            val errorMessage: String? = null
        ) : Step()

        @Parcelize
        object TechnicalDetails : Step()

        @Parcelize
        object SendingData : Step()

        @Parcelize
        data class ReportSent(
            val clientReportId: String
        ) : Step()
    }

    sealed class ViewEffect : UiEffect {
        object ErrorEffect : ViewEffect()
        object CloseEffect : ViewEffect()
    }

    /**
     * Overwrites the file because append is false. The id line and the describe output are
     * appended with no separator between them. Any exception is logged and swallowed, so the
     * caller still marks the report as prepared.
     */
    private suspend fun saveDeviceInfo(reportId: String) {
        val logDir = RemoteClientCore.getLogDir(appContext)
        val versionFile = File(logDir, "device-info.log")

        withContext(Dispatchers.IO) {
            try {
                FileWriter(versionFile, false).use { writer ->
                    writer.append("Report ID: $reportId")
                    writer.append(ComponentFactory.get().deviceInfoProvider().describe(appContext))
                }
            } catch (e: Exception) {
                PLog.e(TAG, "Error in saveVersion", e)
            }
        }
    }

    @Parcelize
    data class State(
        val step: Step,
        val serverId: String? = null,
        val reason: ProblemReportInfo_proto.ProblemReportInfo.Reason = ProblemReportInfo_proto.ProblemReportInfo.Reason.Unknown,
        val screenshotFile: File? = null,
        val screenshot: @RawValue Drawable? = null,
        val reportId: String = "",
        val summary: String = "",
        val shouldSendDetails: Boolean = true,
        val shouldSendScreenshot: Boolean = false,
        val isReportPrepared: Boolean = false,
        val popupMessage: String? = null
    ) : UiState, Parcelable

    companion object {
        private const val TAG = "ProblemReportViewModel"
        /**
         * Resolves to "ProblemReportViewModel.KEY_STATE", the single key under which the whole
         * State is saved.
         */
        private const val KEY_STATE = "$TAG.KEY_STATE"
    }

    private fun copyReportToClipboard() {
        // Does nothing unless the report has been sent. The id is used as both clip label and clip
        // text.
        val state = currentStep as? Step.ReportSent ?: return
        val clipData = ClipData.newPlainText(state.clientReportId, state.clientReportId)
        val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clipData)

        val popupMessage = appContext.getString(R.string.view_report_sent_copied)
        // Setting the popup starts the 3000 ms auto-clear in notifyStateChanged.
        reduceState { copy(popupMessage = popupMessage) }

    }
}
