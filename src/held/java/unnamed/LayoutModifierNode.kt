/*
 * Layout wrapper that lets a MeasuringModifier measure the wrapped layout and report its intrinsic
 * sizes and alignment lines. Intrinsic queries read the modifier through a lazily created
 * observable state that onModifierChanged keeps current. measure calls the modifier directly and
 * stores the constraints and the result that the alignment lookup reads.
 */
package unnamed

internal class LayoutModifierNode(
    wrapped: WrappedLayout,
    modifier: MeasuringModifier
) : DelegatingWrapper<MeasuringModifier>(wrapped, modifier) {

    var measurePolicyState: Observable<MeasuringModifier>? = null

    /**
     * Creates the state on the first call and caches it, so later calls read the same observable.
     */
    fun getMeasurePolicy(): MeasuringModifier {
        val state = measurePolicyState ?: FlowStateCompose.stateOf(modifier)
        measurePolicyState = state
        return state.value
    }

    override fun onModifierChanged() {
        super.onModifierChanged()
        // The ?. means no state is created here; only a state that already exists receives the new
        // modifier.
        measurePolicyState?.value = modifier
    }

    override fun minIntrinsicWidth(height: Int): Int =
        getMeasurePolicy().minIntrinsicWidth(measureScope, wrapped, height)

    override fun maxIntrinsicWidth(height: Int): Int =
        getMeasurePolicy().maxIntrinsicWidth(measureScope, wrapped, height)

    override fun minIntrinsicHeight(width: Int): Int =
        getMeasurePolicy().minIntrinsicHeight(measureScope, wrapped, width)

    override fun maxIntrinsicHeight(width: Int): Int =
        getMeasurePolicy().maxIntrinsicHeight(measureScope, wrapped, width)

    /**
     * Lines in the last measure result win, and a key present with a null value gives
     * Int.MIN_VALUE. Otherwise the wrapped layout's line is shifted by where that layout sits: its
     * y for a MergeAccumulator, its x for any other line.
     */
    override fun getAlignmentLine(alignmentLine: AlignmentLine): Int {
        return if (measureResult.alignmentLines.containsKey(alignmentLine)) {
            measureResult.alignmentLines[alignmentLine] ?: Int.MIN_VALUE
        } else {
            val position = wrapped.alignmentLinePosition(alignmentLine)
            if (position == Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                isPlacingForAlignment = true
                placeAt(this.position, zIndex, layerBlock)
                isPlacingForAlignment = false
                position + if (alignmentLine is MergeAccumulator) {
                    PackedOffset.y(
                        wrapped.position
                    )
                } else {
                    PackedOffset.x(wrapped.position)
                }
            }
        }
    }

    override fun measure(constraints: Long): LayoutNode3 {
        // The constraints are stored before the modifier runs, and the layer, if there is one, is
        // sized from the new measured size.
        measurementConstraints = constraints
        measureResult = modifier.measure(measureScope, wrapped, constraints)
        layer?.setLayer(measuredSize)
        return this
    }

    override fun draw(canvas: Canvas2) {
        wrapped.drawWithLayer(canvas)
        if (LayoutNodeOwners.requireOwner(layoutNode).showLayoutBounds) {
            drawBorder(canvas, modifierBoundsPaint)
        }
    }

    companion object {
        private val modifierBoundsPaint = PaintFactory.createPaint().apply {
            color = ColorValue.boundsColor()
            strokeWidth = 1f
            style = PaintStyle.strokeStyle()
        }
    }

}
