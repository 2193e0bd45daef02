/*
 * Keeps a drag-and-drop overlay in step with the current selection and a DragMode. The constructor
 * loads the three mode drawables and finds the label, size and icon views inside overlayView, then
 * starts in MOVE_BLOCKED. Each later setMode that changes the mode redraws through updateOverlay.
 * That method reads the selected items from SelectionModel, then picks the mode icon, a label and
 * the summed on-disk size. It also asks FilesDragImageProvider to load a stacked icon built from
 * at most three of the items.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.utils.FontUtils;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FolderModel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DragOverlay {

	/**
	 * The blocked modes still choose the move or copy label, but they show the cancel icon.
	 */
	public enum DragMode {
		MOVE,
		COPY,
		MOVE_BLOCKED,
		COPY_BLOCKED


	}


	public final SelectionModel selectionModel;
	public final Context context;
	public final FilesDragImageProvider thumbnailLoader;

	public final View dragView;
	public final View overlayView;
	public final TextView labelView;
	public final TextView sizeView;
	public final ImageView modeIcon;
	public final ImageView fileIcon;

	public final Drawable moveDrawable;
	public final Drawable copyDrawable;
	public final Drawable cancelDrawable;

	/**
	 * Null until the constructor's setMode call, so that first call is never skipped by the
	 * equality check.
	 */
	public DragMode currentMode;


	public DragOverlay(Context context, View dragView, View overlayView, SelectionModel selectionModel, FilesDragImageProvider thumbnailLoader) {
		this.context = context;
		this.selectionModel = selectionModel;
		this.thumbnailLoader = thumbnailLoader;
		context.getResources();

		moveDrawable = ResourceColors.getDrawable(context, DrawableIds2.files_list_dnd_move);
		copyDrawable = ResourceColors.getDrawable(context, DrawableIds2.files_list_dnd_copy);
		cancelDrawable = ResourceColors.getDrawable(context, DrawableIds2.files_list_dnd_cancel);

		this.dragView = dragView;
		this.overlayView = overlayView;
		this.labelView = overlayView.findViewById(ResourceIds.view_drag_label);
		this.sizeView = overlayView.findViewById(ResourceIds.view_drag_size);
		this.modeIcon = overlayView.findViewById(ResourceIds.view_drag_mode_icon);
		this.fileIcon = overlayView.findViewById(ResourceIds.view_drag_file_icon);

		FontUtils.applyFontStyle(sizeView, FontUtils.FontStyle.LIGHT);
		setMode(DragMode.MOVE_BLOCKED);
	}


	public View getDragView() {
		return dragView;
	}

	public View getOverlayView() {
		return overlayView;
	}

	public final void setLabelText(String text) {
		labelView.setText(text);
	}


	public void setMode(DragMode mode) {
		// Setting the same mode again does nothing, so a changed selection is not redrawn through
		// this path.
		if (currentMode == mode) {
			return;
		}
		currentMode = mode;
		updateOverlay();
	}

	public final void setSizeText(String text) {
		sizeView.setText(text);
	}


	public void updateOverlay() {
		Set<FileItem> selectedItems = selectionModel.getSelectedItems();
		// With no selection, every view keeps what it showed before, including the mode icon.
		if (selectedItems == null || selectedItems.size() == 0) {
			return;
		}
		// mainItem is whichever item the set's iterator yields first; its name and default icon
		// stand for the whole selection.
		FileItem mainItem = selectedItems.iterator().next();
		switch (currentMode) {
			case MOVE:
				modeIcon.setImageDrawable(moveDrawable);
				break;
			case COPY:
				modeIcon.setImageDrawable(copyDrawable);
				break;
			// MOVE_BLOCKED and COPY_BLOCKED both end up here.
			default:
				modeIcon.setImageDrawable(cancelDrawable);
				break;
		}

		// Several items get a move or copy sentence, while a single item shows its own name.
		if (selectedItems.size() > 1) {
			String text = null;
			if (currentMode == DragMode.MOVE || currentMode == DragMode.MOVE_BLOCKED) {
				text = context.getString(StringResources.files_drag_and_drop_move_items);
			} else if (currentMode == DragMode.COPY || currentMode == DragMode.COPY_BLOCKED) {
				text = context.getString(StringResources.files_drag_and_drop_copy_items);
			}
			setLabelText(text);
		} else {
			setLabelText(mainItem.getName());
		}

		// Sizes are summed as a long; e.g. 1,500 and 2,500 bytes give 4,000 before formatting.
		long totalSize = 0;
		for (FileItem item : selectedItems) {
			totalSize += item.getSizeOnDisk();
		}
		setSizeText(FileSizeFormatter.formatFileSize(context, totalSize));

		List<FilesDragImageProvider.DragItem> dragItems = CollectionUtils.newArrayList();
		Iterator<FileItem> iterator = selectedItems.iterator();
		// With five selected items, min(3, 5) = 3, so only the first three are taken. Folders get
		// a fixed folder drawable URI instead of their own item.
		for (int i = 0; i < Math.min(3, selectedItems.size()); i++) {
			FileItem item = iterator.next();
			if (item instanceof FolderModel) {
				dragItems.add(new FilesDragImageProvider.DragItem(UriUtils.drawableUri(context, DrawableIds2.files_folder_small)));
			} else {
				dragItems.add(new FilesDragImageProvider.DragItem(item));
			}
		}

		// The entries are wrapped in one DragItem, and mainItem's default icon is passed along
		// with them to the load.
		thumbnailLoader.loadInto(fileIcon, new FilesDragImageProvider.DragItem(dragItems), mainItem.getDefaultIcon());
	}

}
