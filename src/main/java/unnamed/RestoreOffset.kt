/*
 * Restore half of OffsetScrollState.Saver; maxOffset starts unbounded again.
 */
package unnamed

object RestoreOffset : (Int) -> OffsetScrollState {
  override fun invoke(offset: Int): OffsetScrollState {
    return OffsetScrollState(offset)
  }
}
