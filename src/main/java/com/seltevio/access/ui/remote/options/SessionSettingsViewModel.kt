/*
 * Holds the state of a remote session's settings screen and changes it in response to UI events.
 * Events come in through dispatchEvent, small reducers turn them into new immutable State copies,
 * and one-shot Effects carry navigation and messages out. Every new state is saved to the
 * SavedStateHandle and restored from it on construction. notifyStateChanged starts the one
 * step-driven side effect, writing the chosen settings back to the desktop model and preferences,
 * when the step becomes SavingDesktopSettings. Session info is fetched in a coroutine and reported
 * as an effect.
 */
package com.seltevio.access.ui.remote.options

import android.app.Application
import android.net.Uri
import android.os.Parcelable
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.Preferences
import com.seltevio.access.utils.kotlin.await
import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings.InputMode
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings.WindowMode
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import unnamed.AppComponent
import unnamed.AsyncTask2
import unnamed.BaseDesktopViewModel
import unnamed.BaseViewModel
import unnamed.ClientApi
import unnamed.DashboardDeps
import unnamed.SessionSettingsPresenter
import unnamed.EventBus
import unnamed.ResultSink
import androidx.lifecycle.SavedStateHandle
import unnamed.StringIds
import unnamed.UiEffect
import unnamed.UiEvent
import unnamed.UiState
import androidx.lifecycle.viewModelScope

class SessionSettingsViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<SessionSettingsViewModel.Event, SessionSettingsViewModel.State, SessionSettingsViewModel.Effect>(application) {

    override val listeners: MutableList<BaseViewModel.ViewModelListener<Event, State, Effect>> = mutableListOf()

    /**
     * Set only around the restore in init. While it is true, notifyStateChanged still saves the
     * state but skips step side effects, so a restore is not treated as a fresh step change.
     */
    private var restoringState = false

    init {
        // A saved State exists only after a restore, because notifyStateChanged stores each new
        // state under KEY_STATE.
        savedStateHandle.get<State>(KEY_STATE)?.let { saved ->
            restoringState = true
            setState {
                saved
            }
            restoringState = false
        }
    }

    /**
     * Before Init the step is Uninitialized and every setting holds the defaults declared in
     * State.
     */
    override fun createInitialState() = State(Step.Uninitialized)

    /**
     * Lets reducers take the state as a parameter instead of as the receiver that reduceState
     * supplies.
     */
    private fun setState(reducer: (State) -> State) = reduceState { reducer(this) }

    override fun dispatchEvent(event: Event) {
        super.dispatchEvent(event)
        PLog.d(TAG, "handleEvent: $event")
        // the when is passed on as a value so that every event type has to be handled
        ResultSink.accept(when (event) {
            is Event.Init -> handleInit(event)
            is Event.InternalUpdateState -> handleInternalUpdate(event)

            is Event.BackPressed -> handleBack()
            is Event.Close -> sendEffect { Effect.NavigateBack }
            is Event.AppSettingsClicked -> sendEffect { Effect.NavigateToAppSettings }
            is Event.NeedToNavigateToRasResolution -> sendEffect { Effect.NavigateToDisplayPreferences(event.server) }
            is Event.OpenInputMode -> setState {
                it.copy(step = Step.ShowingInputMode)
            }
            is Event.OpenResolution -> setState {
                it.copy(step = Step.ShowingResolution)
            }
            is Event.OpenPrinting -> sendEffect {
                // The server is derived from the current desktopUri when the effect is built; see
                // State.getServer.
                Effect.NavigateToPrintingPreference(uiState.getServer())
            }
            is Event.OpenSessionInfo -> loadSessionInfo()

            is Event.SaveRequested -> setState {
                // Entering SavingDesktopSettings is what triggers applyDesktopSettings in
                // notifyStateChanged; this branch itself writes nothing.
                it.copy(step = Step.SavingDesktopSettings)
            }
            is Event.ResolutionError -> {
                // Shows the error text and returns to the main list, leaving whatever resolution
                // step was active.
                val message = appContext.getString(StringIds.view_resolution_error)
                sendEffect { Effect.ShowMessage(message) }
                setState {
                    it.copy(step = Step.ShowingMainSettings)
                }
            }

            is Event.SetTouchMode -> setState { withInputMode(it, InputMode.TouchMode) }
            is Event.SetDumboMouseMode -> setState { withInputMode(it, InputMode.DumboMouseMode) }
            is Event.SetPointerMode -> setState { withInputMode(it, InputMode.PointerMode) }

            is Event.SetDeviceVideoMode -> setState {
                it.copyWithResolution(videoModeType = VideoModeType.Device)
            }
            is Event.SetIntermediateVideoMode -> setState {
                it.copyWithResolution(videoModeType = VideoModeType.Intermediate)
            }
            is Event.SetHostVideoMode -> setState {
                it.copyWithResolution(videoModeType = VideoModeType.Host)
            }
            is Event.ToggleResolutionOption -> setState {
                // Example: if high quality is on, activated is true and the copy gets highQuality
                // = false. The video mode is kept because its argument stays null.
                val isChecked = it.resolutionSetting.highQualitySetting.activated
                it.copyWithResolution(highQuality = !isChecked)
            }

            is Event.ToggleDesktopMode -> setState {
                // Each toggle flips only its own switch; the other two are kept because their
                // arguments stay null.
                it.copyWithSwitches(desktopMode = !it.desktopModeSetting.activated)
            }
            is Event.ToggleExtendedKeyboard -> setState {
                it.copyWithSwitches(extendedKeyboard = !it.extendedKeyboardSetting.activated)
            }
            is Event.ToggleMicrophone -> setState {
                it.copyWithSwitches(microphone = !it.microphoneSetting.activated)
            }

            is Event.Noop -> Unit
        })
    }

