package unnamed

import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType

/** The three choices the resolution screen offers; Default and Custom count as the nearest one. */
fun VideoModeType.isBestVideoMode() = this == VideoModeType.Device || this == VideoModeType.Default

fun VideoModeType.isMoreSpaceVideoMode() = this == VideoModeType.Intermediate

fun VideoModeType.isSameAsComputerVideoMode() = this == VideoModeType.Host || this == VideoModeType.Custom
