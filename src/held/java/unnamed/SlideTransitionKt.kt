/*
 * Draws both text selection handles with drag handling and tests whether a handle lies inside the
 * visible area of the laid-out text. renderSlideTransition keeps one drag observer per direction
 * and manager. It reads both handle positions and whether the selection is reversed from the
 * manager, then passes them to the handle renderer along with a drag-detecting modifier.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.Pair

@Composable
fun renderSlideTransition(forward: Boolean, directions: Pair<HandleDirection, HandleDirection>, manager: TextSelectionManager) {
    val observer = remember(forward, manager) {
        manager.handleDragObserver(forward)
    }
    val startPosition = Position.box(manager.getHandlePosition(true))
    val endPosition = Position.box(manager.getHandlePosition(false))
    val reversed = SelectionRange.isReversed(manager.fieldValue().selection())
    val modifier = PointerInputs.pointerInput(ModifierChain.EMPTY, observer, {
        DragGestures.detectWithObserver(this, observer)
    })
    SelectionHandles.render(startPosition, endPosition, forward, directions, reversed, modifier, null)
}

/**
 * Returns false whenever the state, its layout coordinates or their visible bounds are missing.
 * Otherwise, a handle lying exactly on the edge of the bounds still counts as inside.
 */
fun hasMatchingFont(manager: TextSelectionManager, isStartHandle: Boolean): Boolean {
    val state = manager.state()
    var result = false
    if (state != null) {
        val coordinates = state.layoutCoordinates()
        if (coordinates != null) {
            val bounds = BoundsUtils.visibleBounds(coordinates)
            if (bounds != null) {
                result = BoundsUtils.containsInclusive(bounds, manager.getHandlePosition(isStartHandle))
            }
        }
    }
    return result
}
