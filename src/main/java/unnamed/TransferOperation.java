package unnamed;

import com.seltevio.files.ui.filesmodel.FileItem;

import java.util.Set;

/**
 * A files drag as a drop target's presenter sees it: the files being dragged, and the mode (move
 * or copy, allowed or blocked) that the drag shadow shows for the target under the finger.
 */
public interface TransferOperation {

    Set<FileItem> getSourceItem();

    void setMode(DragOverlay.DragMode mode);
}