    /**
     * Reads the desktop's stored settings and the app preferences once, builds one item per
     * settings row, and moves to ShowingMainSettings in a single state update. Both listeners are
     * registered before that update. Reads preferences and helperDelegate, so both must already be
     * assigned.
     */
    private fun handleInit(event: Event.Init): Unit {
        listeners.add(helperDelegate)
        listeners.add(SessionSettingsPresenter(this))
        helperDelegate.bindViewModel(this)
        val desktopModel = AppComponent.getInstance().getDesktopModel(event.desktopUri)
        val settings = desktopModel.getSettings()
        val extendedKeyboardSetting = BoolSettingItem(
            activated = preferences.isExtendedKeyboardVisible
        )
        val inputModeSetting = EnumSettingItem(settings.inputMode)
        // Desktop mode counts as on when the stored window mode is MultiWindow.
        // applyDesktopSettings maps it back, with off becoming Coherence.
        val desktopModeSetting = BoolSettingItem(
            available = helperDelegate.isClipboardEnabled,
            activated = settings.windowMode == WindowMode.MultiWindow
        )
        // Whether the switch may be changed comes from helperDelegate.isKeyboardEnabled,
        // separately from its current value, which comes from preferences.
        val microphoneSetting = BoolSettingItem(
            activated = preferences.isAudioRecordingEnabled,
            controlAllowed = helperDelegate.isKeyboardEnabled,
        )
        val printingSetting = NavigationSettingItem(
            available = helperDelegate.isPrintingEnabled
        )
        val sessionInfoSetting = NavigationSettingItem(
            available = helperDelegate.isSessionInfoEnabled
        )
        setState {
            it.copy(
                step = Step.ShowingMainSettings,
                desktopUri = event.desktopUri,
                extendedKeyboardSetting = extendedKeyboardSetting,
                inputModeSetting = inputModeSetting,
                desktopModeSetting = desktopModeSetting,
                microphoneSetting = microphoneSetting,
                printingSetting = printingSetting,
                sessionInfoSetting = sessionInfoSetting,
            )
        }
    }

    /**
     * Replaces the whole resolution item with the one sent in, unlike the resolution events, which
     * change one field at a time.
     */
    private fun handleInternalUpdate(event: Event.InternalUpdateState) {
        setState { it.copy(resolutionSetting = event.resolutionSetting) }
    }

    /**
     * Back acts per step. From the main list, or before Init, it moves to SettingNewResolution.
     * From an option screen it returns to the main list. During SettingNewResolution or
     * SavingDesktopSettings it does nothing.
     */
    private fun handleBack() {
        ResultSink.accept(when (uiState.step) {
            is Step.Uninitialized -> setState {
                // SettingNewResolution starts no side effect in notifyStateChanged; only the step
                // changes.
                it.copy(step = Step.SettingNewResolution)
            }
            is Step.ShowingMainSettings -> setState {
                it.copy(step = Step.SettingNewResolution)
            }
            is Step.ShowingInputMode,
            is Step.ShowingResolution -> {
                setState { it.copy(step = Step.ShowingMainSettings) }
            }
            is Step.SettingNewResolution,
            is Step.SavingDesktopSettings -> Unit
        })
    }

