/*
 * Abstract RecyclerView adapter that shows AppNode items in ApplicationView cells. Subclasses
 * supply the unfiltered list through getVisibleItems. Every position-based call (count, item, id,
 * binding) reads getDisplayedItems, which switches to the SearchFilter's result list while a
 * search is active. A search runs through Filter: performFiltering builds a sorted match list from
 * getSourceItems, and publishResults stores it and redraws all rows. onAttachedToWindow and
 * onDetachedFromWindow register and unregister the adapter with three change sources, whose
 * callbacks are empty here for subclasses to fill.
 */
package com.seltevio.access.ui.remote.dashboard;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.seltevio.access.utils.protobuffers.Desktop_proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AppNode;
import unnamed.DashboardDeps;
import unnamed.IconLoader;
import unnamed.RemoteImageStore;
import unnamed.ResourceColors;
import unnamed.StringIds;

public abstract class ApplicationAdapter extends RecyclerView.Adapter<ApplicationAdapter.ViewHolder>
		implements Filterable, RemoteDashboardManager.DashboardListener, DashboardDeps.DesktopListener,
		RemoteImageStore.RemoteImageListener {

	/**
	 * A non-null filteredItems list in this filter is what marks a search as active for the whole
	 * adapter.
	 */
	public final SearchFilter searchFilter = new SearchFilter();
	public final IconLoader imageLoader = IconLoader.getInstance();
	public final Context context;
	public final LayoutInflater inflater;
	public final Drawable placeholderIcon;
	public final DashboardDeps dashboardDeps;
	public final RemoteDashboardManager dashboardManager;
	public final RemoteImageStore imageProvider;

	public ApplicationAdapter(Context context, DashboardDeps deps) {

		this.context = context;
		inflater = LayoutInflater.from(context);
		// Default platform app icon, handed to the icon loader on every bind.
		placeholderIcon = ResourceColors.getDrawable(context, android.R.drawable.sym_def_app_icon);
		dashboardDeps = deps;
		dashboardManager = deps.getDashboardManager();
		imageProvider = deps.getImageProvider();
	}

	@Override
	public int getItemCount() {

		return getDisplayedItems().size();
	}

	@Override
	public long getItemId(int position) {

		// Out-of-range positions give id 0 instead of failing in the list lookup.
		if (position < 0 || position >= getItemCount()) {
			return 0;
		}
		AppNode item = getItem(position);
		// Packs two 32-bit hashes into one id, with the app id's hash in the high half and the
		// node's own hash in the low half. The mask stops sign extension. A node hash of -1 would
		// otherwise widen to all ones and wipe out the high half; masked, it becomes
		// 0x00000000FFFFFFFF.
		return (item.hashCode() & 0xFFFFFFFFL) | (long) item.getAppId().hashCode() << 32;
	}

	public Context getContext() {

		return context;
	}

	public DashboardDeps getDashboardDeps() {

		return dashboardDeps;
	}

	@Override
	public Filter getFilter() {

		return searchFilter;
	}

	public List<AppNode> getFilteredItems() {

		return searchFilter.getFilteredList();
	}

	public AppNode getItem(int position) {

		return getDisplayedItems().get(position);
	}

	/**
	 * getItemCount and getItem both go through here, so they agree on one list for a given filter
	 * state.
	 */
	public List<AppNode> getDisplayedItems() {

		if (isFiltering()) {
			return getFilteredItems();
		} else {
			return getVisibleItems();
		}
	}

	public LayoutInflater getInflater() {

		return inflater;
	}

	public RemoteDashboardManager getDashboardManager() {

		return dashboardManager;
	}

	public abstract List<AppNode> getVisibleItems();

	public List<AppNode> getSourceItems() {

		return getVisibleItems();
	}

	public void notifyItemsChanged() {

		notifyDataSetChanged();
	}

	public boolean isFiltering() {

		return searchFilter.isActive();
	}

	/**
	 * Each listener added here is removed again by onDetachedFromWindow, so the two calls should
	 * come in pairs.
	 */
	public void onAttachedToWindow() {

		dashboardDeps.addDesktopListener(this);
		dashboardManager.addListener(this);
		imageProvider.addListener(this);
	}

	public void onDetachedFromWindow() {

		dashboardDeps.removeDesktopListener(this);
		dashboardManager.removeListener(this);
		imageProvider.removeListener(this);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {

		final ApplicationView appView = (ApplicationView) holder.itemView;
		AppNode node = getItem(position);
		holder.node = node;
		appView.setDescription(node.getDescription());
		// Clears any icon a recycled view still shows from its previous node before the loader
		// sets the new one.
		appView.getIconView().setImageDrawable(null);
		appView.setBadgeLabel(node.getBadgeLabel());
		CharSequence title;
		ImageView iconView = appView.getIconView();
		// Maintenance nodes get a fully desaturated, half-transparent icon and a title formatted
		// from a string resource. The else branch resets both filter and alpha because a recycled
		// view may still carry the grey look.
		if (node.isInMaintenance()) {
			ColorMatrix matrix = new ColorMatrix();
			matrix.setSaturation(0);
			iconView.setColorFilter(new ColorMatrixColorFilter(matrix));
			iconView.setAlpha(0.5f);

			title = context.getString(StringIds.maintenance_mode_postfix, node.getFriendlyName());
		} else {
			iconView.clearColorFilter();
			iconView.setAlpha(1.0f);
			title = node.getFriendlyName();
		}
		appView.setLabel(title);

		imageLoader.loadIcon(appView.getIconView(), node, placeholderIcon);
	}

	/**
	 * The change callbacks do nothing here; subclasses override the ones they need.
	 */
	@Override
	public void onDesktopChanged(Desktop_proto.Desktop desktop) {

	}

	@Override
	public void onModelChanged(DashboardDeps deps) {

	}

	public void onDashboardDepsDetached(DashboardDeps deps) {

	}

	public void onDashboardDepsReady(DashboardDeps deps) {

	}

	@Override
	public void onReset(RemoteDashboardManager manager) {

	}

	@Override
	public void onUpdate(RemoteDashboardManager manager) {

	}

	@Override
	public void onImagesChanged(RemoteImageStore provider) {

	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		public AppNode node;

		public ViewHolder(ApplicationView itemView) {

			super(itemView);
		}

		public AppNode getNode() {

			return node;
		}
	}

	public final class SearchFilter extends Filter {

		public List<AppNode> filteredItems;

		public List<AppNode> getFilteredList() {

			// Throws IllegalStateException when no search is active, so callers check isActive or
			// isFiltering first.
			Preconditions.checkState(isActive());
			return filteredItems;
		}

		public boolean isActive() {

			return filteredItems != null;
		}

		@Override
		public CharSequence convertResultToString(Object resultValue) {

			if (resultValue == null) {
				return null;
			}
			return ((AppNode) resultValue).getFriendlyName();
		}

		/**
		 * Runs on the Filter's worker thread. An empty or null constraint yields null values,
		 * which publishResults stores, and that ends the search. Otherwise a node matches by a
		 * lower-case substring test on its friendly name, then on its description; the else-if
		 * adds each node at most once. Example: "Mail" becomes "mail" and matches "Gmail" or a
		 * node described as "e-mail client". Matches are then sorted by name, ignoring case.
		 */
		@Override
		public FilterResults performFiltering(CharSequence constraint) {

			List<AppNode> values = null;
			if (!TextUtils.isEmpty(constraint)) {
				String constraintString = constraint.toString().toLowerCase();
				values = new ArrayList<>();
				for (AppNode node : getSourceItems()) {
					if (node.getFriendlyName().toLowerCase().contains(constraintString)) {
						values.add(node);
					} else if (node.getDescription().toLowerCase().contains(constraintString)) {
						values.add(node);
					}
				}
				Collections.sort(values, new Comparator<AppNode>() {

					@Override
					public int compare(AppNode lhs, AppNode rhs) {

						return lhs.getFriendlyName().compareToIgnoreCase(rhs.getFriendlyName());
					}
				});
			}
			FilterResults results = new FilterResults();
			results.values = values;
			results.count = values == null ? 0 : values.size();
			return results;
		}

		@Override
		public void publishResults(CharSequence charSequence, FilterResults filterResults) {

			// Runs on the UI thread. It replaces the whole list and redraws every row rather than
			// sending finer change events.
			filteredItems = (List<AppNode>) filterResults.values;
			notifyItemsChanged();
		}
	}
}
