/*
 * Adds Kotlin extension accessors to protobuf messages. They read typed extensions from user
 * messages and servers, sort video mode types into groups, and produce copies or text with
 * credentials removed. Protobuf messages are immutable, so each redacting accessor builds a
 * changed copy through toBuilder and leaves the receiver untouched. When there is nothing to
 * remove, it returns the receiver itself.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.DesktopSettings_proto
import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto
import com.seltevio.access.utils.protobuffers.RasControlPolicy_proto
import com.seltevio.access.utils.protobuffers.RasLogonInfo_proto
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto
import com.seltevio.access.utils.protobuffers.Server_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto
import com.seltevio.access.utils.protobuffers.VideoMode_proto
import kotlin.ranges.IntRange
import kotlin.sequences.sequenceOf
import kotlin.sequences.contains

private val portRange = IntRange(1, 65535)

fun Desktop_proto.Desktop.supportsVideoMode(videoMode: VideoMode_proto.VideoMode): Boolean =
    DesktopVideoModes.supports(this, videoMode)

val UserMessage_proto.UserMessage.rasChangePasswordInfo: RasChangePasswordInfo_proto.RasChangePasswordInfo
    get() = getExtension(UserMessage_proto.rasChangePasswordInfo)

val UserMessage_proto.UserMessage.rasLogonInfo: RasLogonInfo_proto.RasLogonInfo
    get() = getExtension(UserMessage_proto.rasLogonInfo)

/**
 * Host and Custom fall outside this set and are grouped by isHostOrCustom instead.
 */
val VideoModeOptions_proto.VideoModeOptions.isStandardVideoMode: Boolean
    get() = sequenceOf(
        VideoModeOptions_proto.VideoModeOptions.VideoModeType.Default,
        VideoModeOptions_proto.VideoModeOptions.VideoModeType.Device,
        VideoModeOptions_proto.VideoModeOptions.VideoModeType.Intermediate
    ).contains(type)

val VideoModeOptions_proto.VideoModeOptions.VideoModeType.isDefaultOrDevice: Boolean
    get() = this == VideoModeOptions_proto.VideoModeOptions.VideoModeType.Default ||
        this == VideoModeOptions_proto.VideoModeOptions.VideoModeType.Device

val VideoModeOptions_proto.VideoModeOptions.VideoModeType.isIntermediate: Boolean
    get() = this == VideoModeOptions_proto.VideoModeOptions.VideoModeType.Intermediate

val VideoModeOptions_proto.VideoModeOptions.VideoModeType.isHostOrCustom: Boolean
    get() = this == VideoModeOptions_proto.VideoModeOptions.VideoModeType.Host ||
        this == VideoModeOptions_proto.VideoModeOptions.VideoModeType.Custom

val Server_proto.Server.rasControlPolicy: RasControlPolicy_proto.RasControlPolicy
    get() = getExtension(Server_proto.rasControlPolicy)

val Server_proto.Server.rasSettings: RasServerSettings_proto.RasServerSettings
    get() = getExtension(Server_proto.rasSettings)

/**
 * Yields the message's text form rather than a message. Proxy login and password are cleared only
 * when proxy info exists, while the connection's auth info is cleared in every case.
 */
val Server_proto.Server.redactSensitiveInfo: String
    get() {
        val builder = toBuilder()
        if (rasSettings.hasProxyInfo()) {
            builder.setExtension(
                Server_proto.rasSettings,
                rasSettings.toBuilder().setProxyInfo(
                    rasSettings.proxyInfo.toBuilder().clearLogin().clearPassword()
                ).build()
            )
        }
        // The connection info keeps every field except the auth info cleared here.
        return builder.setConnectionInfo(builder.connectionInfoBuilder.clearAuthInfo()).build().toString()
    }

/**
 * Only the password is swapped for a fixed literal and every other field is kept. A message
 * without a password is returned as it is.
 */
val RasChangePasswordInfo_proto.RasChangePasswordInfo.redactSensitiveInfo: RasChangePasswordInfo_proto.RasChangePasswordInfo
    get() = if (this.hasPassword()) this.toBuilder().setPassword("<password>").build() else this

val RasLogonInfo_proto.RasLogonInfo.redactSensitiveInfo: RasLogonInfo_proto.RasLogonInfo
    get() = if (this.hasPassword()) this.toBuilder().setPassword("<password>").build() else this

val DesktopSettings_proto.DesktopSettings.isMultiWindow: Boolean
    get() = windowMode == DesktopSettings_proto.DesktopSettings.WindowMode.MultiWindow

/**
 * Branches are tried in order, so a message carrying both extensions has only the change-password
 * one rewritten. A message with neither extension is returned unchanged.
 */
val UserMessage_proto.UserMessage.redactSensitiveInfo: UserMessage_proto.UserMessage
    get() = when {
        hasExtension(UserMessage_proto.rasChangePasswordInfo) -> {
            toBuilder().setExtension(
                UserMessage_proto.rasChangePasswordInfo,
                rasChangePasswordInfo.redactSensitiveInfo
            ).build()
        }
        hasExtension(UserMessage_proto.rasLogonInfo) -> {
            toBuilder().setExtension(
                UserMessage_proto.rasLogonInfo,
                rasLogonInfo.redactSensitiveInfo
            ).build()
        }
        else -> this
    }
