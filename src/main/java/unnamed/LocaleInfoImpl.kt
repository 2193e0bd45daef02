package unnamed

import java.util.Locale

/**
 * A locale named by its language tag, the same tag that getWork takes.
 */
class LocaleInfoImpl(val locale: Locale) : Named {
    override fun getName(): String = locale.toLanguageTag()
}
