/*
 * Builds a StaticLayout by packing the text and its layout options, most with defaults, into one
 * StaticLayoutParams and passing that to a builder chosen by Android version.
 */
package unnamed

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

object StaticLayoutBuilder {
    /**
     * Set once in init and shared by every buildLayout call.
     */
    private val layoutImpl: LayoutBuilderStrategy

    /**
     * By default the whole text is laid out (start 0 to text.length), with no line limit, no
     * ellipsis, and an ellipsized width equal to width. Arguments go to StaticLayoutParams by
     * position, so their order here must match its constructor.
     */
    fun buildLayout(
        text: CharSequence,
        start: Int = 0,
        end: Int = text.length,
        paint: TextPaint,
        width: Int,
        textDir: TextDirectionHeuristic = TextLayoutDefaults.heuristic(),
        alignment: Layout.Alignment = TextLayoutDefaults.alignment(),
        maxLines: Int = Integer.MAX_VALUE,
        ellipsize: TextUtils.TruncateAt? = null,
        ellipsizedWidth: Int = width,
        lineSpacingMultiplier: Float = 1f,
        lineSpacingExtra: Float = 0f,
        breakStrategy: Int = Layout.BREAK_STRATEGY_SIMPLE,
        includePad: Boolean = true,
        useLineSpacingFromFallbacks: Boolean = true,
        hyphenationFrequency: Int = Layout.HYPHENATION_FREQUENCY_NONE,
        justificationMode: Int = Layout.JUSTIFICATION_MODE_NONE,
        leftIndents: IntArray? = null,
        rightIndents: IntArray? = null
    ): StaticLayout {
        return layoutImpl.build(StaticLayoutParams(
            text,
            start,
            end,
            paint,
            width,
            textDir,
            alignment,
            maxLines,
            ellipsize,
            ellipsizedWidth,
            lineSpacingMultiplier,
            lineSpacingExtra,
            breakStrategy,
            includePad,
            useLineSpacingFromFallbacks,
            hyphenationFrequency,
            justificationMode,
            leftIndents,
            rightIndents
        ))
    }

    init {
        layoutImpl = when {
            // SDK_INT is read at runtime, so devices below M (API 23) use the legacy builder.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> LayoutBuilderApi23()
            else -> LayoutBuilderLegacy()
        }
    }
}
