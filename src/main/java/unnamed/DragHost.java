package unnamed;

import android.graphics.Point;
import android.view.MotionEvent;

import com.seltevio.files.ui.filesmodel.FileItem;

import java.util.Set;

/**
 * The screen-wide owner of a files drag: it moves the shadow under the finger and tells the drop
 * targets under it. The files screen reaches it through its host.
 */
public interface DragHost {

  /** Follows a whole drag, wherever the finger is. */
  interface Listener {

    /** The drag has begun (the shadow is shown), or the finger moved during it. */
    void onDragMove(DragInfo dragInfo);

    /** The drag is over, dropped or cancelled. */
    void onDragEnd(DragInfo dragInfo);
  }

  void addHelper(DropTarget target);

  void removeHelper(DropTarget target);

  void addListener(Callback callback);

  void removeListener(Callback callback);

  boolean isDragging();

  /** Moves the drag to where the event's finger is. */
  void updateDragLocation(MotionEvent event);

  /** Starts dragging the items, the shadow of the given size held at touchPoint under shadowPoint. */
  void startDrag(Set<FileItem> items, Point shadowPoint, Point touchPoint, Point size);

  /** The items of the drag in progress, or null when no drag runs. */
  Set<FileItem> getDraggedItems();

  /** What a drop at the finger would do, shown on the drag shadow. */
  void setTransferMode(TransferState.Mode mode);
}
