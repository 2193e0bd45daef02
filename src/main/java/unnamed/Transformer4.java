package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Transforms a modifier using the given bounds.
 */
public interface Transformer4 {

  /**
   * Returns the modifier to use in place of the given one. layoutCoordinates supplies the bounds
   * it is fitted to.
   */
  Modifier apply(Modifier modifier, androidx.compose.ui.Alignment layoutCoordinates);
}
