/*
 * Describes a keyboard as pages of rows of keys, where each level carries a Transform layout and a
 * page may hold optional codes. Glyphs chooses what a key shows, an icon, one label, multi-label
 * text, or nothing. The derived views flatten pages into rows and rows into keys and are rebuilt
 * on every read.
 */
package unnamed

import android.graphics.drawable.Drawable

data class PcKeyboardDesc(val pages: List<PageDesc>) {
    data class PageDesc(val rows: List<RowDesc>, val code: Int?, val backCode: Int?, val layout: Transform)
    data class RowDesc(val keys: List<KeyDesc>, val layout: Transform)
    data class KeyDesc(val code: Int, val content: Glyphs, val backgroundPadding: Padding, val layout: Transform)

    sealed class Glyphs {
        data class Icon(val icon: Drawable, val navigating: Boolean): Glyphs()
        data class SingleLabel(val label: String): Glyphs()
        object EmptyContent: Glyphs()
        data class MultiLabel(val multiLabel: KeypadMapping.MultiLabelText): Glyphs()

        companion object {
            // Prefers the icon, then the single label, then the multi-label text.
            fun create(drawable: Drawable?, label: String?, multiLabel: String?, icon: Boolean?): Glyphs {
                return when {
                    // A null icon flag is treated as false.
                    drawable != null -> Icon(drawable, icon ?: false)
                    label != null -> SingleLabel(label)
                    multiLabel != null -> MultiLabel(KeypadMapping.MultiLabelText(multiLabel))
                    else -> EmptyContent
                }
            }
        }
    }

    /**
     * If key codes repeat, associateBy keeps the last key with that code.
     */
    val keysByCode: Map<Int, KeyDesc> get() =
        allRows.flatMap { it.keys }.associateBy { it.code }

    val allRows: List<RowDesc> get() =
        pages.flatMap { it.rows }
}
