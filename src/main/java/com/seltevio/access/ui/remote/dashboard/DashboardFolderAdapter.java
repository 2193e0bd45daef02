/*
 * Adapter for the contents of one dashboard folder, with editing by drag and drop. Every edit
 * works on copies of child-id lists: the code rebuilds the affected folder or parent nodes with
 * withChildrenIds and hands them to the manager's setApps, often several in one call. Folders made
 * during a drag through createNewFolder are tracked in newFolderIds, a list shared by reference
 * with every adapter opened from this one. After each insert or drop, collapseSingleChildFolders
 * turns a tracked folder that holds a single app back into that app. Bound holders are kept by app
 * id so drag targets can be found.
 */
package com.seltevio.access.ui.remote.dashboard;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.MapMaker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsParam;
import unnamed.AppFolderAdapter;
import unnamed.AppItemIcons;
import unnamed.AppNode;
import unnamed.DashboardDeps;
import unnamed.DimenIds;
import unnamed.DragItem;
import unnamed.DrawableIds;
import unnamed.FeaturePolicy;
import unnamed.IconDragShadowBuilder;
import unnamed.PopupView;
import unnamed.ViewResourceIds;
import unnamed.StringIds;

public class DashboardFolderAdapter extends AppFolderAdapter implements NestedRecyclerView.FolderAdapter {

	/**
	 * Bound holders by app id, refreshed on each bind. Weak values let a holder drop out once
	 * nothing else holds it, so findHolderFor may return null.
	 */
	public final Map<String, ViewHolder> viewHolders = new MapMaker().weakValues().makeMap();
	/**
	 * The same list object is passed into each adapter that openFolder creates, so additions and
	 * removals are seen along the whole chain.
	 */
	public final List<String> newFolderIds;
	public ItemClickListener itemClickListener;
	public boolean hideOnDragOutside = true;
	public NestedRecyclerView.OnItemAnchorListener anchorListener;
	public boolean renameFolderEnabled = true;
	public boolean checkMarksEnabled = true;
	public boolean dragEnabled = true;
	public FolderContainer folderContainer;
	public FeaturePolicy.SortMode sortMode = FeaturePolicy.SortMode.ARRANGED;
	public FeaturePolicy.FilterMode filterMode = FeaturePolicy.FilterMode.ALL_APPS;
	public boolean filterEnabled = true;

	public DashboardFolderAdapter(Context context, DashboardDeps deps, AppNode folder) {

		this(context, deps, folder, new ArrayList<String>());
	}

	public DashboardFolderAdapter(Context context, DashboardDeps deps, AppNode folder, List<String> newFolderIds) {

		super(context, deps, folder);
		this.newFolderIds = newFolderIds;
	}

	@Override
	public ViewHolder findHolderFor(Object item) {

		// item must be a DragItem, which is the local state the long-click handler attaches when a
		// drag starts.
		String appId = ((DragItem) item).getId();
		return viewHolders.get(appId);
	}

	public final void handleItemClick(View itemView, int position) {

		if (position == RecyclerView.NO_POSITION) {
			return;
		}
		final AppNode item = getItem(position);
		switch (item.getType()) {
			case APPLICATION:
				handleAppClick(itemView, item);
				break;
			case FOLDER:
				handleFolderClick(position, itemView);
				break;
			default:
				// Only applications and folders are handled; any other type throws.
				throw new IllegalStateException("All cases must be proceeded explicitly.");
		}
	}

	public final void handleAppClick(View v, AppNode item) {

		if (itemClickListener != null) {
			itemClickListener.onItemClicked(v, item);
		}
	}

	public final void handleFolderClick(int position, View itemView) {

		if (anchorListener != null) {
			anchorListener.onItemAnchored(position, itemView);
		}
	}

