package unnamed;

/**
 * The screen-wide owner of a files drag: it moves the shadow under the finger and tells the drop
 * targets under it. The files screen reaches it through its host (DragController).
 */
public interface DragHost {

  /** Follows a whole drag, wherever the finger is. */
  interface Listener {

    /** The drag has begun (the shadow is shown), or the finger moved during it. */
    void onDragMove(DragInfo dragInfo);

    /** The drag is over, dropped or cancelled. */
    void onDragEnd(DragInfo dragInfo);
  }
}
