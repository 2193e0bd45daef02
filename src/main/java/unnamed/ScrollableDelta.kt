package unnamed

import kotlinx.coroutines.coroutineScope
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.mutableStateOf

/**
 * [ScrollableState] that passes every scroll delta through [onDelta]
 */
internal class ScrollableDelta(val onDelta: (Float) -> Float) : ScrollableState {

	/**
	 * scrollBy returns whatever onDelta reports as consumed.
	 */
	private val scrollScope: ScrollScope = object : ScrollScope {
		override fun scrollBy(pixels: Float): Float = onDelta(pixels)
	}

	private val mutatorMutex = MutatorMutex()

	/*
	 * Whether a [scroll] block is currently running.
	 */
	override val isScrollInProgress: Boolean
		get() = isScrollingState.value

	/**
	 * Backing state for isScrollInProgress, set only inside scroll.
	 */
	private val isScrollingState = mutableStateOf(false)

	/**
	 * Passes [delta] straight to [onDelta], without [mutatorMutex] and without affecting [isScrollInProgress].
	 *
	 * @param delta amount of scroll delta in pixels
	 */
	override fun dispatchRawDelta(delta: Float): Float {
		return onDelta(delta)
	}

	override suspend fun scroll(
		scrollPriority: MutatePriority,
		block: suspend ScrollScope.() -> Unit
	): Unit = coroutineScope {
		// Runs block under mutatorMutex with scrollScope as receiver, so scrollBy calls inside it
		// reach onDelta.
		mutatorMutex.mutateWith(
			receiver = scrollScope,
			priority = scrollPriority
		) {
			isScrollingState.value = true
			try {
				block()
			} finally {
				isScrollingState.value = false
			}
		}
	}
}
