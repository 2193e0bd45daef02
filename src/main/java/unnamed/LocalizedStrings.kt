package unnamed

import com.seltevio.access.client.RemoteClientCore

/**
 * Texts and links that the core keeps per locale, by key.
 */
object LocalizedStrings {
    fun get(key: String): String = RemoteClientCore.getLocalizedWebLink(key)
}
