package unnamed

/**
 * A row of keys, grouped by where they sit in it; the scale weighs the row's height against the
 * page's key height.
 */
data class KeyRow(
    override val common: CommonAttr,
    val keys: Map<Alignment, List<ContentBlock>>,
    val scale: Float? = null
) : LayoutNode
