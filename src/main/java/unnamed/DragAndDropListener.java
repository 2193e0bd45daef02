package unnamed;

/**
 * Told by a file view when files are dropped on it, and when the finger enters or leaves that
 * view, so that it can decide what a drop there would do.
 */
public interface DragAndDropListener {

  void onDragStart(DragInfo dragInfo);

  void onDragEnter(DragInfo dragInfo);

  void onDragExit(DragInfo dragInfo);
}
