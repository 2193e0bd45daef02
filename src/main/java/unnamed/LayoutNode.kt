package unnamed

/** A page, row or key of a keyboard layout. */
interface LayoutNode {
    val common: CommonAttr
}
