/*
 * Measures one child with the scrolling axis unbounded, clamps its own size to the incoming
 * constraints, and shifts the child by the scroll position in scrollerState. The overflow along
 * the scroll axis becomes scrollerState.maxValue during placement, and the stored value is clamped
 * into 0..maxValue before it is used.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal data class ScrollingLayoutModifier(
    val scrollerState: ScrollerState,
    val isReversed: Boolean,
    val isVertical: Boolean
) : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        checkScrollableContainerConstraints(
            constraints,
            isVertical
        )
        // Only the scroll axis is made unbounded; the cross axis keeps its maximum so the child
        // still fits that way.
        val childConstraints = constraints.copy(
            maxHeight = if (isVertical) Constraints.Infinity else constraints.maxHeight,
            maxWidth = if (isVertical) constraints.maxWidth else Constraints.Infinity
        )
        val placeable = measurable.measure(childConstraints)

        val width = placeable.width.coerceAtMost(constraints.maxWidth)
        val height = placeable.height.coerceAtMost(constraints.maxHeight)
        // Overflow past the viewport, for example child height 1500 with maxHeight 1000 gives
        // height 1000 and scrollHeight 500; it is zero when the child fits.
        val scrollHeight = placeable.height - height
        val scrollWidth = placeable.width - width
        val side =
            if (isVertical) {
                scrollHeight
            } else {
                scrollWidth
            }
        return layout(width, height) {
            // Written during placement, so the state's range always matches the latest measured
            // overflow.
            scrollerState.maxValue = side

            val scroll = scrollerState.value.coerceIn(0, side)
            // When reversed, scroll 0 shows the far end; with side 500 and scroll 100 the offset
            // is -400 reversed and -100 otherwise.
            val absScroll = if (isReversed) scroll - side else -scroll
            val xOffset = if (isVertical) 0 else absScroll
            val yOffset = if (isVertical) absScroll else 0
            placeable.placeRelativeWithLayer(xOffset, yOffset)
        }
    }

    /**
     * All four intrinsic queries pass straight to the child unchanged.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ) = measurable.minIntrinsicWidth(height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ) = measurable.maxIntrinsicWidth(height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ) = measurable.minIntrinsicHeight(width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ) = measurable.maxIntrinsicHeight(width)
}
