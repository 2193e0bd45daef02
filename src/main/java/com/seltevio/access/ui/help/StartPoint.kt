package com.seltevio.access.ui.help

/**
 * The screen from which help or a problem report was opened. It travels in intents as a
 * Serializable and in parcels by name.
 */
enum class StartPoint {
    UNDEFINED,
    LOGIN_SCREEN,
    FILES_SCREEN,
    HOSTS_SCREEN,
    SUBSCRIPTION_SCREEN,
    APP_LAUNCHER_SCREEN,
    REMOTE_SCREEN,
    REMOTE_SCREEN_RDP,
}
