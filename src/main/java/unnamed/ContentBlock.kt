/*
 * Immutable description of one key in a layout tree. It holds a character code, an optional icon
 * and labels, and nullable behaviour, sizing and spacing values next to the shared CommonAttr.
 */
package unnamed

import android.graphics.drawable.Drawable

data class ContentBlock(
    override val common: CommonAttr,

    // 资源：字符
    val code: Int?,

    // 资源：视觉
    val icon: Drawable? = null,

    // 内容
    val label: String? = null,
    val multiLabel: String? = null,

    // 行为
    val navigating: Boolean? = null,

    // 布局
    val flexible: Boolean? = null,
    val scale: Float? = null,
    val wrapLabel: Boolean? = null,

    // 定位
    val gravity: Alignment? = null,
    val gapBefore: Int? = null,
    val gapAfter: Int? = null,
) : LayoutNode {

    /**
     * Replaces the data-class toString so the output carries the name KeyNode and lists every
     * property in declaration order.
     */
    override fun toString(): String =
        "KeyNode(common=$common, code=$code, icon=$icon, label=$label, multiLabel=$multiLabel" +
            ", navigating=$navigating, flexible=$flexible, scale=$scale, wrapLabel=$wrapLabel, gravity=$gravity" +
            ", gapBefore=$gapBefore, gapAfter=$gapAfter)"
}
