/*
 * Holds paragraph-level text settings: alignment, direction, line height and indent. A style never
 * changes after construction, and every new style passes through the constructor's line-height
 * check. merge overlays another style's set values onto this one. Equality, hashing and toString
 * all cover the same four fields.
 */
package unnamed

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

class ParagraphStyle internal constructor(
    val textAlign: TextAlign?,
    val textDirection: TextDirection?,
    lineHeight: TextUnit,
    val textIndent: TextIndent?
) {
    
    val lineHeight: TextUnit = lineHeight

    init {
        // Unspecified is exempt from the check. Any specified height must have a value of at least
        // 0; for example, -2.sp makes check throw IllegalStateException naming -2.0.
        if (lineHeight != TextUnit.Unspecified) {
            check(lineHeight.value >= 0f) { "lineHeight can't be negative (${lineHeight.value})" }
        }
    }

    fun copy(
        textAlign: TextAlign? = this.textAlign,
        textDirection: TextDirection? = this.textDirection,
        lineHeight: TextUnit = this.lineHeight,
        textIndent: TextIndent? = this.textIndent
    ): ParagraphStyle {
        // Going through the constructor means a changed lineHeight is validated again.
        return ParagraphStyle(textAlign, textDirection, lineHeight, textIndent)
    }

    fun merge(other: ParagraphStyle?): ParagraphStyle {
        // Fields set in other win. Null fields, and an Unspecified lineHeight, fall back to this
        // style. Example: this = (Center, null, 20.sp, null) and other = (null, Rtl, Unspecified,
        // indent) give (Center, Rtl, 20.sp, indent). A null other returns this same instance.
        return other?.let { otherStyle ->
            ParagraphStyle(
                textAlign = otherStyle.textAlign ?: textAlign,
                textDirection = otherStyle.textDirection ?: textDirection,
                lineHeight = if (otherStyle.lineHeight.isUnspecified) lineHeight else otherStyle.lineHeight,
                textIndent = otherStyle.textIndent ?: textIndent,
            )
        } ?: this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false

        if (textAlign != other.textAlign) return false
        if (textDirection != other.textDirection) return false
        if (lineHeight != other.lineHeight) return false
        if (textIndent != other.textIndent) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, and each later field is added after multiplying the running
        // result by 31, so equal styles always hash alike.
        var result = textAlign?.hashCode() ?: 0
        result = 31 * result + (textDirection?.hashCode() ?: 0)
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + (textIndent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParagraphStyle(" +
                "textAlign=$textAlign, " +
                "textDirection=$textDirection, " +
                "lineHeight=$lineHeight, " +
                "textIndent=$textIndent" +
                ")"
    }
}
