package unnamed

/**
 * Returns the bounds of this [wq0] within its parent, or its own size at the origin when it has no parent.
 */
val wq0.layoutBounds: is1
    get() {
        val parentLayoutNode = K()
        // With no parent the box starts at 0,0 and spans the node's own size from e().
        return if (parentLayoutNode == null) {
            is1(
                0.0f,
                0.0f,
                em0.g(e()).toFloat(),
                em0.f(e()).toFloat()
            )
        } else {
            wq0.a.a(parentLayoutNode, this, false, 2, null)
        }
    }

/**
 * Calculate the bounds of a [wq0] relative to its root
 */
fun wq0.getBoundsInRoot(): is1 = wq0.a.a(findRootCoordinates(), this, false, 2, null)

/**
 * Calculate the bounds of a [wq0] and include any possible scaling or rotating
 * applied to a composable.
 */
fun wq0.getBoundingBox(): is1 {
    val root = findRootCoordinates()
    val bounds = getBoundsInRoot()
    // Pass all four corners through the LayoutCoordinates so we account for transformations
    val topLeft = root.z(s41.a(bounds.h(), bounds.k()))
    val topRight = root.z(s41.a(bounds.i(), bounds.k()))
    val bottomRight = root.z(s41.a(bounds.i(), bounds.d()))
    val bottomLeft = root.z(s41.a(bounds.h(), bounds.d()))

    // A rotation can make any corner the extreme one, so min and max over all four give the
    // axis-aligned box. For example, a 10x10 square rotated 45° spans about 14.1 each way.
    val left = minOf(p41.l(topLeft), p41.l(topRight), p41.l(bottomLeft), p41.l(bottomRight))
    val top = minOf(p41.m(topLeft), p41.m(topRight), p41.m(bottomLeft), p41.m(bottomRight))
    val right = maxOf(p41.l(topLeft), p41.l(topRight), p41.l(bottomLeft), p41.l(bottomRight))
    val bottom = maxOf(p41.m(topLeft), p41.m(topRight), p41.m(bottomLeft), p41.m(bottomRight))
    return is1(left, top, right, bottom)
}

/**
 * Find the topmost ancestor of this [wq0]. If that ancestor is a [yr0], follow its chain
 * to the last one and return it.
 */
fun wq0.findRootCoordinates(): wq0 {
    // This climbs through K() until it returns null, which may leave this node itself as the top.
    var parentLayoutNode = this
    while (true) {
        val nextParent = parentLayoutNode.K() ?: break
        parentLayoutNode = nextParent
    }
    // A top that is not a yr0 is the root; otherwise b1() is followed until it returns null.
    var wrapper = parentLayoutNode as? yr0 ?: return parentLayoutNode
    while (true) {
        wrapper = wrapper.b1() ?: return wrapper
    }
}

/**
 * Maps the origin of this [wq0] through [wq0.R].
 */
fun wq0.mappedOrigin(): Long = R(p41.b.c())

/**
 * Maps the origin of this [wq0] through [wq0.z].
 */
fun wq0.transformedOrigin(): Long = z(p41.b.c())
