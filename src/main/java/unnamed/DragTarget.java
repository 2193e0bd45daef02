package unnamed;

import android.graphics.Rect;

/**
 * A place that files dragged over the list can be dropped on: a file row, or the whole files
 * screen. The drag goes to the target whose bounds hold the finger; where several do, the one
 * with the lowest weight.
 */
public interface DragTarget {

  /** The target's rectangle in screen coordinates. */
  Rect getBounds();

  int getWeight();

  /** The drag was dropped while the finger was in this target's bounds. */
  void onDragStart(DragInfo dragInfo);

  /** The finger has come into this target's bounds. */
  void onDragEnter(DragInfo dragInfo);

  /** The finger has left this target's bounds, or the drag ended over it. */
  void onDragExit(DragInfo dragInfo);
}
