package unnamed

/**
 * Shared [wr0] built with its default arguments.
 */
private val EMPTY = wr0()

/**
 * Every read returns the same shared instance, never a new one.
 */
val empty: wr0 get() = EMPTY

/**
 * Returns the owner for this node, throwing if it is not attached to one.
 */
fun ur0.requireOwner(): g71 =
    d0() ?: error("LayoutNode should be attached to an owner")
