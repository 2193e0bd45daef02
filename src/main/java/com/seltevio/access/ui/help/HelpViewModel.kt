package com.seltevio.access.ui.help

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.ui.help.HelpViewModel.Step.Loaded
import com.seltevio.access.ui.help.HelpViewModel.Step.Loading
import com.seltevio.access.ui.help.HelpViewModel.Step.LoadingFailed
import com.seltevio.access.ui.help.HelpViewModel.Step.ShowingGesturesTutorial
import com.seltevio.access.ui.help.HelpViewModel.Step.ShowingKbItem
import com.seltevio.access.ui.help.HelpViewModel.Step.Uninitialized
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.Preferences
import com.seltevio.access.utils.kotlin.await
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto.ProblemReportInfo.Reason
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AnalyticsParam
import unnamed.AsyncTask2
import unnamed.BaseViewModel
import unnamed.ClientApi
import unnamed.ResultSink
import unnamed.StringResources
import unnamed.UiEffect
import unnamed.UiEvent
import unnamed.UiState

/**
 * Drives the help screen as a state machine. Events go through dispatchEvent, which either
 * replaces State through reduceState or emits an Effect. notifyStateChanged then reacts to step
 * changes by starting the article load or clearing the tutorial preference. The current State is
 * written to the SavedStateHandle after every change and read back in init, so State and every
 * Step must stay Parcelable.
 */
