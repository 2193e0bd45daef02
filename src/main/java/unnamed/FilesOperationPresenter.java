/*
 * Handles drag-and-drop callbacks for one fixed file item. Entering shows whether the dragged item
 * may be moved or copied there and, for a selectable folder, schedules a delayed task. Exiting
 * cancels that task, and the start callback cancels it and then drops the item or clears the
 * clipboard.
 */
package unnamed;

import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;

public class FilesOperationPresenter implements DragAndDropListener {

    public final Handler handler;
    public final DndBrowseTask cleanupRunnable;
    public final FragmentManager fragmentManager;
    public final FilesBrowser sourceModel;
    public final TransferOperation operation;
    /**
     * Fixed at construction, so every callback targets this one item.
     */
    public final FileItem currentModel;

    public FilesOperationPresenter(Handler handler,
                                   DndBrowseTask cleanupRunnable,
                                   FragmentManager fragmentManager,
                                   TransferOperation operation, FilesBrowser sourceModel,
                                   FileItem currentModel) {
        this.handler = handler;
        this.cleanupRunnable = cleanupRunnable;
        this.fragmentManager = fragmentManager;
        this.sourceModel = sourceModel;
        this.operation = operation;
        this.currentModel = currentModel;
    }

    @Override
    public void onDragStart(DragInfo operation) {
        handler.removeCallbacks(cleanupRunnable);
        performTransfer(operation, getCurrentModel(), sourceModel, fragmentManager);
    }

    public FileItem getCurrentModel() {
        return currentModel;
    }

    @Override
    public void onDragExit(DragInfo operation) {
        handler.removeCallbacks(cleanupRunnable);
    }

    @Override
    public void onDragEnter(DragInfo operation) {
        // Uses the stored transfer, not the callback's argument, when setting the mode.
        updateTransferMode(this.operation, getCurrentModel(), handler, cleanupRunnable);
    }

    public final void updateTransferMode(TransferOperation transfer, FileItem hoverModel, Handler handler, DndBrowseTask runnable) {
        // Starts from a blocked mode that still tells move from copy, judged against the parent of
        // the browsed folder; it stays blocked unless the hovered item accepts the drop.
        DragOverlay.DragMode mode =
            FileDragUtils.isMoveOperation(operation.getSourceItem(), sourceModel.getParent()) ?
                DragOverlay.DragMode.MOVE_BLOCKED :
                DragOverlay.DragMode.COPY_BLOCKED;

        if (FileDragUtils.isSelectableFolder(hoverModel))
        {
            runnable.setFileItem(hoverModel);
            // Unless exit or start removes it first, the task runs with this folder after 1500 ms
            // of hovering.
            handler.postDelayed(runnable, 1500L);

            if (FileDragUtils.canDropOnto(transfer.getSourceItem(), hoverModel))
            {
                mode = FileDragUtils.isMoveOperation(transfer.getSourceItem(), hoverModel) ? DragOverlay.DragMode.MOVE : DragOverlay.DragMode.COPY;
            }
        }

        transfer.setMode(mode);
    }

    public final void performTransfer(DragInfo operation, FileItem target, FilesBrowser sourceModel,
                                 FragmentManager fragmentManager) {
        // Drops only where canDropOnto allows; any other drop clears the source browser's
        // clipboard.
        if (FileDragUtils.canDropOnto(operation.getSourceItem(), target))
        {
            FileDragUtils.handleDrop(operation.getSourceItem(), target, sourceModel, fragmentManager);
        } else {
            // Otherwise clear the clipboard
            sourceModel.getClipboard().clear();
        }
    }

}
