package unnamed

/**
 * Where a page, row or key of a laid-out keyboard sits: its bounds within the box inside its
 * parent's margins.
 */
data class Transform(val parent: Transform?, val bounds: Bounds) {

    /** The box inside the margins (bounds) and the outer box (frame), in the parent's content. */
    data class Placement(val bounds: Bounds, val frame: Bounds) {
        fun offsetBy(offset: ScreenSize) = Placement(bounds.offsetBy(offset), frame.offsetBy(offset))
    }

    val placement: Placement get() = Placement(bounds.innerBox, bounds)

    /**
     * The placement in the content of the given ancestor; the ancestor itself resolves to its own
     * placement.
     */
    fun resolve(root: Transform): Placement {
        var result = placement
        var node = parent
        while (this !== root && node != null && node !== root) {
            result = result.offsetBy(node.placement.bounds.topLeft)
            node = node.parent
        }
        return result
    }

    /** The outer box in the coordinates the given ancestor is laid out in. */
    fun hitBox(root: Transform): Bounds =
        if (this === root) bounds else resolve(root).frame.offsetBy(root.placement.bounds.topLeft)
}
