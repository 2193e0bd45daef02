/*
 * Exposes the system's default locale list, in its own order, as Named entries, and builds a
 * single entry from a BCP 47 language tag.
 */
package unnamed

import android.os.LocaleList
import java.util.Locale

internal class LocaleListProvider : WorkRepository {
    override fun getAllWork(): MutableList<Named> {
        val list = LocaleList.getDefault()
        val languages =
            (0 until list.size()).map { LocaleInfoImpl(list[it]) }.toMutableList<Named>()
        return languages
    }

    override fun getWork(languageTag: String): Named {
        return LocaleInfoImpl(Locale.forLanguageTag(languageTag))
    }
}
