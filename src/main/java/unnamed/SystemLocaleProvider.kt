/*
 * Supplies locale entries: the full list is only the JVM default locale, and a lookup wraps the
 * locale built from a language tag.
 */
package unnamed

import java.util.Locale

class SystemLocaleProvider : WorkRepository {
	override fun getAllWork(): List<Named> {
		val infoImpl = LocaleInfoImpl(locale = Locale.getDefault())
		return listOf(infoImpl)
	}

	override fun getWork(languageTag: String): Named {
		val infoImpl = LocaleInfoImpl(locale = Locale.forLanguageTag(languageTag))
		return infoImpl
	}
}
