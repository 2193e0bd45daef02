/*
 * Lists the dashboard manager's application-type nodes sorted by name, each row with a check box,
 * and tracks which app ids are checked. The checked set starts as the manager's dashboard app ids
 * and then changes only through user toggles, `restoreState`, or the first `onReset`. `saveState`
 * and `restoreState` carry the set across recreation in a Bundle. A restore sets `initialized`, so
 * the first later reset cannot overwrite the restored choices with the manager's list.
 */
package com.seltevio.access.ui.remote.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.LayoutRes;
import unnamed.DashboardDeps;
import unnamed.CollectionUtils;
import unnamed.AppNode;

public final class ApplicationSelectionAdapter extends ApplicationAdapter {
    /**
     * Returned by reference from `getCheckedIds`, so a caller holding it sees later toggles made
     * in the rows.
     */
    public final Set<String> checkedIds;
    /**
     * Replaced as a whole by `reloadItems` with an unmodifiable sorted list, never changed in
     * place.
     */
    public volatile List<AppNode> items;
    /**
     * Once true, `onReset` stops reseeding `checkedIds` from the manager, so user selections
     * survive later resets.
     */
    public boolean initialized;

    public ApplicationSelectionAdapter(Context context, DashboardDeps deps) {
        super(context, deps);

        this.checkedIds = Sets.newHashSet();
        this.items = Collections.emptyList();

        // Items load first, then checks are seeded from the manager's current dashboard ids.
        reloadItems();
        reloadCheckedIds();
    }

    public Parcelable saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("checkedIds", CollectionUtils.toArrayList(checkedIds));
        return bundle;
    }

    @Override
    public List<AppNode> getVisibleItems() {
        // Filtered on each call, so folders and other types in `items` get no row; five items with
        // two folders give three rows.
        return CollectionsKt.filter(items, new Function1<AppNode, Boolean>() {
            @Override
            public Boolean invoke(AppNode app) {
                return app.getType() == AppNode.AppItemType.APPLICATION;
            }
        });
    }

    @Override
    public void onReset(RemoteDashboardManager objects) {
        super.onReset(objects);

        // Only the first reset before any restore copies the manager's ids; later resets keep what
        // the user checked.
        if (!initialized) {
            reloadCheckedIds();
            initialized = true;
        }
    }

    @Override
    public void onUpdate(RemoteDashboardManager objects) {
        super.onUpdate(objects);

        reloadItems();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final ApplicationView applicationView = (ApplicationView) holder.itemView;
        final AppNode appNode = getItem(position);

        applicationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applicationView.toggle();
            }
        });

        applicationView.setBadgeLabel("");

        // Cleared before `setChecked` so that setting a recycled view's state cannot run the
        // previous row's listener and add or remove that row's id.
        applicationView.setOnCheckedChangeListener(null);

        applicationView.setChecked(checkedIds.contains(appNode.getAppId()));

        // The listener captures this row's `appNode`, so each toggle edits the id of the node
        // bound here.
        applicationView.setOnCheckedChangeListener(new ApplicationView.OnItemCheckedListener() {
            @Override
            public void onItemChecked(ApplicationView view, boolean checked) {
                if (checked) {
                    checkedIds.add(appNode.getAppId());
                } else {
                    checkedIds.remove(appNode.getAppId());
                }
            }
        });
    }

    public Set<String> getCheckedIds() {
        return checkedIds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ApplicationView applicationView = (ApplicationView) getInflater().inflate(LayoutRes.item_list_application, parent, false);
        return new ViewHolder(applicationView);
    }

    public final void reloadItems() {
        ArrayList<AppNode> applications = CollectionUtils.toArrayList(getDashboardManager().getApps());
        // Case is ignored, so "alpha", "Beta", "calc" sort in that order.
        Collections.sort(applications, new Comparator<AppNode>() {
            @Override
            public int compare(AppNode lhs, AppNode rhs) {
                return lhs.getFriendlyName().compareToIgnoreCase(rhs.getFriendlyName());
            }
        });

        this.items = Collections.unmodifiableList(applications);
        notifyDataSetChanged();
    }

    public void restoreState(Parcelable parcel) {
        // A null or non-Bundle parcel is ignored and leaves all state as is.
        if (!(parcel instanceof Bundle)) return;

        // Set even when the list is missing, so a later `onReset` still will not reseed the
        // checks.
        initialized = true;

        Bundle saveState = (Bundle) parcel;
        ArrayList<String> ids = saveState.getStringArrayList("checkedIds");
        // A missing key keeps the current checks instead of clearing them.
        if (ids != null) {
            checkedIds.clear();
            checkedIds.addAll(ids);
        }
    }

    public final void reloadCheckedIds() {
        // Drops every user toggle and takes the manager's dashboard id list as the new selection.
        checkedIds.clear();
        checkedIds.addAll(getDashboardManager().getAppIds());
        notifyDataSetChanged();
    }
}