    /**
     * Fetches the RDP session info for the current desktop on the main dispatcher and emits
     * NavigateToSessionInfo with the server, desktop and info. Any exception from looking up the
     * server or desktop, from the request, or from a null result (await()!! throws) goes to the
     * task's error handler, which is set below to log it. The finally handler runs either way.
     */
    private fun loadSessionInfo() {
        val scope = viewModelScope
        val task = AsyncTask2()
        task.setJob(scope.launch(Dispatchers.Main) {
            try {
                val server = uiState.getServer()
                val desktop = uiState.getDesktopModel().getDesktop()
                val info = rcc
                    .getRdpSessionInfo(desktop)
                    .await()!!
                sendEffect { Effect.NavigateToSessionInfo(server, desktop, info) }
            } catch (ex: Exception) {
                task.getErrorHandler().invoke(ex)
            } finally {
                task.getFinallyHandler().invoke()
            }
        })
        // the handlers are read from the task only when the coroutine ends
        task.onError { e ->
            PLog.e(TAG, "Error in handleSessionInfoButtonClicked: ", e)
        }
    }

    /**
     * Every new state is written to savedStateHandle before the side-effect check, including
     * restored states and ones whose step is unchanged, so a restore always sees the latest
     * values.
     */
    override fun notifyStateChanged(oldState: State, newState: State) {
        super.notifyStateChanged(oldState, newState)
        PLog.i(TAG, "setState: $oldState -> $newState")
        savedStateHandle[KEY_STATE] = newState
        // Side effects run only when the step changes, and not for a restored state. A second
        // SaveRequested while already in SavingDesktopSettings does not apply the settings again.
        if (restoringState || oldState.step == newState.step) return

        when (newState.step) {
            is Step.SavingDesktopSettings -> applyDesktopSettings(newState)
            else -> Unit
        }
    }

    /**
     * Starts from the stored settings so that fields this screen does not edit keep their values,
     * overwrites only the input mode and window mode, and saves through the desktop model.
     * Preference values are written only when they differ from what is stored. Done is sent after
     * all writes, and the step stays SavingDesktopSettings.
     */
    private fun applyDesktopSettings(state: State) {
        val desktopModel = state.getDesktopModel()

        val settings: DesktopSettings
            .Builder = desktopModel.getSettings().toBuilder()

        settings
            .setInputMode(state.inputModeSetting.value)
            .setWindowMode(when {
                state.desktopModeSetting.activated -> WindowMode.MultiWindow
                else -> WindowMode.Coherence
            })
        desktopModel.updateSettings(settings.build())

        val newExtendedKeyboard = state.extendedKeyboardSetting.activated
        val oldExtendedKeyboard = preferences.isExtendedKeyboardVisible
        if (oldExtendedKeyboard != newExtendedKeyboard) {
            preferences.setExtendedKeyboardVisible(newExtendedKeyboard)
        }

        val newMicrophoneSetting = state.microphoneSetting.activated
        val oldMicrophoneSetting = preferences.isAudioRecordingEnabled
        if (oldMicrophoneSetting != newMicrophoneSetting) {
            preferences.setAudioRecordingEnabled(newMicrophoneSetting)
        }
        sendEffect { Effect.Done }
    }

    /**
     * One-shot outputs for the screen: navigation targets with the data they need, a finish signal
     * after saving, and a message text.
     */
    sealed class Effect : UiEffect {
        data class NavigateToDisplayPreferences(val server: Server) : Effect()
        data class NavigateToSessionInfo(
            val server: Server,
            val desktop: Desktop,
            val info: RdpSessionInfo) : Effect()
        data class NavigateToPrintingPreference(val server: Server) : Effect()
        object NavigateBack : Effect()
        object NavigateToAppSettings : Effect()
        object Done : Effect()
        data class ShowMessage(val message: String) : Effect()
    }

    /**
     * Inputs to dispatchEvent. Init sets the desktop URI that OpenPrinting, OpenSessionInfo and
     * saving use to find the server and the desktop model.
     */
    sealed class Event : UiEvent {
        data class Init(val desktopUri: Uri) : Event()
        data class InternalUpdateState(val resolutionSetting: ResolutionSettingItem) : Event()
        data class NeedToNavigateToRasResolution(val server: Server) : Event()

        object Close : Event()
        object AppSettingsClicked : Event()
        object OpenInputMode : Event()
        object ToggleDesktopMode : Event()
        object ToggleExtendedKeyboard : Event()
        object OpenResolution : Event()
        object ToggleMicrophone : Event()
        object OpenPrinting : Event()
        object OpenSessionInfo : Event()

        object SetTouchMode : Event()
        object SetDumboMouseMode : Event()
        object SetPointerMode : Event()

        object SetDeviceVideoMode : Event()
        object SetIntermediateVideoMode : Event()
        object SetHostVideoMode : Event()
        object ToggleResolutionOption : Event()

        object SaveRequested : Event()
        object ResolutionError : Event()

        object BackPressed : Event()
        object Noop : Event()
    }

