/*
 * Connects the session settings screen to the desktop's video mode options model. When bound, it
 * subscribes as a listener and seeds the screen with a resolution item built from the model's
 * current options. In onStateChanged it refreshes the summary label whenever the type or
 * high-quality toggle changes. On entering the SettingNewResolution step, it either asks the model
 * to apply the new mode or, if nothing differs from the model, requests a save directly. The
 * model's callbacks finish the flow: success requests a save and failure reports a resolution
 * error, and the observer added on binding is removed in onDispose.
 */
package unnamed

import android.net.Uri
import com.seltevio.access.R
import com.seltevio.access.ui.remote.options.BoolSettingItem
import com.seltevio.access.ui.remote.options.EnumSettingItem
import com.seltevio.access.ui.remote.options.ResolutionSettingItem
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto

/**
 * Handle changing the video options and returning them to screen
 */
class VideoModeSettingDelegate(desktopUri: Uri) : BaseDesktopViewModel(desktopUri),
    VideoModeOptionsModel.VideoModeOptionsListener {

    private val resolutionEnabled = true
    private val customResolutionEnabled = true
    private val highQualityEnabled = true

    private var typePending = false
    private var highQualityPending = false

    /**
     * Registers as an observer before reading the options, then emits one InternalUpdateState
     * carrying the model's current type, high-quality flag and a label from resolveLabel.
     */
    override fun bindViewModel(viewModel: SessionSettingsViewModel) {
        super.bindViewModel(viewModel)
        videoModeOptionsModel.addObserver(this)

        val options = videoModeOptionsModel.videoModeOptions
        val value = options.type
        val highQuality = options.highQuality
        val customResolutionEnabled: Boolean = isCustomResolutionEnabled()
        // For example, type Host with highQuality true gives a summary of the same-as-computer
        // text wrapped by the high-quality marker format.
        val resolutionItem = ResolutionSettingItem(customResolutionEnabled, EnumSettingItem(value),BoolSettingItem(highQuality), resolveLabel(value, highQuality))
        sendEvent(SessionSettingsViewModel.Event.InternalUpdateState(resolutionItem))
    }

    /**
     * Removes the observer registered in bindViewModel before the base teardown runs; the
     * videoModeOptionsModel getter reads this same desktopModel property.
     */
    override fun onDispose() {
        desktopModel.videoModeOptionsModel.removeObserver(this)
        super.onDispose()
    }

    override fun onStarted(sender: VideoModeOptionsModel) {
        PLog.i("PaxSSHVMDelegate", "onSettingVideoModeOptionsStarted")
    }

    /**
     * A completed setVideoMode ends in SaveRequested, the same event sent when no change was
     * needed.
     */
    override fun onFinished(sender: VideoModeOptionsModel) {
        PLog.i("PaxSSHVMDelegate", "onSettingVideoModeOptionsSucceeded")
        sendEvent(SessionSettingsViewModel.Event.SaveRequested)
    }

    /**
     * A failure is logged and surfaced as ResolutionError, and no save is requested on this path.
     */
    override fun onError(sender: VideoModeOptionsModel, e: Throwable) {
        PLog.e("PaxSSHVMDelegate", "onSettingVideoModeOptionsFailed", e)
        sendEvent(SessionSettingsViewModel.Event.ResolutionError)
    }

    override fun onStateChanged(
        oldState: SessionSettingsViewModel.State,
        newState: SessionSettingsViewModel.State
    ) {
        // The summary is recomputed only when the selected type or the high-quality flag differs,
        // so other state changes emit no extra update.
        if (oldState.resolutionSetting.videoModeSetting.value != newState.resolutionSetting.videoModeSetting.value ||
            oldState.resolutionSetting.highQualitySetting.activated != newState.resolutionSetting.highQualitySetting.activated
        ) {
            newState.resolutionSetting.run{
                val summaryUpdated = copy(summary = resolveLabel(
                    videoModeSetting.value, highQualitySetting.activated
                ))
                sendEvent(SessionSettingsViewModel.Event.InternalUpdateState(summaryUpdated))
            }
        }
        // Step handling runs only on a step transition, so repeated states within the same step do
        // not apply the mode again.
        if (oldState.step == newState.step) return

        if (newState.step is SessionSettingsViewModel.Step.SettingNewResolution) {
            // Compares against the model's live options; for example, choosing Default while the
            // model already holds Default with the same flag skips setVideoMode and saves at once.
            if (isModeChanged(newState)) {
                newState.resolutionSetting.run {
                    videoModeOptionsModel.setVideoMode(videoModeSetting.value, highQualitySetting.activated)
                }
            } else {
                postEvent(SessionSettingsViewModel.Event.SaveRequested)
            }
        }
    }

    /**
     * Only Noop is handled, and it is answered with OpenResolution; every other event is ignored.
     */
    override fun onEvent(event: SessionSettingsViewModel.Event) {
        if (event is SessionSettingsViewModel.Event.Noop) {
            sendEvent(SessionSettingsViewModel.Event.OpenResolution)
        }
    }

    override fun isResolutionEnabled() = resolutionEnabled

    override fun isCustomResolutionEnabled() = customResolutionEnabled

    override fun isTypePending() = typePending


    override fun isHighQualityEnabled() = highQualityEnabled

    override fun isHighQualityPending() = highQualityPending


    /**
     * True if either the chosen type or the high-quality flag differs from the options currently
     * held by the model reached through the state's desktop model.
     */
    fun isModeChanged(newState: SessionSettingsViewModel.State): Boolean {
        val current = newState.getDesktopModel().videoModeOptionsModel.videoModeOptions
        return newState.resolutionSetting.videoModeSetting.value != current.type || newState.resolutionSetting.highQualitySetting.activated != current.highQuality
    }

    /**
     * Custom throws through error(), so callers must not pass it, and Default and Device share the
     * best-resolution text. When highQualityOption is true, the base text is inserted into the
     * marker format string.
     */
    fun resolveLabel(
        value: VideoModeOptions_proto.VideoModeOptions.VideoModeType, highQualityOption: Boolean
    ): String {
        val left = when (value) {
            VideoModeOptions_proto.VideoModeOptions.VideoModeType.Custom -> error("Never happens")
            VideoModeOptions_proto.VideoModeOptions.VideoModeType.Default ->  context.getString(R.string.view_resolution_best)
            VideoModeOptions_proto.VideoModeOptions.VideoModeType.Host ->  context.getString(R.string.view_resolution_same_as_computer)
            VideoModeOptions_proto.VideoModeOptions.VideoModeType.Intermediate ->  context.getString(R.string.view_resolution_more_space)
            VideoModeOptions_proto.VideoModeOptions.VideoModeType.Device ->  context.getString(R.string.view_resolution_best)
        }

        return if(highQualityOption ) {
            context.getString(R.string.view_resolution_with_high_quality_marker, left)
        } else {
            left
        }
    }

    /**
     * Read through desktopModel on every access rather than cached, so it follows whatever model
     * desktopModel holds.
     */
    val videoModeOptionsModel: VideoModeOptionsModel
        get() = desktopModel.videoModeOptionsModel
}
