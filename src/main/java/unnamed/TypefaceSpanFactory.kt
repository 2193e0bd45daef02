/*
 * Builds a TypefaceSpan that applies the given Typeface object to text.
 */
package unnamed

import android.graphics.Typeface
import android.text.style.TypefaceSpan

object TypefaceSpanFactory {
    fun createTypefaceSpan(typeface: Typeface) = TypefaceSpan(typeface)
}
