/*
 * Eleven constants: remote screen, device orientation, connectivity, seven OPTION_ settings and a
 * files session.
 */
package unnamed;

public enum AnalyticsTarget
{
    REMOTE_SCREEN,
    DEVICE_ORIENTATION,
    CONNECTIVITY,
    OPTION_KEY_BAR,
    OPTION_POINTER,
    OPTION_MOUSE_MODE,
    OPTION_DESKTOP_MODE,

    OPTION_RDP_GESTURES,

    OPTION_MICROPHONE,
    OPTION_SOUND,

    FILES_SESSION
}
