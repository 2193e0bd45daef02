/*
 * Small internal wrappers expose private helpers that read a SemanticsNode's config or
 * unmergedConfig, or walk LayoutNode parents. collectBounds walks the semantics tree with one
 * shared Region holding the area not yet claimed. It records, for each node id, the part of that
 * node's bounds still uncovered. Later siblings are visited first, and each visited subtree
 * removes its rectangle from the region.
 */
package unnamed

import android.graphics.Region

internal fun RemoteSystemFileItem<*>.matchesNamedKey(other: Any?) = equalsNamedKey(other)

internal fun SemanticsNode.isNodeWithoutText() = hasNoTextProperty()

internal fun SemanticsNode.isFocusBlocked() = isHiddenDueToAncestor()

internal fun LayoutNode.findAncestor(match: (LayoutNode) -> Boolean) = findAncestorWhere(match)

internal fun SemanticsNode.hasSelectableProperty() = isToggleableNode()

internal fun SemanticsNode.hasSelectedProperty() = isCheckedNode()

internal fun SemanticsNode.hasRole() = isRoleNode()

internal fun SemanticsNode.lacksProperties(properties: PropertySet) =
    lacksAllProperties(properties)

/**
 * Items count as equal when they are the same instance, or when both have equal names and extra is
 * null on both or non-null on both. The extra values themselves are not compared.
 */
private fun RemoteSystemFileItem<*>.equalsNamedKey(other: Any?): Boolean {
    if (this === other) {
        return true // for fast path
    }

    if (other !is RemoteSystemFileItem<*>) {
        return false
    }
    if (name != other.name) {
        return false
    }
    if (extra == null && other.extra != null) {
        return false
    }
    if (extra != null && other.extra == null) {
        return false
    }
    return true
}

private fun SemanticsNode.hasNoTextProperty(): Boolean {
    return ConfigurationUtils[config, SemanticsProperties.Text] == null
}

/** Returns true if this node has a role and is not disabled, or if its nearest
 * ancestor with an active role is not disabled.
 */
@Suppress("UNCHECKED_CAST")
private fun SemanticsNode.isHiddenDueToAncestor(): Boolean {
    // The node's own role and Disabled flag come from unmergedConfig; a missing Disabled value
    // counts as enabled.
    if (isRoleNode() && ConfigurationUtils[unmergedConfig, SemanticsProperties.Disabled] != true) {
        return true
    }

    val ancestorScrollable = layoutNode.findAncestorWhere(ScrollableFilter)
    if (ancestorScrollable != null) {
        val config = ancestorScrollable.nodeCoordinator?.semanticsConfiguration
        val scrollIsDisabled =
            config?.let { ConfigurationUtils[it, SemanticsProperties.Disabled] == true } ?: false
        if (!scrollIsDisabled) {
            return true
        }
    }

    return false
}

internal fun List<NodeScope>.findNodeById(scopeId: Int) = firstOrNull {
    it.scopeId == scopeId
}

/**
 * Starts at the parent, so this node itself is never tested, and returns null once the root has
 * been passed.
 */
private fun LayoutNode.findAncestorWhere(match: (LayoutNode) -> Boolean): LayoutNode? {
    var node = parent
    while (node != null) {
        if (match(node)) {
            return node
        }
        node = node.parent
    }
    return null
}

internal fun SemanticsOwner.collectBounds(): Map<Int, NodeBounds> {
    val root = rootSemanticsNode
    val result = mutableMapOf<Int, NodeBounds>()
    // An unplaced root yields an empty map rather than any entry.
    if (!root.layoutNode.isPlaced) {
        return result
    }

    val bounds = Region()
    bounds.set(root.boundsInRoot.toARect())
    collectNodeBounds(bounds, root, result, root)
    return result
}

private fun collectNodeBounds(
    bounds: Region,
    scrollRoot: SemanticsNode,
    result: MutableMap<Int, NodeBounds>,
    node: SemanticsNode
) {
    // The root is still visited when the region is empty, so that it always gets its -1 entry.
    if (bounds.isEmpty && node.id != scrollRoot.id) {
        // Nothing of the remaining region is left for this node or its children.
        return
    }
    if (!node.layoutNode.isPlaced && !node.hasFallbackBounds) {
        // Nodes that are not placed and have no fallback bounds are skipped together with their children.
        return
    }

    val nodeBounds = node.boundsInRoot.toARect()

    val hackBounds = Region()
    hackBounds.set(nodeBounds)

    // The root is always stored under key -1 instead of its own id.
    val nodeId =  if (node.id == scrollRoot.id) -1 else node.id
    // hackBounds becomes the node rectangle intersected with the remaining region, and op returns
    // false when that is empty. Example: under root 0,0,100,100, if the last child covers
    // 0,0,100,50, an earlier child at 0,0,100,100 gets 0,50,100,100.
    if (hackBounds.op(bounds, hackBounds, Region.Op.INTERSECT)) {
        result[nodeId] = NodeBounds(node, hackBounds.bounds)
        // Reversed order visits the last child first, so later children claim area before earlier
        // ones.
        for (child in node.children.asReversed()) {
            collectNodeBounds(bounds, scrollRoot, result, child)
        }
        // REVERSE_DIFFERENCE leaves bounds minus nodeBounds, taking this node's whole rectangle
        // out of what later nodes can claim.
        bounds.op(nodeBounds, bounds, Region.Op.REVERSE_DIFFERENCE)
    } else if (node.hasFallbackBounds) {
        // Fixed placeholder bounds
        val hardcodedRect = FloatRect(0f, 0f, 10f, 10f).toARect()
        result[nodeId] = NodeBounds(node, hardcodedRect)
    } else if (nodeId == -1) {
        result[-1] = NodeBounds(node, hackBounds.bounds)
    }
}

/**
 * Matches a layout node whose semantics configuration is active and carries a Role; a node without
 * a coordinator or configuration never matches.
 */
private object ScrollableFilter : (LayoutNode) -> Boolean {
    override fun invoke(layout: LayoutNode): Boolean {
        val config = layout.nodeCoordinator?.semanticsConfiguration
        return config?.let {
            it.isActive && it.contains(SemanticsRoles.Role)
        } ?: false
    }
}

@Suppress("UNCHECKED_CAST")
private fun SemanticsNode.isToggleableNode() =
        config.contains(SemanticsProperties.Selectable)

@Suppress("UNCHECKED_CAST")
private fun SemanticsNode.isCheckedNode() =
        config.contains(SemanticsProperties.Selected)

@Suppress("UNCHECKED_CAST")
private fun SemanticsNode.isRoleNode() =
        unmergedConfig.contains(SemanticsRoles.Role)

/**
 * Returns true as soon as one key of the set is missing from config, and false when all are
 * present or the set is empty.
 */
private fun SemanticsNode.lacksAllProperties(properties: PropertySet): Boolean {
    for ((property, _) in properties.entries) {
        if (!config.contains(property)) {
            return true
        }
    }
    return false
}
