/*
 * Composes two scroll behaviors so that whichever acts second only receives what the first left
 * unconsumed, and the caller gets one combined total.
 */
package unnamed

// Chains two behaviors: [self] goes first in fling and scrollBy, [parent] goes first
// in estimateScroll and postFling; the results of both are added up.
class ChainedFlingBehavior(
    var parent: ScrollBehavior,
    var self: ScrollBehavior
) : ScrollBehavior {
    override suspend fun fling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = self.fling(consumed, available)
        // The parent sees self's share added to what was already consumed, and only the remainder
        // as available; with 100 available and self taking 40, the parent is offered 60.
        val parentConsumed = parent.fling(consumed + selfConsumed, available - selfConsumed)
        return selfConsumed + parentConsumed
    }

    override fun scrollBy(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val selfConsumed = self.scrollBy(consumed, available, source)
        val parentConsumed = parent.scrollBy(consumed + selfConsumed, available - selfConsumed, source)
        return selfConsumed + parentConsumed
    }

    override fun estimateScroll(available: Offset, source: NestedScrollSource): Offset {
        val parentConsumed = parent.estimateScroll(available, source)
        // Estimates are chained the other way round, so self only estimates on what the parent
        // leaves.
        val selfConsumed = self.estimateScroll(available - parentConsumed, source)
        return parentConsumed + selfConsumed
    }

    override suspend fun postFling(available: Velocity): Velocity {
        val parentConsumed = parent.postFling(available)
        val selfConsumed = self.postFling(available - parentConsumed)
        return parentConsumed + selfConsumed
    }
}