	public final void openFolder(final AppNode folder) {

		// A non-folder is first wrapped in a new folder under this folder, which also tracks it in
		// newFolderIds. The child adapter copies this adapter's drag, hide, rename, check-mark,
		// container and click settings.
		final AppNode realFolder;
		if (folder.getType() == AppNode.AppItemType.FOLDER) {
			realFolder = folder;
		} else {
			realFolder = createNewFolder(Collections.singletonList(folder.getAppId()));
		}
		DashboardFolderAdapter adapter =
				new DashboardFolderAdapter(getContext(), getDashboardDeps(), realFolder, newFolderIds);
		adapter.setDragEnabled(dragEnabled);
		adapter.setHideOnDragOutside(hideOnDragOutside);
		adapter.setRenameFolderEnabled(renameFolderEnabled);
		adapter.setCheckMarksEnabled(checkMarksEnabled);
		adapter.setFolderContainer(folderContainer);
		adapter.setTextColor2(Color.BLACK);
		adapter.setItemClickListener(itemClickListener);
		folderContainer.setAdapter(adapter);
		folderContainer.setName(realFolder.getFriendlyName());
		folderContainer.setHideOnDragOutside(hideOnDragOutside);
		folderContainer.setRenameFolderEnabled(renameFolderEnabled);
		// The back icon is hidden when the given node sits directly under the root.
		boolean isTopLevel = RemoteDashboardManager.ROOT_ITEM_ID.equals(folder.getParentId());
		folderContainer.setBackIconVisible(!isTopLevel);
		folderContainer.setOnBackClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Back opens the parent through this adapter's openFolder, so a fresh adapter is
				// built for the parent.
				AppNode parent = getDashboardManager().getApp(realFolder.getParentId());
				openFolder(parent);
			}
		});
	}

	public final void cleanupDraggedFolder() {

		// Acts only once this folder has no children left. Its id is then removed from the
		// parent's stored child list and the parent is saved; the parent node must exist. If the
		// parent does not list this folder, nothing is saved.
		if (getFolder().getChildrenIds().size() == 0) {
			String parentFolderId = getFolder().getParentId();
			AppNode parentFolder = getDashboardManager().getApp(parentFolderId);

			List<String> parentChildIds = new ArrayList<>(parentFolder.getChildrenIds());
			int index = parentChildIds.indexOf(getFolder().getAppId());
			if (index >= 0) {
				parentChildIds.remove(index);
				AppNode updatedParent = parentFolder.withChildrenIds(parentChildIds);
				getDashboardManager().setApps(updatedParent);
			}
		}
	}

	public final void collapseSingleChildFolders() {

		List<String> itemsToRemove = new ArrayList<>();

		// Walks the tracked folders from newest to oldest. A folder whose single child is not a
		// folder gives that child its slot in the parent: parent [A, F, C] with F holding [B]
		// becomes [A, B, C], and F stops being tracked. Folders with no children, several children
		// or a folder child stay tracked.
		for (int i = newFolderIds.size() - 1; i >= 0; i--) {
			String folderId = newFolderIds.get(i);
			AppNode dragFolder = getDashboardManager().getApp(folderId);
			// Ids the manager no longer knows are skipped but kept in the list.
			if (dragFolder == null) {
				continue;
			}
			if (dragFolder.getChildrenIds().size() == 1) {
				String itemId = dragFolder.getChildrenIds().get(0);
				AppNode item = getDashboardManager().getApp(itemId);
				if (item.getType() != AppNode.AppItemType.FOLDER) {
					String parentFolderId = dragFolder.getParentId();
					AppNode parentFolder = getDashboardManager().getApp(parentFolderId);

					List<String> parentChildIds = new ArrayList<>(parentFolder.getChildrenIds());
					int index = parentChildIds.indexOf(folderId);
					if (index != -1) {
						parentChildIds.set(index, itemId);
						AppNode updatedParent = parentFolder.withChildrenIds(parentChildIds);
						getDashboardManager().setApps(updatedParent);
						itemsToRemove.add(folderId);
					}
				}
			}
		}

		// Removal waits until after the loop so the indexed walk is not disturbed.
		newFolderIds.removeAll(itemsToRemove);
	}

	public void setSortMode(FeaturePolicy.SortMode sortMode) {

		this.sortMode = sortMode;
		// A new sort order changes getVisibleItems, so a refresh is scheduled. setFilterMode
		// affects only the next search.
		scheduleRefresh();
	}

	public void setFilterMode(FeaturePolicy.FilterMode filterMode) {

		this.filterMode = filterMode;
	}

	public void setColumnMode(FeaturePolicy.ColumnMode columnMode) {

		setLinearLayout(columnMode == FeaturePolicy.ColumnMode.LIST);
		scheduleRefresh();
	}

	/**
	 * While enabled, a search covers only this folder's items if the filter mode says so; searches
	 * with the filter disabled cover every app of the desktop.
	 */
	public void setFilterEnabled(boolean filterEnabled) {

		this.filterEnabled = filterEnabled;
	}

	/**
	 * Takes the highlight off every shown item.
	 */
	public void resetSelection() {

		for (ViewHolder holder : viewHolders.values()) {
			holder.itemView.setSelected(false);
		}
	}

	@Override
	public List<AppNode> getVisibleItems() {

		List<AppNode> items = super.getVisibleItems();
		// Orders other than BY_NAME return the superclass list as is. BY_NAME sorts a copy by
		// friendly name, ignoring case, so [beta, Alpha] shows as [Alpha, beta].
		if (sortMode != FeaturePolicy.SortMode.BY_NAME) {
			return items;
		}
		List<AppNode> sorted = new ArrayList<>(items);
		Collections.sort(sorted, new Comparator<AppNode>() {

			@Override
			public int compare(AppNode lhs, AppNode rhs) {

				return lhs.getFriendlyName().compareToIgnoreCase(rhs.getFriendlyName());
			}
		});
		return sorted;
	}

	@Override
	public List<AppNode> getSourceItems() {

		// With filtering on and the DASHBOARD_APPS mode, searches see only this folder's visible
		// items; otherwise the superclass decides the source.
		if (filterEnabled && filterMode == FeaturePolicy.FilterMode.DASHBOARD_APPS) {
			return getVisibleItems();
		}
		return super.getSourceItems();
	}

	/**
	 * An item is dragged out of a folder when this list is not the folder that holds it.
	 */
	@Override
	public boolean isDraggingOutOfFolder(Object item) {

		if (!(item instanceof DragItem)) {
			return false;
		}
		AppNode app = getDashboardManager().getApp(((DragItem) item).getId());
		return app != null && !getFolder().getAppId().equals(app.getParentId());
	}

	public void setHideOnDragOutside(boolean hideOnDragOutside) {

		this.hideOnDragOutside = hideOnDragOutside;
	}

	public void setDragEnabled(boolean dragEnabled) {

		this.dragEnabled = dragEnabled;
	}

	public void setFolderContainer(FolderContainer folderContainer) {

		this.folderContainer = folderContainer;
	}

	public void setItemClickListener(ItemClickListener itemClickListener) {

		this.itemClickListener = itemClickListener;
	}

	@Override
	public void setOnItemAnchorListener(NestedRecyclerView.OnItemAnchorListener anchorListener) {

		this.anchorListener = anchorListener;
	}

	public void setRenameFolderEnabled(boolean enabled) {

		this.renameFolderEnabled = enabled;
	}

	public void setCheckMarksEnabled(boolean checkMarksEnabled) {

		this.checkMarksEnabled = checkMarksEnabled;
	}

	@Override
	public void setFolderTitle(String title) {

		AppItemIcons.rename(getFolder(), title);
	}

	@Override
	public void insertItem(Object item, int location, boolean after) {

		String draggedAppId = ((DragItem) item).getId();
		AppNode draggedApp = getDashboardManager().getApp(draggedAppId);
		// The dragged app must have a parent, or checkNotNull throws. An app missing from its
		// parent's list ends the insert with no change.
		String oldParentId = Preconditions.checkNotNull(draggedApp.getParentId());
		AppNode oldParent = getDashboardManager().getApp(oldParentId);
		List<String> oldParentChildIds = new ArrayList<>(oldParent.getChildrenIds());
		int oldIndex = oldParentChildIds.indexOf(draggedAppId);
		if (oldIndex < 0) {
			return;
		}

		int actualTo;
		if (oldParentId.equals(getFolder().getAppId())) {
			// Reorder inside this folder: location is clamped to the last index and after is not
			// used. Example: with [A, B, C, D], dragging A from 0 to location 9 gives actualTo 3,
			// so the list becomes [B, C, D] and then [B, C, D, A]. Dropping back at the item's own
			// index returns early.
			actualTo = Math.min(location, oldParentChildIds.size() - 1);
			if (actualTo == oldIndex) {
				return;
			}
			oldParentChildIds.remove(oldIndex);
			oldParentChildIds.add(actualTo, draggedAppId);
			AppNode newParent = oldParent.withChildrenIds(oldParentChildIds);

			getDashboardManager().setApps(newParent);
		} else {
			oldParentChildIds.remove(oldIndex);
			String selfId = getFolder().getAppId();
			List<String> myChildIds = new ArrayList<>(getFolder().getChildrenIds());
			// Move in from another folder. The child's slot in the parent is handed to this folder
			// when three things hold: the source is this folder's parent, the parent does not list
			// this folder yet, and this folder holds one child. Example: with parent [X, S, Y] and
			// this folder F holding [S], moving X in leaves [S, Y], which becomes [F, Y].
			if (oldParentId.equals(getFolder().getParentId()) && !oldParentChildIds.contains(selfId)
					&& myChildIds.size() == 1) {
				String lastSibling = myChildIds.get(0);
				int index = oldParentChildIds.indexOf(lastSibling);
				if (index >= 0) {
					oldParentChildIds.set(index, selfId);
				}
			}
			AppNode newParent = oldParent.withChildrenIds(oldParentChildIds);
			// The insert point is one past location when after is set, capped at the child count.
			// In the example, location 0 with after gives 1, so F holds [S, X]. Both changed nodes
			// are saved in one setApps call.
			actualTo = Math.min(location + (after ? 1 : 0), myChildIds.size());
			myChildIds.add(actualTo, draggedAppId);
			AppNode updatedFolder = getFolder().withChildrenIds(myChildIds);
			getDashboardManager().setApps(updatedFolder, newParent);
		}
		collapseSingleChildFolders();

		// Statistics.
		Analytics.getInstance()
				.logEventWithParams(AnalyticsEvent.DASHBOARD_APP_MOVED,
						ImmutableMap.of(AnalyticsParam.APPLICATION, draggedApp.getFriendlyName(),
								AnalyticsParam.APPLICATION_INDEX_FROM, String.valueOf(oldIndex),
								AnalyticsParam.APPLICATION_INDEX_TO, String.valueOf(actualTo)));
	}

	@Override
	public void dropItem(Object item, RecyclerView.ViewHolder target) {

		String draggedAppId = ((DragItem) item).getId();
		AppNode draggedApp = getDashboardManager().getApp(draggedAppId);
		String oldParentId = Preconditions.checkNotNull(draggedApp.getParentId());
		AppNode oldParent = getDashboardManager().getApp(oldParentId);
		List<String> oldParentChildIds = new ArrayList<>(oldParent.getChildrenIds());

		AppNode dropTarget = ((ViewHolder) target).getNode();
		// Dropping on a folder appends the dragged id to the end of its children and removes it
		// from its old parent.
		if (dropTarget.getType() == AppNode.AppItemType.FOLDER) {
			oldParentChildIds.remove(draggedAppId);
			AppNode newParent = oldParent.withChildrenIds(oldParentChildIds);

			List<String> targetChildren = new ArrayList<>(dropTarget.getChildrenIds());
			targetChildren.add(draggedAppId);
			AppNode newTarget = dropTarget.withChildrenIds(targetChildren);
			getDashboardManager().setApps(newParent, newTarget);
		} else {
			String targetParentId = Preconditions.checkNotNull(dropTarget.getParentId());
			AppNode targetParent = getDashboardManager().getApp(targetParentId);
			// When both parents are the same node, one list is shared, so the replacement and the
			// removal land in it and both rebuilt nodes carry it. Example: with [A, B, C],
			// dragging C onto A creates folder N holding [A, C]; the list becomes [N, B, C] and
			// then [N, B].
			List<String> targetParentChildIds =
					targetParent == oldParent ? oldParentChildIds : new ArrayList<>(targetParent.getChildrenIds());
			int targetIndex = targetParentChildIds.indexOf(dropTarget.getAppId());
			AppNode newFolder = createNewFolder(ImmutableList.of(dropTarget.getAppId(), draggedAppId));
			// The target's slot is taken from the stored child list, since the shown order may be
			// sorted.
			targetParentChildIds.set(targetIndex, newFolder.getAppId());
			oldParentChildIds.remove(draggedAppId);
			AppNode newOldParent = oldParent.withChildrenIds(oldParentChildIds);
			AppNode newTargetParent = targetParent.withChildrenIds(targetParentChildIds);
			getDashboardManager().setApps(newOldParent, newTargetParent);
		}
		collapseSingleChildFolders();
	}

	@Override
	public boolean canDropItem(Object item, RecyclerView.ViewHolder target) {

		boolean canDrop = false;
		// Merging onto an item is allowed only in the root folder's adapter, only with
		// hideOnDragOutside set, and only for a dragged non-folder that is not over itself.
		if (item instanceof DragItem && RemoteDashboardManager.ROOT_ITEM_ID.equals(getFolder().getAppId())) {
			String itemId = ((DragItem) item).getId();
			AppNode folder = getDashboardManager().getApp(itemId);
			if (folder.getType() == AppNode.AppItemType.FOLDER) {
				return false;
			}
			boolean draggedOnSelf = itemId.equals(((ViewHolder) target).getNode().getAppId());
			canDrop = hideOnDragOutside && !draggedOnSelf;
		}
		return canDrop;
	}

	@Override
	public boolean isFolderMoveTarget(Object item) {

		boolean canDrop = false;
		if (item instanceof DragItem) {
			String itemId = ((DragItem) item).getId();
			AppNode app = getDashboardManager().getApp(itemId);
			boolean sameParent = getFolder().getAppId().equals(app.getParentId());
			// Accepts a move when hideOnDragOutside is set or when the item already belongs to
			// this folder.
			canDrop = hideOnDragOutside || sameParent;
		}
		return canDrop;
	}

	public boolean containsItem(Object item) {

		boolean found = false;
		if (item instanceof DragItem) {
			String appId = ((DragItem) item).getId();
			// Searches the displayed list, so during a search only matching items count.
			for (AppNode app : getDisplayedItems()) {
				if (appId.equals(app.getAppId())) {
					found = true;
					break;
				}
			}
		}
		return found;
	}

	@Override
	public void cancelDrag(Object item) {

		// Forgets every tracked new folder, for every adapter sharing the list. It then removes
		// this folder from its parent if the folder was left empty.
		newFolderIds.clear();
		cleanupDraggedFolder();
	}

	@Override
	public PopupView getFolderPopup() {

		return folderContainer;
	}

	@Override
	public void expandItem(int folderLocation) {

		openFolder(getItem(folderLocation));
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		return createItemViewHolder(parent, viewType);
	}

	public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

		ViewHolder vh = super.onCreateViewHolder(parent, viewType);
		// The context menu listener is the click listener set when the holder is created; later
		// setItemClickListener calls do not reach existing holders' menus.
		vh.itemView.setOnCreateContextMenuListener(itemClickListener);
		return vh;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {

		super.onBindViewHolder(holder, position);
		final ApplicationView v = (ApplicationView) holder.itemView;

		final AppNode node = holder.getNode();
		viewHolders.put(node.getAppId(), holder);
		v.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Reads the position at click time, since the item may have moved since this bind.
				handleItemClick(v, holder.getAdapterPosition());
			}
		});
		v.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View view) {

				if (!dragEnabled) {
					return false;
				}

				ApplicationView appView = (ApplicationView) view;
				Uri iconUri = node.getIconUri();
				ClipData data = ClipData.newRawUri(node.getFriendlyName(), iconUri);
				View.DragShadowBuilder shadowBuilder = new IconDragShadowBuilder(appView.getIconView());
				// The DragItem passed as local state is what insertItem, dropItem and the other
				// drag checks cast. The clip carries the name and icon URI, and the shadow is
				// drawn from the icon.
				appView.startDragAndDrop(data, shadowBuilder, new DragItem(node.getAppId()), 0);

				Analytics.getInstance().logEventWithParam(AnalyticsEvent.DASHBOARD_EDIT_BUTTON_CLICKED,
						AnalyticsParam.VIA, "Tap");
				return true;
			}
		});
		TextView textView = (TextView) v.findViewById(ViewResourceIds.view_label);
		// During a search, results already among the manager's app ids get a check mark. Otherwise
		// the mark and its padding are cleared, since recycled views may still show them.
		if (checkMarksEnabled && isFiltering() && getDashboardManager().getAppIds().contains(node.getAppId())) {
			textView.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_check, 0, 0, 0);
			textView.setCompoundDrawablePadding(
					getContext().getResources().getDimensionPixelSize(DimenIds.dashboard_check_padding));
		} else {
			textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			textView.setCompoundDrawablePadding(0);
		}
	}

	public final AppNode createNewFolder(List<String> children) {

		// New folders go under this adapter's folder with a name from a string resource. Tracking
		// the id lets collapseSingleChildFolders undo them later.
		String parentFolderId = getFolder().getAppId();
		String folderName = getContext().getString(StringIds.dashboard_new_folder);
		AppNode node = getDashboardManager().createFolder(parentFolderId, folderName, children);
		newFolderIds.add(node.getAppId());
		return node;
	}

	public interface ItemClickListener extends View.OnCreateContextMenuListener {

		void onItemClicked(View view, AppNode item);
	}
}
