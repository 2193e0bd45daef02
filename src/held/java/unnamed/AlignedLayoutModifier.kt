/*
 * Wraps one child, loosens its constraints along the axes picked by direction and matchAxisSize,
 * then sizes itself to the child clamped into the incoming constraints. The leftover space
 * (wrapper minus child) goes to alignmentCallback, which returns where the child is placed.
 * Equality and hashing use direction, matchAxisSize and align only, so two instances with
 * different callbacks but the same align compare equal.
 */
package unnamed

private class AlignedLayoutModifier constructor(
    private val direction: Orientation,
    private val matchAxisSize: Boolean,
    private val alignmentCallback: (
        size: LongPacker,
        layoutDirection: LayoutDirection
    ) -> PlacementOffset,
    private val align: Any,
    inspectorInfo: (InspectorInfo) -> Unit,
) : InspectableBase(inspectorInfo), MeasuringModifier {
    override fun MeasuringScope.measure(measurable: MeasurableChild, constraints: Long): MeasuredLayout {
        // Minimum width is kept only for Vertical, and minimum height only for Horizontal; the
        // other cases get 0. Example: Horizontal with matchAxisSize and width 0..200, height
        // 50..100 gives the child width 0..Int.MAX_VALUE and height 50..100.
        val minWidth = if (direction != Orientation.Vertical) 0 else PackedConstraints.minWidth(constraints)
        val maxWidth = if (direction != Orientation.Vertical && matchAxisSize)
            Int.MAX_VALUE else PackedConstraints.maxWidth(constraints)
        val minHeight = if (direction == Orientation.Horizontal) PackedConstraints.minHeight(constraints) else 0
        val maxHeight = if (direction == Orientation.Horizontal || !matchAxisSize)
            PackedConstraints.maxHeight(constraints) else Int.MAX_VALUE
        val placeable = measurable.measure(ConstraintsBuilder.build(minWidth, maxWidth, minHeight, maxHeight))
        // The child may exceed the loosened bounds, so its size is clamped back. A 300-wide child
        // under max 200 gives a 200-wide wrapper.
        val wrapperWidth = placeable.measuredWidth()
            .coerceIn(PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints))
        val wrapperHeight = placeable.measuredHeight()
            .coerceIn(PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints))
        return layout(wrapperWidth, wrapperHeight) {
            // The packed difference can be negative: in the 300-in-200 case the callback gets -100
            // for width.
            val position = alignmentCallback(
                packPoint(wrapperWidth - placeable.measuredWidth(), wrapperHeight - placeable.measuredHeight()),
                this@measure.layoutDirection
            )
            placeable.placeRelative(position)
        }
    }

    /**
     * The callback and inspectorInfo are left out of the comparison, and hashCode matches that
     * choice.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? AlignedLayoutModifier ?: return false
        return direction == otherModifier.direction &&
            matchAxisSize == otherModifier.matchAxisSize &&
            align == otherModifier.align
    }

    override fun hashCode(): Int {
        var result = direction.hashCode()
        result = 31 * result + matchAxisSize.hashCode()
        result = 31 * result + align.hashCode()
        return result
    }
}
