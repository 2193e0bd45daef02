/*
 * Shows a dialog in which the user ticks the applications to keep on the dashboard, with a
 * SearchView in the title that filters the list. onAttach takes the dashboard manager from the
 * host context, onCreate sets style, title and buttons, and createContent builds the adapter and
 * the search view. The OK button runs applySelection, which logs additions and removals and writes
 * the new ordered id list back to the manager. Adapter state and the search view's collapsed state
 * are saved in onSaveInstanceState and restored in createContent. While search is expanded, Back
 * collapses it instead of closing the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevio.access.ui.remote.dashboard.ApplicationSelectionAdapter;
import com.seltevio.access.ui.remote.dashboard.RemoteDashboardManager;
import com.seltevio.access.utils.PLog;

import java.util.Set;

import com.google.common.collect.Sets;

/**
 * A dialog fragment that shows a dialog with applications list and a filter.
 */
public class SelectDashboardAppsFragment extends BaseDialogFragment {
    private static final String TAG = "SelectDashboardAppsFragment";
    private static final String KEY_ADAPTER_STATE = "adapterState";
    private static final String KEY_IS_SEARCH_VIEW_ICONIFIED = "isSearchViewIconified";

    /**
     * Set in onAttach; applySelection reads the stored ids and apps from it and writes the new
     * list back.
     */
    public RemoteDashboardManager appStore;

    /**
     * Created in createContent; its checked ids are the selection that applySelection commits.
     */
    public ApplicationSelectionAdapter adapter;

    public SearchView searchView;

    public ComponentHost host;

