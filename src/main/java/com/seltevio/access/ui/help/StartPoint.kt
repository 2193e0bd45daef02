package com.seltevio.access.ui.help

import com.seltevio.access.utils.protobuffers.KbArticle_proto.KbArticle.KbArticlesSubject

/**
 * The screen from which help or a problem report was opened. It travels in intents as a
 * Serializable and in parcels by name. Its subject picks the help articles the core gives for it.
 */
enum class StartPoint(val subject: KbArticlesSubject) {
    UNDEFINED(KbArticlesSubject.Undefined),
    LOGIN_SCREEN(KbArticlesSubject.LoginScreen),
    FILES_SCREEN(KbArticlesSubject.FilesScreen),
    HOSTS_SCREEN(KbArticlesSubject.ConnectionsList),
    SUBSCRIPTION_SCREEN(KbArticlesSubject.ConnectionsList),
    APP_LAUNCHER_SCREEN(KbArticlesSubject.AppLauncher),
    REMOTE_SCREEN(KbArticlesSubject.RemoteScreen),
    REMOTE_SCREEN_RDP(KbArticlesSubject.RemoteScreen),
}
