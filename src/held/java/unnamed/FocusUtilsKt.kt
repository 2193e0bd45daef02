/*
 * Walks a LayoutNode tree for focus targets. collectFocusableChildren descends depth-first,
 * stopping at each node whose outerWrapper yields a focusable child, so nothing beneath a found
 * target is collected. findFocusableNode checks all direct children before queueing them for
 * breadth-first descent.
 */
package unnamed

val TAG = "Compose Focus"

internal fun LayoutNode.collectFocusableChildren(focusableChildren: MutableList<FocusTargetNode>) {
    outerWrapper.findFocusableChild()?.let { focusNode ->
        focusableChildren.add(focusNode)
    } ?: run {
        // z order decides the order in which targets are appended.
        val childList = zSortedChildren
        for (i in childList.indices) {
            childList[i].collectFocusableChildren(focusableChildren)
        }
    }
}

/**
 * Searches the subtree breadth-first and returns the first focusable node found, or null.
 */
internal fun LayoutNode.findFocusableNode(
    searchQueue: MutableVector<LayoutNode> = MutableVector(arrayOfNulls<LayoutNode>(16), 0)
): FocusTargetNode? {
    children.forEach { child ->
        child.outerWrapper.findFocusableChild()?.let { return it }
        searchQueue.add(child)
    }
    while (searchQueue.isNotEmpty()) {
        searchQueue.removeAt(0)
            .findFocusableNode(searchQueue)?.let { return it }
    }
    return null
}
