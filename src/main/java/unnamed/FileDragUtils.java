/*
 * Drag-and-drop rules for file items: whether a set of items may be dropped on a folder, whether
 * the drop is a move or a copy, and opening the paste dialog that carries it out.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.Clipboard;
import com.seltevio.files.ui.filesmodel.ItemActions;

import java.util.Collection;

public final class FileDragUtils {

    public static boolean isMoveOperation(Collection<FileItem> items,
                                          FileItem parent) {
        boolean isSourcesNotEmpty = items != null && items.size() > 0;
        boolean isParentNotEmpty = parent != null;
        // Only the first item is checked. A drop is a move when that item shares the target's file
        // system id; otherwise handleDrop copies.
        return isSourcesNotEmpty && isParentNotEmpty && items.iterator().next()
                .getFileSystemId().equals(parent.getFileSystemId());
    }

    public static boolean isSelectableFolder(FileItem item) {
        return item.getType().isFolder() && !item.isChecked();
    }

    public static boolean canDropOnto(Collection<FileItem> items,
                                      FileItem parent) {
        boolean isSourcesNotEmpty = items != null && items.size() > 0;
        boolean isParentNotEmpty = parent != null;
        if (isSourcesNotEmpty && isParentNotEmpty) {
            boolean allowedDropAction = parent.getActions().allows(ItemActions.Action.DROP);
            boolean itemInsideSelf = items.contains(parent);
            // Dropping is refused onto one of the dragged items, into the folder the first item
            // already sits in, or onto a target whose actions do not allow DROP.
            boolean sameParent = items.iterator().next().getParent().getPath().equals(parent.getPath());
            return !itemInsideSelf && !sameParent && allowedDropAction;
        } else {
            return false;
        }
    }

    public static void handleDrop(Collection<FileItem> items,
                                  FileItem parent,
                                  FilesBrowser browser,
                                  FragmentManager manager) {
        // parent must be non-null, since its path is read below even when the action falls back to
        // COPY.
        Clipboard.ClipboardAction action = FileDragUtils.isMoveOperation(items, parent) ?
                Clipboard.ClipboardAction.MOVE :
                Clipboard.ClipboardAction.COPY;
        browser.getClipboard().setAction(action);
        FilesPasteDialog.newInstance(parent.getPath(), true).show(manager, null);
        Analytics.getInstance().logEvent(AnalyticsEvent.FILES_DND_BROWSE_OR_DROP);
    }
}