    public static SelectDashboardAppsFragment newInstance() {
        return new SelectDashboardAppsFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Only the key-down of Back is handled, and only while the search field is
                // expanded. Returning true consumes it so the dialog stays open; every other key
                // returns false and gets the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                        && searchView != null && !searchView.isIconified()) {
                    searchView.setIconified(true);
                    return true;
                }
                return false;
            }
        });

        return dialog;
    }

    private void applySelection() {
        // A LinkedHashSet keeps the stored dashboard order, which the result preserves; the
        // checked set needs no order.
        Set<String> updatedIds = Sets.newLinkedHashSet(appStore.getAppIds());
        Set<String> checkedIds = Sets.newHashSet(adapter.getCheckedIds());

        // Runs before the two sets are changed below, since it compares the untouched previous and
        // checked ids.
        reportChanges(updatedIds, checkedIds);

        // Unchecked items will be removed
        updatedIds.retainAll(checkedIds);
        // Checked items will be added
        checkedIds.removeAll(updatedIds);
        // But in the right order
        for (AppNode app : appStore.getApps()) {
            final String appId = app.getAppId();
            if (checkedIds.contains(appId)) {
                updatedIds.add(appId);
            }
        }

        // Example: stored [A, B, C] and checked {C, D}: retainAll leaves [C], removeAll leaves
        // {D}, the loop appends D, and [C, D] is saved. A checked id that no entry of getApps
        // carries is never appended.
        appStore.setDashboardApplicationIds(CollectionUtils.toList(updatedIds));
    }

    /**
     * Added ids are those in update but not in previousIds, removed ids the reverse, so no id is
     * in both. Events follow the order of getApps and carry each app's friendly name; ids that
     * match no app are not logged.
     */
    private void reportChanges(Set<String> previousIds, Set<String> update) {
        Analytics analytics = Analytics.getInstance();

        Set<String> addedApps = Sets.newHashSet();
        addedApps.addAll(update);
        addedApps.removeAll(previousIds);

        Set<String> removedApps = Sets.newHashSet();
        removedApps.addAll(previousIds);
        removedApps.removeAll(update);

        for (AppNode app : appStore.getApps()) {
            String appId = app.getAppId();
            if (addedApps.contains(appId)) {
                analytics.logEventWithParam(AnalyticsEvent.DASHBOARD_APP_ADDED,
                        AnalyticsParam.APPLICATION, app.getFriendlyName());
            }
            else if (removedApps.contains(appId)) {
                analytics.logEventWithParam(AnalyticsEvent.DASHBOARD_APP_REMOVED,
                        AnalyticsParam.APPLICATION, app.getFriendlyName());
            }
        }
    }

    private void filterApps(String filterQuery) {
        // Surrounding spaces are dropped before filtering; a null query, as sent when search
        // closes, stays null.
        String filter =  filterQuery == null ? null : filterQuery.trim();
        adapter.getFilter().filter(filter);
    }

    @Override
    public void onAttach(Context context) {
        PLog.i(TAG, "[onAttach]");
        super.onAttach(context);
        // The host context must implement ComponentHost, or this cast throws. createContent
        // later reads host, so attaching has to happen first.
        host = (ComponentHost)context;
        DashboardDeps deps = host.getAppComponent();
        // Kept for the fragment's lifetime; applySelection and reportChanges use it.
        appStore = deps.getDashboardManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i(TAG, "[onCreate]");
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PrlTheme_SelectDashboardAppsDialog);

        setTitle(getString(R.string.dialog_choose_applications));

        setNegativeVisible(true);
        setNegativeText(getString(R.string.dialog_cancel));

        setPositiveVisible(true);
        setPositiveText(getString(R.string.dialog_ok));
        // This OK handler is where the selection is committed; no listener is set for the negative
        // button here.
        setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                applySelection();
            }
        });
    }

    @Override
    public View createContent(LayoutInflater inflater,
                                ViewGroup container,
                                Bundle savedInstanceState) {
        PLog.i(TAG, "[createContent]");

        View root = inflater.inflate(R.layout.view_select_dashboard_apps,
                container, false);

        RecyclerView list = (RecyclerView)root.findViewById(R.id.view_app_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        DashboardDeps deps = host.getAppComponent();

        // requireDialog throws if there is no dialog yet, so this relies on onCreateDialog having
        // run; the adapter gets the dialog's context.
        adapter = new ApplicationSelectionAdapter(requireDialog().getContext(), deps);
        // Called by hand and paired with onDetachedFromWindow in onDestroyView.
        adapter.onAttachedToWindow();

        if (savedInstanceState != null) {
            // Saved state is restored before the adapter is attached to the list.
            adapter.restoreState(
                    savedInstanceState.getParcelable(KEY_ADAPTER_STATE));
        }

        list.setAdapter(adapter);

        // Use a SearchView as the dialog's custom title
        searchView = (SearchView) inflater.inflate(R.layout.view_select_dashboard_apps_title,
                container, false);
        setCustomTitleView(searchView);
        setCustomTitleVisible(true);

        // setting up the query listener
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change of the text re-filters the list; returning true marks the event
                // handled.
                applyQuery(SelectDashboardAppsFragment.this, newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filter and drop the focus from the search field
                applyQuery(SelectDashboardAppsFragment.this, query);
                searchView.clearFocus();
                return true;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the plain title while the search field is expanded.
                setTitleVisible(false);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                setTitleVisible(true);
                // Closing search shows the title again and clears the filter with a null query;
                // returning false lets the SearchView also collapse as usual.
                applyQuery(SelectDashboardAppsFragment.this, null);

                return false;
            }
        });

        // Restore searchView state
        if (savedInstanceState != null) {
            // Falls back to the view's iconified-by-default setting when the key is absent.
            boolean isIconified = savedInstanceState.getBoolean(KEY_IS_SEARCH_VIEW_ICONIFIED,
                    searchView.isIconfiedByDefault());
            searchView.setIconified(isIconified);
        }

        return root;
    }

    /**
     * Static helpers that give code holding only an instance access to the search view, the filter
     * and the commit step.
     */
    public static SearchView getSearchView(SelectDashboardAppsFragment item) {
        return item.searchView;
    }

    public static void applyQuery(SelectDashboardAppsFragment item, String newText) {
        item.filterApps(newText);
    }

    public static void confirmSelection(SelectDashboardAppsFragment item) {
        item.applySelection();
    }

    @Override
    public void onDestroyView() {
        PLog.i(TAG, "[onDestroyView]");
        super.onDestroyView();
        // Called after super.onDestroyView, and it assumes createContent has created the
        // adapter.
        adapter.onDetachedFromWindow();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Both values are read back in createContent, so the keys must match the ones used
        // there.
        outState.putParcelable(KEY_ADAPTER_STATE, adapter.saveState());
        // searchView is also read without a null check, so createContent must have run first.
        outState.putBoolean(KEY_IS_SEARCH_VIEW_ICONIFIED, searchView.isIconified());
    }
}
