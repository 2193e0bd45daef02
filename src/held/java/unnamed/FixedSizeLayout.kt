package unnamed

/**
 * A placeable with a fixed width and height that places nothing and reports no
 * alignment lines.
 */
internal class FixedSizeLayout(width: Int, height: Int) : LayoutNode3() {
    /**
     * The size is fixed at construction, packed into one Long.
     */
    init {
        setSize(
            PointPackingKt.packPoint(width, height)
        )
    }

    /**
     * Placement is ignored; nothing is positioned or drawn.
     */
    override fun placeAt(position: Long, zIndex: Float, layerBlock: ((PlayerControls) -> Unit)?) {}

    /**
     * Returns Int.MIN_VALUE for every alignment line asked for.
     */
    override fun get(alignmentLine: IntCombiner): Int = Int.MIN_VALUE
}