    /**
     * Parcelable so that State, which holds a Step, can be parcelized into the SavedStateHandle;
     * each step is a stateless object.
     */
    sealed class Step : Parcelable {

        @Parcelize
        object Uninitialized : Step()

        @Parcelize
        object ShowingMainSettings : Step()

        @Parcelize
        object ShowingInputMode : Step()

        @Parcelize
        object ShowingResolution : Step()

        @Parcelize
        object SettingNewResolution : Step()

        @Parcelize
        object SavingDesktopSettings : Step()
    }

    /**
     * Immutable snapshot of the screen; every change goes through copy, and the defaults describe
     * the screen before Init.
     */
    @Parcelize
    data class State constructor(
        val step: Step,
        val desktopUri: Uri = Uri.EMPTY,
        val extendedKeyboardSetting: BoolSettingItem = BoolSettingItem(),
        val inputModeSetting: EnumSettingItem<InputMode> = EnumSettingItem<InputMode>(InputMode.TouchMode),
        val desktopModeSetting: BoolSettingItem = BoolSettingItem(),
        val resolutionSetting: ResolutionSettingItem = ResolutionSettingItem(),
        val microphoneSetting: BoolSettingItem = BoolSettingItem(),
        val printingSetting: NavigationSettingItem = NavigationSettingItem(),
        val sessionInfoSetting: NavigationSettingItem = NavigationSettingItem()
    ) : UiState, Parcelable {

        /**
         * Derives the server URI from desktopUri within the default Constants' server scope
         * through EventBus.serverUri, then looks up the server. It reads the global AppComponent
         * on each call, so the result reflects the model at call time.
         */
        fun getServer(): Server {
            val c = Constants_proto.Constants.getDefaultInstance()
            val uri = EventBus.serverUri(c.scopeServers, desktopUri)
            return AppComponent.getInstance().getServerModel(uri).getServer()
        }

        fun getDesktopModel(): DashboardDeps {
            return AppComponent.getInstance().getDesktopModel(desktopUri)
        }

    }

    /**
     * These three are assigned from outside after construction. rcc must be set before
     * OpenSessionInfo, and preferences and helperDelegate before Init and saving.
     */
    lateinit var rcc: ClientApi
    lateinit var preferences: Preferences
    lateinit var helperDelegate: BaseDesktopViewModel

    /**
     * Lets callers check whether rcc was set, since reading an unset lateinit property throws.
     */
    fun hasRccClient() = ::rcc.isInitialized

    private fun withInputMode(state: State, inputMode: InputMode): State {
        return state.copy(inputModeSetting = state.inputModeSetting.withValue(inputMode))
    }

    /**
     * A null argument keeps that part of the resolution setting, and a non-null one replaces only
     * that part. Example: SetHostVideoMode passes videoModeType = Host and no highQuality, so only
     * the video mode changes.
     */
    private fun State.copyWithResolution(
        videoModeType: VideoModeType? = null,
        highQuality: Boolean? = null
    ): State {
        val newVideoModeSetting = if (videoModeType != null) {
            this.resolutionSetting.videoModeSetting.withValue(videoModeType)
        } else {
            this.resolutionSetting.videoModeSetting
        }

        val newHighQualitySetting = if (highQuality != null) {
            this.resolutionSetting.highQualitySetting.copy(activated = highQuality)
        } else {
            this.resolutionSetting.highQualitySetting
        }

        val newResolutionSetting = this.resolutionSetting.copy(
            videoModeSetting = newVideoModeSetting,
            highQualitySetting = newHighQualitySetting
        )

        return this.copy(resolutionSetting = newResolutionSetting)
    }

    /**
     * Follows the same null-means-keep rule for the three switches; each toggle event passes just
     * one argument.
     */
    private fun State.copyWithSwitches(
        microphone: Boolean? = null,
        extendedKeyboard: Boolean? = null,
        desktopMode: Boolean? = null,
    ) = this.copy(
        microphoneSetting = if (microphone != null) {
            this.microphoneSetting.copy(activated = microphone)
        } else {
            this.microphoneSetting
        },
        extendedKeyboardSetting = if (extendedKeyboard != null) {
            this.extendedKeyboardSetting.copy(activated = extendedKeyboard)
        } else {
            this.extendedKeyboardSetting
        },
        desktopModeSetting = if (desktopMode != null) {
            this.desktopModeSetting.copy(activated = desktopMode)
        } else {
            this.desktopModeSetting
        },
    )

    companion object {
        private const val TAG = "SesSetViewModel"
        // Evaluates to "SesSetViewModel.KEY_STATE", the key used both for the restore in init and
        // for the save in notifyStateChanged.
        private const val KEY_STATE = "${TAG}.KEY_STATE"
    }
}
