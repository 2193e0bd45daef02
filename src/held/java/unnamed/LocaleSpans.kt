/*
 * Converts a LocaleListCompat into a platform LocaleList, mapping each entry to its delegate in
 * order, then either wraps it in a LocaleSpan or sets it on a paint holder.
 */
package unnamed

import android.os.LocaleList
import android.text.style.LocaleSpan

internal object LocaleSpans {

    fun toLocaleSpan(localeList: LocaleListCompat): Any = LocaleSpan(LocaleList(*localeList.map { it.toDelegate() }.toTypedArray()))

    fun setTextLocales(textPaint: TextPaintHolder, localeList: LocaleListCompat) {
        textPaint.textLocales = LocaleList(*localeList.map { it.toDelegate() }.toTypedArray())
    }

}
