/*
 * Tracks dirty flags for a layout node and computes the alignment line positions it exposes,
 * gathering them from its attached child nodes and from the wrappers between each child and this
 * node. recalculate walks each child's wrapper chain up to this node's inner layout, translating
 * positions with recordAlignment and combining values when several children report the same line.
 * updateAlignmentOwner picks which node, this one or an ancestor, is dirty and so owns the
 * alignment work, reading the owner already stored in the parent's state. reset clears the flags
 * and marks the lines for recomputation.
 */
package unnamed

import kotlin.math.roundToInt

class AlignmentLinesState(private val layoutNode: LayoutNode2) {
    var widthDirty = false
    var heightDirty = false
    var positionDirty = false
    var rtlDirty = false
    var sizeDirty = false
    private var alignmentOwner: LayoutNode2? = null

    /**
     * Set by reset and cleared at the end of recalculate; recalculate checks this flag on each
     * child before reading that child's map.
     */
    var needsRecalc = true
    /**
     * Positions translated up to this node's inner layout; recalculate clears and refills it on
     * every call.
     */
    val alignmentLines: MutableMap<AlignmentLine, Int> = HashMap()

    fun hasDirty(): Boolean {
        return widthDirty || positionDirty || rtlDirty || sizeDirty
    }

    fun hasAlignmentOwner(): Boolean {
        updateAlignmentOwner()
        return alignmentOwner != null
    }

    fun recalculate() {
        alignmentLines.clear()

        val nodes = layoutNode.flatNodes()
        val size = nodes.size
        // Children that are not attached are skipped, and an empty list still leads to the inner
        // layout's own lines being merged below.
        if (size > 0) {
            val contents = nodes.content
            var i = 0
            do {
                val node = contents[i] as LayoutNode2
                if (node.isAttached()) {
                    if (node.alignmentLinesState().needsRecalc) {
                        node.recalculateAlignment()
                    }
                    for ((line, position) in node.alignmentLinesState().alignmentLines) {
                        recordAlignment(line, position, node.innerLayout())
                    }
                    // Starts at the wrapper above the child's inner layout and stops before this
                    // node's inner layout, adding the lines each wrapper in between declares
                    // itself.
                    var child = node.innerLayout().parentLayout()!!
                    while (child != layoutNode.innerLayout()) {
                        for (line in child.alignmentKeys()) {
                            recordAlignment(line, child.alignmentValue(line), child)
                        }
                        child = child.parentLayout()!!
                    }
                }
            } while (++i < size)
        }

        // Merge in the alignment lines of the inner layout
        alignmentLines.putAll(layoutNode.innerLayout().alignmentLinesState().alignmentLines)
        // clear the flag
        needsRecalc = false
    }

    private fun recordAlignment(alignmentLine: AlignmentLine, initialPosition: Int, coordinator: WrappedLayout) {
        // The same value goes into both coordinates, so whichever axis is picked below reads the
        // translated position; for example, 10 becomes (10, 10).
        var position = Offset(initialPosition.toFloat(), initialPosition.toFloat())
        var wrapper = coordinator
        while (true) {
            position = wrapper.translateOffset(position)
            // The !! requires every chain to reach this node's inner layout. A wrapper that
            // declares the line itself replaces the accumulated position, which is then translated
            // from there.
            wrapper = wrapper.parentLayout()!!
            if (wrapper == layoutNode.innerLayout()) {
                break
            } else if (wrapper.alignmentKeys().contains(alignmentLine)) {
                val positionInWrapper = wrapper.alignmentValue(alignmentLine).toFloat()
                position = Offset(positionInWrapper, positionInWrapper)
            }
        }
        // roundToInt rounds halves up, so 12.5 becomes 13.
        val linePosition = if (alignmentLine is MergeAccumulator) position.x.roundToInt() else position.y.roundToInt()
        alignmentLines[alignmentLine] = if (alignmentLines.containsKey(alignmentLine)) {
            val currentPosition = alignmentLines.getValue(alignmentLine)
            AlignmentCombiner.combine(alignmentLine, currentPosition, linePosition)
        } else {
            linePosition
        }
    }

    /**
     * The previous owner is kept when there is no parent or no branch applies. A clean previous
     * owner is replaced by its parent's owner once that parent is refreshed, and the result may be
     * null.
     */
    fun updateAlignmentOwner() {
        // First, check if this node is marked dirty and therefore the owner
        alignmentOwner = if (hasDirty()) {
            layoutNode
        } else {
            // Otherwise take the owner of the parent if that one is dirty
            val parent = layoutNode.parentNode() ?: return
            val parentOwner = parent.alignmentLinesState().alignmentOwner
            if (parentOwner != null && parentOwner.alignmentLinesState().hasDirty()) {
                parentOwner
            } else if (alignmentOwner != null && !alignmentOwner!!.alignmentLinesState().hasDirty()) {
                // The previous owner is clean: take the owner resolved for its parent
                alignmentOwner!!.parentNode()?.alignmentLinesState()?.updateAlignmentOwner()
                alignmentOwner!!.parentNode()?.alignmentLinesState()?.alignmentOwner
            } else return
        }
    }

    fun reset() {
        // Unset the owner
        alignmentOwner = null
        // Reset the dirty flags
        widthDirty = false
        heightDirty = false
        positionDirty = false
        rtlDirty = false
        sizeDirty = false
        needsRecalc = true
    }
}
