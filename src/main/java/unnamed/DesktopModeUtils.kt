package unnamed

import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions

/**
 * How a computer's session is set up: desktop mode is the multi-window mode, and the screen
 * resolution is adjusted when it follows the device (the best resolution) rather than the computer.
 */
object DesktopModeUtils {
    @JvmStatic
    fun isDesktopModeEnabled(settings: DesktopSettings): Boolean =
        settings.windowMode == DesktopSettings.WindowMode.MultiWindow

    @JvmStatic
    fun isAdjustScreenResolutionEnabled(options: VideoModeOptions): Boolean =
        options.type == VideoModeOptions.VideoModeType.Device || options.type == VideoModeOptions.VideoModeType.Default
}
