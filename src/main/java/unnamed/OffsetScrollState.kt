/*
 * Holds a scroll offset in whole pixels, clamped to 0..maxOffset and stored in snapshot state so
 * that readers recompose. All scrolling goes through the delegate, which rounds each delta to
 * whole pixels and carries the fractional part into the next delta. The Saver keeps only the
 * offset.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.math.roundToInt

class OffsetScrollState(
  initialOffset: Int
) : ScrollableState {
  private val offsetState = mutableStateOf(initialOffset, structuralEqualityPolicy())
  var offset: Int
    get() { return offsetState.value }
    private set(newValue) { offsetState.value = newValue }

  val interactionSource: MutableInteractionSource = MutableInteractionSource()

  /**
   * Int.MAX_VALUE leaves scrolling effectively unbounded until a real maximum is assigned.
   */
  private var maxOffsetState = mutableStateOf(Int.MAX_VALUE, structuralEqualityPolicy())
  var maxOffset: Int
    get() { return maxOffsetState.value }
    set(newValue) {
      maxOffsetState.value = newValue
      // Shrinking the maximum pulls the offset back inside it, for example offset 500 with a new
      // max of 300 becomes 300.
      if (offset > newValue) { offset = newValue }
    }

  /**
   * Sub-pixel leftover from the last delta, between -0.5 and 0.5.
   */
  private var fractionalRemainder: Float = 0f

  private val delegate = ScrollableState { scrollDelta ->
    val oldOffset = offset.toFloat()
    // Example: offset 10 and delta 2.6 give 12.6, so offset becomes 13 and the remainder is -0.4.
    // A next delta of 1.0 gives 13.6, so offset becomes 14.
    val unclampedOffset = oldOffset + scrollDelta + fractionalRemainder
    val newOffset = unclampedOffset.coerceIn(minimumValue = 0f, maximumValue = maxOffset.toFloat())
    val wasClamped = unclampedOffset != newOffset
    val actualConsumed = newOffset - oldOffset

    // Whole pixels go to the offset, the fraction is carried over to the next delta
    val actualOffsetDelta = actualConsumed.roundToInt()
    offset = oldOffset.toInt() + actualOffsetDelta
    fractionalRemainder = actualConsumed - actualOffsetDelta

    // At an edge only the movement that actually happened is reported, for example offset 95, max
    // 100 and delta 10 returns 5, which lets a parent take the rest.
    if (wasClamped) {
      actualConsumed
    } else {
      // When not clamped the full delta is reported as consumed, even though the carried remainder
      // went into the offset.
      scrollDelta
    }
  }

  override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
    delegate.scroll(scrollPriority, block)
  }

  override fun dispatchRawDelta(delta: Float): Float {
    return delegate.dispatchRawDelta(delta)
  }

  override val isScrollInProgress: Boolean
    get() = delegate.isScrollInProgress

  companion object {
    val Saver: Saver<OffsetScrollState, *> = Saver(save = SaveOffset, restore = RestoreOffset)
  }
}
