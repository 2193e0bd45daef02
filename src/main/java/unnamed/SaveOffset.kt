/*
 * Save half of OffsetScrollState.Saver; only the integer offset is stored.
 */
package unnamed

import androidx.compose.runtime.saveable.SaverScope

object SaveOffset : (SaverScope, OffsetScrollState) -> Int {
  override fun invoke(saverScope: SaverScope, state: OffsetScrollState): Int {
    return state.offset
  }
}
