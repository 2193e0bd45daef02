package unnamed;

import com.seltevio.files.ui.filesmodel.FileItem;

import java.util.Set;

/**
 * What the drag host hands to targets and callbacks with each drag event: the drag in progress,
 * with the items being dragged.
 */
public final class DragInfo {
  public final Set<FileItem> data;

  public DragInfo(Set<FileItem> data) {
    this.data = data;
  }

  /** The items being dragged. */
  public Set<FileItem> getData() {
    return data;
  }
}
