package unnamed

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * Function to construct [StaticLayout].
 *
 * @param source the (potentially styled) text to layout.
 * @param paint the base paint used for layout.
 * @param width the wrap width for text.
 * @param alignment whether the text should be aligned left, right, or center.
 * @param spacingMultiplier space between lines, multiplied by the font height.
 * @param spacingAdd additional space to put between lines.
 * @param includePadding whether extra space should be added at the top and bottom of the layout
 * to accomodate CJK and Arabic glyph heights.
 */
fun buildStaticLayout(
    source: CharSequence,
    paint: TextPaint,
    width: Int,
    alignment: Layout.Alignment,
    spacingMultiplier: Float,
    spacingAdd: Float,
    includePadding: Boolean
): StaticLayout = StaticLayout.Builder
    .obtain(source, 0, source.length, paint, width)
    .setAlignment(alignment)
    .setLineSpacing(spacingAdd, spacingMultiplier)
    .setIncludePad(includePadding)
    .build()
