/*
 * Text style that sets the paint's underline and strike-through from its two flags, switching each
 * off when false.
 */
package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

internal class UnderlineStrikeSpan(
    private val underline: Boolean,
    private val strikeThrough: Boolean
) : CharacterStyle() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
        textPaint.isStrikeThruText = strikeThrough
    }
}
