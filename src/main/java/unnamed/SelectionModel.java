package unnamed;

import com.seltevio.files.ui.filesmodel.FileItem;

import java.util.Set;

/** The files that the drag overlay shows: those being dragged, or null while none are. */
public interface SelectionModel {

    Set<FileItem> getSelectedItems();
}
