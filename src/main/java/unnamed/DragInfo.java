package unnamed;

import com.seltevio.files.ui.filesmodel.FileItem;

import java.util.Set;

/**
 * What the drag host hands to targets and callbacks with each drag event: the drag in progress,
 * that is, the files being dragged.
 */
public final class DragInfo {

  public final Set<FileItem> items;

  public DragInfo(Set<FileItem> items) {
    this.items = items;
  }

  /** The dragged files. */
  public Set<FileItem> getSourceItem() {
    return items;
  }
}
