/*
 * Layout node holding a page's key rows plus optional sizes, spacings and codes that are null when
 * unset.
 */
package unnamed

data class PageNode(
    override val common: CommonAttr,
    val rows: List<KeyRow>,
    val keyWidth: Int? = null,
    val keyHeight: Int? = null,
    val keySpacing: Int? = null,
    val rowSpacing: Int? = null,
    val code: Int? = null,
    val backCode: Int? = null,
) : LayoutNode