class HelpViewModel(application: Application, private val savedStateHandle: SavedStateHandle) :
    BaseViewModel<HelpViewModel.Event, HelpViewModel.State, HelpViewModel.Effect>(application) {

    companion object {
        private const val TAG = "HelpViewModel"
        /**
         * Key under which notifyStateChanged saves each new State and from which init restores it.
         */
        private const val KEY_STATE = "HelpViewModel.KEY_STATE"
    }

    /**
     * Needed by loadKbArticles; reading it there while unset throws inside the try block, so the
     * load ends in LoadingFailed. hasRcc lets callers check first.
     */
    lateinit var rcc: ClientApi
    /**
     * Optional; notifyStateChanged checks isInitialized before calling it.
     */
    lateinit var preferences: Preferences

    /**
     * Read from the current uiState on every access, so code that needs one stable value takes a
     * local copy, as onBack does with s.
     */
    val step get() = uiState.step

    init {
        // Restores a State saved by notifyStateChanged on an earlier instance; when nothing was
        // saved, the initial Uninitialized state stays.
        savedStateHandle.get<State>(KEY_STATE)?.let { state ->
            reduceState {
                state
            }
        }
    }

    override fun createInitialState(): State {
        // Stays Uninitialized until InitHelpScreen arrives; onBack closes the screen from this
        // step.
        return State(step = Step.Uninitialized)
    }

    override fun dispatchEvent(event: Event) {
        super.dispatchEvent(event)
        PLog.d(TAG, "handleEvent: $event")
        val sink = ResultSink
        when (event) {
            is Event.InitHelpScreen -> {
                // Moving to Loading is what starts the fetch: notifyStateChanged sees the step
                // change and calls loadKbArticles. The other fields are copied from the event,
                // with fileBitmap stored as screenshotFile.
                reduceState {
                    copy(
                        step = Step.Loading,
                        serverId = event.serverId,
                        reason = event.reason,
                        screenshotFile = event.fileBitmap,
                        combinedReportId = event.combinedReportId,
                        startPoint = event.startPoint
                    )
                }
            }
            is Event.OpenGestures -> reduceState {
                // prevStep is Uninitialized, so onBack closes the screen rather than returning to
                // the article list; ShowGesturesTutorial instead keeps the current step.
                copy(
                    step = ShowingGesturesTutorial(
                        Uninitialized
                    )
                )
            }
            is Event.ReloadKbArticles -> {
                // A fetch starts only if the step actually changes: when it is already Loading,
                // notifyStateChanged sees equal steps and starts no second load.
                reduceState {
                    copy(step = Loading)
                }
            }
            is Event.KbItemButtonClicked -> {
                reduceState {
                    Analytics.getInstance().logEventWithParam(
                        AnalyticsEvent.TROUBLESHOOTING_KB_ARTICLE_SHOWN,
                        AnalyticsParam.URL,
                        event.kbItem.url
                    )
                    // isLoading starts true; KbItemShown clears it once the item has been
                    // displayed.
                    copy(step = ShowingKbItem(event.kbItem, true))
                }
            }
            is Event.KbItemShown -> {
                // Ignored unless an item is on screen. The return leaves dispatchEvent, so
                // sink.accept at the end is not reached in that case.
                val s = step as? ShowingKbItem ?: return
                reduceState { copy(step = s.copy(isLoading = false)) }
            }
            is Event.OpenTroubleshooting -> {
                sendEffect { Effect.TroubleshootingScreen }
            }
            is Event.ShowGesturesTutorial -> {
                // Keeps the current step as prevStep so onBack can return to it, e.g. from
                // ShowingGesturesTutorial(Loaded) back to Loaded.
                reduceState { copy(step = ShowingGesturesTutorial(this.step)) }
            }
            is Event.OpenKbIndex -> {
                sendEffect {
                    Analytics.getInstance().logEvent(AnalyticsEvent.TROUBLESHOOTING_KB_INDEX_PRESSED)
                    // The template with its @LOCALE@ placeholder goes through getLocalizedWebLink,
                    // and the effect carries that result rather than the template.
                    val url = RemoteClientCore.getLocalizedWebLink(
                        "https://www.vendor.example/products/pmobile/supportinfo/pax7_@LOCALE@_kb_index"
                    )
                    Effect.ShowExternalUrlScreen(url)
                }
            }
            is Event.RequestSupport -> {
                sendEffect {
                    Analytics.getInstance()
                        .logEvent(AnalyticsEvent.TROUBLESHOOTING_REQUEST_SUPPORT_PRESSED)
                    Effect.RequestSupportScreen
                }
            }
            is Event.SendTechData -> {
                sendEffect {
                    Analytics.getInstance()
                        .logEvent(AnalyticsEvent.TROUBLESHOOTING_SEND_TECH_DATA_PRESSED)
                    Effect.ShowProblemReportScreen("")
                }
            }
            is Event.BackPressed -> {
                // Handled exactly like a direct onBack call.
                onBack()
            }
            is Event.CloseScreen -> {
                sendEffect { Effect.CloseScreen }
            }
        }
        sink.accept(Unit)
    }

    /**
     * List-level steps close the screen, and an open article returns to the list. The tutorial
     * returns to the step it was opened over, or closes the screen when its prevStep is
     * Uninitialized.
     */
    fun onBack() {
        val sink = ResultSink
        when (val s = step) {
            is Uninitialized,
            is Loading,
            is Loaded,
            is LoadingFailed -> {
                sendEffect { Effect.CloseScreen }
            }

            is ShowingKbItem -> {
                // Goes to Loaded however the item was reached; kbItems is untouched, so the same
                // list reappears.
                reduceState { copy(step = Loaded) }
            }

            is ShowingGesturesTutorial -> {
                // e.g. ShowingGesturesTutorial(LoadingFailed(msg)) goes back to
                // LoadingFailed(msg), while the OpenGestures case, holding Uninitialized, closes
                // the screen.
                if (s.prevStep !is Uninitialized) {
                    reduceState { copy(step = s.prevStep) }
                } else {
                    sendEffect { Effect.CloseScreen }
                }
            }
        }
        sink.accept(Unit)
    }

    /**
     * Uses the property reference because reading an unset lateinit rcc would throw.
     */
    fun hasRcc() = ::rcc.isInitialized

    /**
     * Fetches the articles for the start point's subject and writes them into State;
     * notifyStateChanged calls it each time the step becomes Loading. Both success and failure
     * check whether the tutorial is on top and, if so, replace only its prevStep, so the tutorial
     * stays visible.
     */
    fun loadKbArticles() {
        val task = AsyncTask2()
        task.job = viewModelScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
            try {
                val subject = uiState.startPoint.subject
                // A null result fails the !! check and reaches the catch block like any other
                // exception.
                val result = rcc.getKbArticles(subject).await(emptyList())!!
                // Sorted ascending by priority, keeping only name and url; e.g. priorities 3, 1, 2
                // give the order 1, 2, 3.
                val viewModelList = result.sortedBy { it.priority }.map { KbItem(it.name, it.url) }
                // e.g. ShowingGesturesTutorial(Loading) becomes ShowingGesturesTutorial(Loaded),
                // so closing the tutorial later lands on the loaded list.
                if (step is ShowingGesturesTutorial) {
                    reduceState {
                        copy(
                            step = ShowingGesturesTutorial(Loaded),
                            kbItems = viewModelList
                        )
                    }
                } else {
                    reduceState { copy(step = Loaded, kbItems = viewModelList) }
                }
            } catch (e: Exception) {
                // Errors go to the failure callback registered below
                task.failureCallback(e)
            } finally {
                // Runs after both success and failure.
                task.getOnFinally()()
            }
        }
        // Failure path: logs the error and shows the localized error text, placed under the
        // tutorial when it is on top.
        task.onError { e ->
            PLog.e(TAG, "getKbArticles onFailure: ", e)
            val message = appContext.getString(StringResources.view_troubleshooting_error)
            if (step is ShowingGesturesTutorial) {
                reduceState {
                    copy(step = ShowingGesturesTutorial(LoadingFailed(message)))
                }
            } else {
                reduceState { copy(step = LoadingFailed(message)) }
            }
        }
    }

    /**
     * Every state change passes here. The new State is always saved for restoration, but side
     * effects run only when step differs by data-class equality, so changes to other fields alone
     * trigger nothing.
     */
    override fun notifyStateChanged(oldState: State, newState: State) {
        super.notifyStateChanged(oldState, newState)
        PLog.i(TAG, "setState: $oldState -> $newState")
        savedStateHandle[KEY_STATE] = newState
        if (oldState.step != newState.step) {
            // Entering Loading starts a fetch. Entering any ShowingGesturesTutorial, including one
            // whose prevStep changed, calls setShowTutorial(false) when preferences is set.
            when (newState.step) {
                is Loading -> loadKbArticles()
                is ShowingGesturesTutorial -> if (::preferences.isInitialized) preferences.setShowTutorial(false)
                else -> {
                }
            }
        }
    }

    /**
     * Whole screen state; writeToParcel and createFromParcel must handle the fields in the same
     * order.
     */
    data class State(
        val step: Step,
        val serverId: String? = null,
        val reason: Reason = Reason.Unknown,
        val screenshotFile: File? = null,
        val combinedReportId: String = "",
        val startPoint: StartPoint = StartPoint.UNDEFINED,
        val kbItems: List<KbItem> = emptyList()
    ) : UiState, Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Written with its class name so readParcelable can find the matching CREATOR.
            parcel.writeParcelable(step, flags)
            parcel.writeString(serverId)
            // Enums are stored by name and rebuilt with valueOf.
            parcel.writeString(reason.name)
            // File is Serializable; a null screenshot is written as null and read back as null.
            parcel.writeSerializable(
                when (screenshotFile) {
                    null -> null
                    else -> screenshotFile
                }
            )
            parcel.writeString(combinedReportId)
            parcel.writeString(startPoint.name)
            // The count comes first so createFromParcel knows how many items follow; e.g. two
            // items write 2, then title and url for each.
            parcel.writeInt(kbItems.size)
            kbItems.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                // Reads fields in the order writeToParcel wrote them; each !! relies on that field
                // never having been written as null.
                return State(
                    parcel.readParcelable(State::class.java.classLoader)!!,
                    parcel.readString(),
                    Reason.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as File?,
                    parcel.readString()!!,
                    StartPoint.valueOf(parcel.readString()!!),
                    mutableListOf<KbItem>().apply {
                        // Repeats once per stored count, reading each item's title and url in
                        // turn.
                        repeat(parcel.readInt()) {
                            add(KbItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each Step writes its own payload. ShowingGesturesTutorial nests another Step, so restoring
     * it reads recursively.
     */
    sealed class Step : Parcelable {

        object Uninitialized : Step() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Object steps carry no data; each writes one int that its CREATOR reads back and
                // discards, so reads and writes stay aligned.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Uninitialized> =
                object : Parcelable.Creator<Uninitialized> {
                    override fun createFromParcel(parcel: Parcel): Uninitialized {
                        parcel.readInt()
                        // Returns the singleton, so is checks and equality in onBack and
                        // notifyStateChanged still hold after restore.
                        return Uninitialized
                    }

                    override fun newArray(size: Int): Array<Uninitialized?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object Loading : Step() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Loading> =
                object : Parcelable.Creator<Loading> {
                    override fun createFromParcel(parcel: Parcel): Loading {
                        parcel.readInt()
                        return Loading
                    }

                    override fun newArray(size: Int): Array<Loading?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object Loaded : Step() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> =
                object : Parcelable.Creator<Loaded> {
                    override fun createFromParcel(parcel: Parcel): Loaded {
                        parcel.readInt()
                        return Loaded
                    }

                    override fun newArray(size: Int): Array<Loaded?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * A different isLoading makes a different Step, which notifyStateChanged counts as a step
         * change.
         */
        data class ShowingKbItem(val kbItem: KbItem, val isLoading: Boolean) : Step() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                kbItem.writeToParcel(parcel, flags)
                parcel.writeInt(if (isLoading) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ShowingKbItem> {
                override fun createFromParcel(parcel: Parcel): ShowingKbItem {
                    // Item fields come first, then the flag stored as 1 or 0.
                    return ShowingKbItem(KbItem.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ShowingKbItem?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds the localized error text set by loadKbArticles.
         */
        data class LoadingFailed(val message: String) : Step() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(message)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<LoadingFailed> {
                override fun createFromParcel(parcel: Parcel): LoadingFailed {
                    return LoadingFailed(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<LoadingFailed?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Step shown before the tutorial opened; onBack returns to it unless it is Uninitialized.
         */
        data class ShowingGesturesTutorial(val prevStep: Step) : Step() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(prevStep, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ShowingGesturesTutorial> {
                override fun createFromParcel(parcel: Parcel): ShowingGesturesTutorial {
                    return ShowingGesturesTutorial(parcel.readParcelable(ShowingGesturesTutorial::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<ShowingGesturesTutorial?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds only title and url; the priority used for sorting is not kept.
     */
    data class KbItem(val title: String, val url: String) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<KbItem> {
            override fun createFromParcel(parcel: Parcel): KbItem {
                return KbItem(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<KbItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Handled in dispatchEvent, where each branch changes State, sends an Effect, or calls onBack.
     */
    sealed class Event : UiEvent {

        /**
         * Carries the data copied into State when the screen starts; fileBitmap is a File and is
         * stored as screenshotFile.
         */
        data class InitHelpScreen(
            val serverId: String?,
            val reason: Reason,
            val fileBitmap: File?,
            val combinedReportId: String,
            val startPoint: StartPoint
        ) : Event()

        object OpenTroubleshooting : Event()

        object OpenGestures : Event()

        object ShowGesturesTutorial : Event()

        object ReloadKbArticles : Event()

        object KbItemShown : Event()

        data class KbItemButtonClicked(val kbItem: KbItem) : Event()

        object BackPressed : Event()

        object CloseScreen : Event()

        object SendTechData : Event()

        object RequestSupport : Event()

        object OpenKbIndex : Event()
    }

    /**
     * Values passed to sendEffect by dispatchEvent and onBack.
     */
    sealed class Effect : UiEffect {

        object TroubleshootingScreen : Effect()

        object CloseScreen : Effect()

        data class ShowExternalUrlScreen(val url: String) : Effect()

        data class ShowProblemReportScreen(val df: String) : Effect()

        object RequestSupportScreen : Effect()
    }
}
