/*
 * Declares the settings contract the app reads and writes: mostly read-only values, a few mutable
 * properties, setters for individual flags, per-desktop video options, per-path file browser state
 * and generic int access by key. Change notification uses the standard SharedPreferences listener,
 * so callers learn which key changed. The nested enums turn stored integers or numeric strings
 * into modes. When the number is unknown or the string is not numeric, they return a default
 * instead of throwing.
 */
package com.seltevio.access.utils

import android.content.SharedPreferences
import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.access.utils.protobuffers.Subscription_proto
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto

interface Preferences {

    var pinCodeHash: String?
    val globalPolicyAppliedServerId: String
    val webPortalDomain: String

    val ipnContentRotationInterval: Int
    val sleepPreventerMode: Int
    val dragGestureDelay: Int
    var filesSortingType: Int
    val maxViewScale: Float

    val isCompatibilityWarningAccepted: Boolean
    val isTextSelectionToolbarShown: Boolean
    val isKeyboardAutoManaged: Boolean
    val isGeneralOptionsPolicyEnabled: Boolean
    val isExtendedKeyboardVisible: Boolean
    val isAudioRecordingEnabled: Boolean
    val isPinCodeRequired: Boolean
    val isFeedbackButtonHidden: Boolean
    val isEdgeScreenEnabled: Boolean
    val isSaveUserCredentialsEnabled: Boolean
    val isStartScreenRequired: Boolean
    val isHighQualityEnabled: Boolean
    val isMouseEventLoggingEnabled: Boolean
    val isStatisticsAllowed: Boolean
    val isLoggingPolicyEnabled: Boolean
    val isDebugLoggingEnabled: Boolean
    val isFingerprintEnabled: Boolean
    val isShowFpsEnabled: Boolean
    val isRemoteZoomEnabled: Boolean
    val isRightHandedUser: Boolean
    val isAutoLockTimerDisabled: Boolean
    val isPcKeyboardPolicyEnabled: Boolean
    val isPcKeyboard: Boolean
    val isEarToolbarShown: Boolean
    val isAppLaunchAnimationDisabled: Boolean
    var isFilesListAsGrid: Boolean

    val orientationMode: OrientationMode
    val soundMode: SoundMode
    val toolbarMode: ToolbarMode
    var subscriptionState: Subscription_proto.Subscription.State
    fun shouldShowTutorial(account: String): Boolean
    /**
     * Video mode options are stored and looked up per desktop, with the desktop proto passed as
     * the key on both get and set.
     */
    fun getVideoModeOptions(desktop: Desktop_proto.Desktop): VideoModeOptions_proto.VideoModeOptions

    fun setVideoModeOptions(desktop: Desktop_proto.Desktop, modeOptions: VideoModeOptions_proto.VideoModeOptions)
    fun setShowTutorial(show: Boolean)
    fun setPinCodeRequired(required: Boolean)
    /**
     * Generic int accessors for settings that have no dedicated property, addressed directly by
     * preference key.
     */
    fun getIntValue(key: String): Int
    fun setExtendedKeyboardVisible(visible: Boolean)
    fun setStartScreenRequired(required: Boolean)
    fun setCompatibilityWarningAccepted(accepted: Boolean)
    fun setAudioRecordingEnabled(enabled: Boolean)
    fun setDebugLoggingEnabled(enabled: Boolean)
    /**
     * Files browser state is kept separately for each path string passed in, so two locations can
     * differ in preview mode and current path.
     */
    fun isFilesPreviewing(path: String): Boolean
    fun setFilesPreviewing(path: String, value: Boolean)
    fun getFilesCurrentPath(path: String): String
    fun setFilesCurrentPath(path: String, value: String)
    fun isMigrationToScopedStorageRequired(): Boolean
    fun setFilesNeedMigrateToScopedStorage(value: Boolean)

    /**
     * The answer depends on the window situation, so callers pass whether they are in multi-window
     * mode and whether freeform windows are supported.
     */
    fun isFitRemoteScreen(inMultiWindow: Boolean, freeFormSupported: Boolean): Boolean

    fun putIntValue(key: String, value: Int)

    /**
     * Listeners get the standard callback with the preferences object and the changed key.
     */
    fun registerChangeListener(changeListener: SharedPreferences.OnSharedPreferenceChangeListener)
    fun unregisterChangeListener(changeListener: SharedPreferences.OnSharedPreferenceChangeListener)

    /**
     * Stored as ints 0 to 2, with AUTO as the fallback.
     */
    enum class OrientationMode(val value: Int) {
        AUTO(0),
        PORTRAIT(1),
        LANDSCAPE(2);

        companion object {
            fun getDefault(): OrientationMode = AUTO

            /**
             * Linear scan over the constants: an unknown number such as 5 or -1 returns the
             * default rather than failing the way valueOf would.
             */
            fun fromValue(value: Int): OrientationMode {
                for (mode in values()) {
                    if (mode.value  == value) {
                        return mode
                    }
                }
                return getDefault()
            }

            @JvmStatic
            fun parse(valueString: String): OrientationMode {
                val value = try {
                    Integer.parseInt(valueString)
                } catch (ex: NumberFormatException) {
                    return getDefault()
                }
                return fromValue(value)
            }
        }
    }

    enum class SoundMode(val value: Int) {
        MUTE(0),
        PLAY_ON_CLIENT(1),
        PLAY_ON_HOST(2);

        companion object {
            /**
             * The fallback is PLAY_ON_CLIENT, not MUTE, so an unrecognized stored value such as
             * "7" still plays sound on the client.
             */
            fun getDefault(): SoundMode = PLAY_ON_CLIENT

            fun fromValue(value: Int): SoundMode {
                for (mode in values()) {
                    if (mode.value  == value) {
                        return mode
                    }
                }
                return getDefault()
            }

            @JvmStatic
            fun parse(valueString: String): SoundMode {
                val value = try {
                    Integer.parseInt(valueString)
                } catch (ex: NumberFormatException) {
                    return getDefault()
                }
                return fromValue(value)
            }
        }
    }

    /**
     * value is private here, so only the companion's fromValue and parse can compare against the
     * stored number.
     */
    enum class ToolbarMode(private val value: Int) {
        OFF(0),
        TOOLBAR(1),
        TASKBAR(2);

        companion object {
            /**
             * Unknown or unparsable input shows the toolbar rather than turning it off.
             */
            fun getDefault(): ToolbarMode = TOOLBAR

            fun fromValue(value: Int): ToolbarMode {
                for (mode in values()) {
                    if (mode.value  == value) {
                        return mode
                    }
                }
                return getDefault()
            }

            @JvmStatic
            fun parse(valueString: String): ToolbarMode {
                val value = try {
                    Integer.parseInt(valueString)
                } catch (ex: NumberFormatException) {
                    return getDefault()
                }
                return fromValue(value)
            }
        }
    }

    /**
     * value is declared without val, so it is only a constructor argument, and each constant
     * exposes just its name and ordinal.
     */
    enum class ChangeResolutionMode(value: Int) {
        YES(0),
        NO(1),
        PROMPT(2);

        companion object
    }
}
