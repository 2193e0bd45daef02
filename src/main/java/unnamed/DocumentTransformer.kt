package unnamed

/**
 * Resolves the base references of a keyboard layout against a preset: a page, row or key that
 * names a base takes each attribute it does not set from the preset node of that id (which may
 * have a base of its own), and joins its children with the base's by its merge rule.
 */
class DocumentTransformer {

    fun transform(document: Document, preset: PresetDocument?): Document =
        document.copy(pages = document.pages.map { resolvePage(it, preset) })

    private fun <N> baseOf(node: LayoutNode, nodes: Map<String, N>?): N? {
        val base = node.common.base ?: return null
        return nodes?.get(base) ?: throw IllegalStateException("Line ${node.common.lineNumber}: unknown base $base")
    }

    private fun resolvePage(page: PageNode, preset: PresetDocument?): PageNode {
        val own = page.copy(rows = page.rows.map { resolveRow(it, preset) })
        val base = baseOf(page, preset?.pages)?.let { resolvePage(it, preset) } ?: return own
        return PageNode(
            mergeCommon(own.common, base.common),
            join(own.common.merge ?: base.common.merge, own.rows, base.rows),
            own.keyWidth ?: base.keyWidth,
            own.keyHeight ?: base.keyHeight,
            own.keySpacing ?: base.keySpacing,
            own.rowSpacing ?: base.rowSpacing,
            own.code ?: base.code,
            own.backCode ?: base.backCode
        )
    }

    private fun resolveRow(row: KeyRow, preset: PresetDocument?): KeyRow {
        val own = row.copy(keys = row.keys.mapValues { (_, keys) -> keys.map { resolveKey(it, preset) } })
        val base = baseOf(row, preset?.rows)?.let { resolveRow(it, preset) } ?: return own
        val rule = own.common.merge ?: base.common.merge
        val keys = (base.keys.keys + own.keys.keys).associateWith {
            join(rule, own.keys[it] ?: emptyList(), base.keys[it] ?: emptyList())
        }
        return KeyRow(mergeCommon(own.common, base.common), keys, own.scale ?: base.scale)
    }

    private fun resolveKey(key: ContentBlock, preset: PresetDocument?): ContentBlock {
        val base = baseOf(key, preset?.keys)?.let { resolveKey(it, preset) } ?: return key
        return ContentBlock(
            mergeCommon(key.common, base.common),
            key.code ?: base.code,
            key.icon ?: base.icon,
            key.label ?: base.label,
            key.multiLabel ?: base.multiLabel,
            key.navigating ?: base.navigating,
            key.flexible ?: base.flexible,
            key.scale ?: base.scale,
            key.wrapLabel ?: base.wrapLabel,
            key.gravity ?: base.gravity,
            key.gapBefore ?: base.gapBefore,
            key.gapAfter ?: base.gapAfter
        )
    }

    /** The node's own attributes, the base's where it sets none; the base is then resolved. */
    private fun mergeCommon(own: CommonAttr, base: CommonAttr) = own.copy(
        base = null,
        merge = own.merge ?: base.merge,
        flags = own.flags ?: base.flags,
        paddingTop = own.paddingTop ?: base.paddingTop,
        paddingLeft = own.paddingLeft ?: base.paddingLeft,
        paddingRight = own.paddingRight ?: base.paddingRight,
        paddingBottom = own.paddingBottom ?: base.paddingBottom
    )

    private fun <T> join(rule: ListPosition?, own: List<T>, base: List<T>): List<T> = when (rule ?: ListPosition.PREPEND) {
        ListPosition.PREPEND -> own + base
        ListPosition.APPEND -> base + own
        ListPosition.REPLACE -> own
    }
}
