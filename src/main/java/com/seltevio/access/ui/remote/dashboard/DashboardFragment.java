/*
 * Shows the remote desktop's app launcher as a paged grid of app icons and folders, with search,
 * an options menu, a per-app context menu and drag targets for removing an app or creating a
 * shortcut. The host activity supplies everything: onAttach takes the listener, the component host
 * and the dashboard manager from the context, onCreate registers a state observer and builds the
 * adapter from the root node, onActivityCreated injects the loader, wallpaper and policy objects
 * and builds the server menu helper, and onViewCreated wires the list, drag helper and folder
 * container. The server for the current desktop is loaded asynchronously and, once loaded, sets
 * the title and wallpaper. Expanding search switches the list to linear mode and routes the typed
 * text into the adapter's filter.
 */
package com.seltevio.access.ui.remote.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import com.google.common.base.Preconditions;
import com.seltevio.access.ui.common.PagedIndicatorAdapter;
import com.seltevio.access.ui.common.PagedScrollStrategy;
import com.seltevio.access.ui.common.ScrollableRecyclerView;
import com.seltevio.access.ui.settings.SettingsActivity;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.ui.help.StartPoint;
import com.viewpagerindicator.IconPageIndicator;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ResultCallback;
import unnamed.WindowHelper;
import unnamed.DragHelper;
import unnamed.ServerListHelper;
import unnamed.DrawableIds;
import unnamed.Analytics;
import unnamed.SelectDashboardAppsFragment;
import unnamed.AnalyticsEvent;
import unnamed.ComponentFactory;
import unnamed.LayoutRes;
import unnamed.DashboardDeps;
import unnamed.CollectionUtils;
import unnamed.EventBus;
import unnamed.ComponentHost;
import unnamed.AnalyticsParam;
import unnamed.AppNode;
import unnamed.BaseActivity;
import unnamed.ViewResourceIds;
import unnamed.AppComponent;
import unnamed.FeaturePolicy;
import unnamed.ViewExtensionsKt;
import unnamed.ReportContext;
import unnamed.ServerLoader;
import unnamed.MenuIds;
import unnamed.DashboardAnalytics;
import unnamed.DragItem;
import unnamed.PlatformUtils;
import unnamed.StringIds;
import unnamed.WallpaperTarget;
import unnamed.RemoteContextFragment;
import unnamed.RemoteDesktopActivityComponent;

/**
 * The remote context is a Desktop message; getRemoteContext may return null, and every caller here
 * checks for that before using it.
 */
public class DashboardFragment extends RemoteContextFragment<Desktop_proto.Desktop> {

    private static final String TAG = "DashboardFragment";
    /**
     * Set in onAttach; onCreate reads dashboardState, so attach must come first.
     */
    public ComponentHost appHost;
    public RemoteDashboardManager dashboardState;
    /**
     * Stays null until onActivityCreated, which is why onPrepareOptionsMenu and
     * refreshMenuServerId check it first.
     */
    public ServerListHelper desktopMenu;
    public DashboardFolderAdapter adapter;
    public DashboardListener listener;
    /**
     * The view fields are only valid between onViewCreated and onDestroyView, which nulls them.
     */
    public DashboardRecyclerView recyclerView;
    public ImageView backgroundView;

    public IconPageIndicator pageIndicator;
    public DragHelper dragHelper;

    /**
     * Set when a context menu is built and read back when one of its items is picked; it is not
     * cleared afterwards.
     */
    public AppNode selectedApp = null;
    /**
     * Starts as the default instance so server id and wallpaper calls have a value before the load
     * finishes; hasServerId is false on it, which makes onActivityCreated start a load.
     */
    public Server_proto.Server server = Server_proto.Server.getDefaultInstance();

    /**
     * The injected fields are null until injectDependencies runs in onActivityCreated.
     */
    @Inject
    public ServerLoader serverLoader;
    @Inject
    public WallpaperTarget previewLoader;
    @Inject
    public FeaturePolicy featurePolicy;

    public MenuItem searchMenuItem;
    public SearchView searchView;
    /**
     * Kept so onAttach can apply it again to a new activity.
     */
    public String title;
    public Context hostContext;
    /**
     * Last search text, put back into the search view when the menu is rebuilt and cleared when
     * search collapses.
     */
    public String searchQuery;

    public final Analytics analytics = Analytics.getInstance();

    /**
     * Subscribed to the layout manager's page count events, so the indicator is rebuilt whenever
     * the number of pages changes; it returns Unit because the listener is a Kotlin function type.
     */
    public class ScrollListener implements Function1<Integer, Unit> {

        @Override
        public Unit invoke(Integer page) {
            updatePageIndicator();
            return Unit.INSTANCE;
        }
    }


    public class ItemContextListener implements DashboardFolderAdapter.ItemClickListener {

        @Override
        public void onItemClicked(View view, AppNode appNode) {
            DashboardAnalytics.trackAppSelected(appNode);
            listener.onAppItemClicked(view, appNode);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info) {
            // The clicked view's parent is taken to be the dashboard list; position -1 means the
            // view has no adapter position, and then no items are added.
            DashboardRecyclerView list = (DashboardRecyclerView) view.getParent();
            int position = list.getChildAdapterPosition(view);
            if (position != -1) {
                selectedApp = ((DashboardFolderAdapter) list.getAdapter()).getItem(position);
                // The items reuse the drag action ids, so onContextItemSelected maps right to
                // "create shortcut" and left to "remove", the same actions the drag targets offer.
                if(canAddShortcut(selectedApp))
                    menu.add(Menu.NONE, ViewResourceIds.view_drag_action_right, Menu.NONE, getString(StringIds.menu_create_shortcut));
                if(canRemoveApp(selectedApp))
                    menu.add(Menu.NONE, ViewResourceIds.view_drag_action_left, Menu.NONE, getString(StringIds.menu_remove_app));
            }
        }
    }

    /**
     * A reset of the dashboard state re-runs the current search filter; plain updates need no work
     * here.
     */
    public final RemoteDashboardManager.DashboardListener stateObserver = new RemoteDashboardManager.DashboardListener() {
        @Override
        public void onReset(RemoteDashboardManager state) {
            applySearchFilter();
        }

        @Override
        public void onUpdate(RemoteDashboardManager state) {

        }
    };

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public void onRemoteContextChanged() {
        // When the desktop changes, the menu's server id is refreshed and the server is loaded
        // again for the new desktop.
        super.onRemoteContextChanged();
        PLog.i(TAG, "[onRemoteContextChanged]");
        refreshMenuServerId();
        loadServer();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        PLog.i(TAG, "[onActivityCreated]");
        super.onActivityCreated(savedInstanceState);
        // The cast requires the activity to implement DashboardDependencies; injection must run
        // first because the next lines use featurePolicy and previewLoader.
        this.injectDependencies(((DashboardDependencies) requireActivity()));
        adapter.setSortMode(featurePolicy.getSortMode());
        adapter.setFilterMode(featurePolicy.getFilterMode());
        adapter.setColumnMode(featurePolicy.getColumnMode());
        ReportContext serverContext = new ReportContext(requireActivity());
        // The helper is built with the current server id, which may still be the default's;
        // refreshMenuServerId then sets the description from the desktop.
        this.desktopMenu = new ServerListHelper((BaseActivity) requireActivity(), server.getServerId(), serverContext, previewLoader.getHelpCategory());
        this.refreshMenuServerId();
        // Policy state is restored before invalidateOptionsMenu so the rebuilt menu reflects it.
        this.featurePolicy.restoreState(requireContext(), savedInstanceState);
        requireActivity().invalidateOptionsMenu();
        // Skipped if a server has already been loaded, for instance after onRemoteContextChanged.
        if (!server.hasServerId())
            loadServer();
        ViewExtensionsKt.setupRemoteDesktopSystemUi(requireActivity(), true);
    }

    @Override
    public void onAttach(Context context) {
        PLog.i(TAG, "[onAttach]");
        super.onAttach(context);
        this.hostContext = context;
        // The casts require the host to implement DashboardListener and ComponentHost, or a
        // ClassCastException is thrown.
        listener = (DashboardListener) context;
        appHost = (ComponentHost) context;
        dashboardState = appHost.getAppComponent().getDashboardManager();
        // Applies a title stored while the fragment was detached.
        updateTitle(title);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // selectedApp is null when no context menu has been built yet, and the item then falls
        // through to the superclass.
        if (selectedApp != null) {
            if (item.getItemId() == ViewResourceIds.view_drag_action_right) {
                addShortcut(selectedApp);
                return true;
            } else if (item.getItemId() == ViewResourceIds.view_drag_action_left) {
                removeApp(selectedApp);
                return true;
            }
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i(TAG, "[onCreate]");
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        // Registered here and removed in onDestroy, so the observer lives as long as the fragment
        // instance.
        dashboardState.addListener(stateObserver);

        DashboardDeps deps = appHost.getAppComponent();
        // The adapter is built once per fragment instance from the root node and outlives any
        // recreated views.
        AppNode rootNode = dashboardState.getApp(RemoteDashboardManager.ROOT_ITEM_ID);
        adapter = new DashboardFolderAdapter(requireActivity(), deps, rootNode);
        adapter.setItemClickListener(new ItemContextListener());
        // Called by hand here and matched by onDetachedFromWindow in onDestroy.
        adapter.onAttachedToWindow();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        PLog.i(TAG, "[onCreateOptionsMenu]");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.dashboard, menu);

        searchMenuItem = menu.findItem(ViewResourceIds.menu_search);
        // Collapsing clears the filter and stored query and restores grid mode and the menu;
        // expanding only switches to search mode.
        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                scrollRecyclerToTop();
                applySearchQuery(null);
                searchView.setQuery(null, false);
                searchQuery = null;
                updateMenuItems(menu, false);
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                scrollRecyclerToTop();
                updateMenuItems(menu, true);
                return true;
            }
        });

        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                applySearchQuery(query);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                applySearchQuery(query);
                searchView.clearFocus();
                return true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PLog.i(TAG, "[onCreateView]");
        // Inflate the layout for this fragment
        return inflater.inflate(LayoutRes.fragment_dashboard,
                container, false);
    }

    @Override
    public void onDestroy() {
        PLog.i(TAG, "[onDestroy]");
        super.onDestroy();

        // Pairs with onAttachedToWindow and addListener in onCreate.
        this.adapter.onDetachedFromWindow();
        dashboardState.removeListener(stateObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is cleared before destroy so the helper holds no reference back to this
        // fragment.
        dragHelper.setListener(null);
        dragHelper.destroy();
        dragHelper = null;
        recyclerView = null;
        backgroundView = null;
    }

    @Override
    public void onDetach() {
        PLog.i(TAG, "[onDetach]");
        super.onDetach();
    }

    public final boolean canAddShortcut(AppNode app) {
        // Allowed only when the platform is not restricted and the app is not hidden.
        return (!PlatformUtils.isRestricted()) && (!app.isHidden());
    }

    //=====================================================
    // Options menu

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The resource entry name is used only for the log line.
        String itemName = hostContext.getResources().getResourceEntryName(id);

        PLog.i(TAG, "[onOptionsItemSelected]: " + itemName);

        // The server menu helper gets the first chance at each item; when it handles one, nothing
        // else runs.
        if (desktopMenu.onMenuItemSelected(item)) {
            return true;
        }

        if (id == ViewResourceIds.menu_files) {
            openFiles();
        } else if (id == ViewResourceIds.menu_switcher) {
            openAppSwitcher();
            analytics.logEvent(AnalyticsEvent.DASHBOARD_APP_SWITCHER_CLICKED);
        } else if (id == ViewResourceIds.menu_edit_app_launcher) {
            SelectDashboardAppsFragment.newInstance().show(getParentFragmentManager(), null);
            analytics.logEvent(AnalyticsEvent.DASHBOARD_ADD_BUTTON_CLICKED);
        } else if (id == ViewResourceIds.menu_refresh) {
            featurePolicy.requestRefresh();
            analytics.logEventWithParam(AnalyticsEvent.DASHBOARD_REFRESH_CLICKED, AnalyticsParam.VIA, "Menu");
        } else if (id == ViewResourceIds.menu_change_password) {
            featurePolicy.requestPasswordChange();
            analytics.logEvent(AnalyticsEvent.DASHBOARD_CHANGE_PASSWORD_CLICKED);
        } else if (id == ViewResourceIds.menu_settings) {
            Intent intent = new Intent(hostContext, SettingsActivity.class);
            startActivity(intent);
        } else if (id == ViewResourceIds.menu_log_off) {
            listener.onLogOff();
            analytics.logEvent(AnalyticsEvent.DASHBOARD_LOGOFF_CLICKED);
        } else if (id == ViewResourceIds.menu_search) {
            // Search resets the adapter's selection and returns the superclass result so the
            // framework still expands the action view.
            adapter.resetSelection();
            return super.onOptionsItemSelected(item);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public void injectDependencies(DashboardDependencies parent) {
        // The factory turns the session component into a component that fills the @Inject fields
        // of this fragment.
        ComponentFactory.get().invoke(parent.getSessionComponent()).inject(this);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        PLog.i(TAG, "[onPrepareOptionsMenu]");
        super.onPrepareOptionsMenu(menu);
        // Before onActivityCreated there is no helper and the menu is left as inflated;
        // invalidateOptionsMenu there triggers a later pass.
        if (desktopMenu != null) {
            desktopMenu.updateMenu(menu);
            updateMenuItems(menu, isSearchExpanded());
        }
    }

    public final boolean canRemoveApp(AppNode app) {
        // Requires the policy to allow editing and the app to be visible.
        return featurePolicy.isEditable() && !app.isHidden();
    }

    public final void scrollRecyclerToTop() {
        // The list is null when no view exists, and then nothing happens.
        if (recyclerView != null) {
            recyclerView.hideFolder();
        }
    }

    public final void applySearchQuery(String text) {
        // Text changes are ignored unless search is expanded.
        if (isSearchExpanded()) {
            // Surrounding spaces are trimmed, so "  mail " filters as "mail"; null stays null and
            // clears the filter.
            String trimmedText = text != null ? text.trim() : null;
            adapter.getFilter().filter(trimmedText);
            scrollRecyclerToTop();
            DashboardAnalytics.trackSearch(text);
        }
    }

    public final void clearBackgroundFocus() {
        // Requesting focus and then clearing it takes focus away from whichever view held it.
        backgroundView.requestFocus();
        backgroundView.clearFocus();
    }

    public final boolean isSearchExpanded() {
        return searchMenuItem != null && searchMenuItem.isActionViewExpanded();
    }

    public final void addShortcut(AppNode node) {
        AppComponent.getComponent().getShortcuts().addShortcut(node);
        analytics.logEventWithParam(AnalyticsEvent.DASHBOARD_APP_ADDED_SHORTCUT, AnalyticsParam.APPLICATION, node.getFriendlyName());
    }

    public boolean isSwitcherAvailable() {
        // The host context must be a ComponentHost.
        ComponentHost appMetadata = (ComponentHost) hostContext;
        return !appMetadata.getAppComponent().getSettings().getIsHideAppSwitcher();
    }

    public final void loadServer() {
        // With no desktop there is nothing to look up, and no load starts.
        Desktop_proto.Desktop desktop = getRemoteContext();
        if (desktop != null) {
            Uri desktopUri = EventBus.buildDesktopUri(desktop);
            // The server URI is built from the servers scope constant and the desktop's URI.
            Uri uri = EventBus.buildServerUri(Constants_proto.Constants.getDefaultInstance().getScopeServers(), desktopUri);
            serverLoader.load(uri, Server_proto.Server.class, new ResultCallback<Server_proto.Server>() {
                @Override
                public void onSuccess(Server_proto.Server result) {
                    // On success the server is stored, then used for the title and the wallpaper;
                    // on error the previous server and title remain.
                    server = result;
                    updateTitle(result.getName());
                    updatePreview();
                }

                @Override
                public void onError(Throwable error) {
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i(TAG, "[onViewCreated]");
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(ViewResourceIds.view_dashboard);
        recyclerView.setAdapter(adapter);
        // The list's layout manager must be a DashboardLayoutManager for the page count events.
        DashboardLayoutManager layoutManager = (DashboardLayoutManager) recyclerView.getLayoutManager();
        layoutManager.getPageCountEvents().subscribe(new ScrollListener());
        dragHelper = new DragHelper(requireActivity());
        // The shortcut target is registered once per view; the remove action is added at each drag
        // start below.
        dragHelper.addMenuItem(StringIds.menu_create_shortcut, DrawableIds.ic_share);
        dragHelper.setListener(dragListener);
        recyclerView.setOnDispatchDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        // An open search is collapsed at drag start so the grid is back before
                        // targets appear.
                        if (isSearchExpanded()) {
                            searchMenuItem.collapseActionView();
                        }
                        // The local state is the DragItem set by the drag source; when it is null
                        // the case breaks and returns false, so this view receives no more events
                        // for that drag.
                        DragItem payload = (DragItem) event.getLocalState();
                        if (payload != null) {
                            String appId = payload.getId();
                            AppNode app = dashboardState.getApp(appId);
                            dragHelper.addAction(StringIds.menu_remove_app, DrawableIds.ic_remove);
                            boolean canRemove = canRemoveApp(app);
                            dragHelper.setRemoveVisibility(canRemove ? View.VISIBLE : View.GONE);
                            boolean canAdd = canAddShortcut(app);
                            dragHelper.setShareVisibility(canAdd ? View.VISIBLE : View.GONE);
                            // Targets appear only if at least one action applies; for a hidden app
                            // both checks are false and nothing is shown.
                            if (canRemove || canAdd)
                                dragHelper.showTargets();
                            return true;
                        }
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        // Every drag end hides the targets, whether or not an item was dropped on
                        // one.
                        dragHelper.hideTargets();
                        return true;
                }
                return false;
            }
        });

        backgroundView = view.findViewById(ViewResourceIds.view_background);
        pageIndicator = view.findViewById(ViewResourceIds.indicator);

        FolderContainer folderContainer = view.findViewById(ViewResourceIds.view_folder_container);
        // Closing a folder also hides any drag targets shown for it.
        folderContainer.setListener(new FolderContainer.Listener() {
            @Override
            public void onClose() {
                dragHelper.hideTargets();
            }

            @Override
            public void onOpen() {

            }
        });
        adapter.setFolderContainer(folderContainer);
    }

    public final void updateTitle(String title) {
        // The title is stored even when it cannot be applied yet, so onAttach can apply it later;
        // a null title leaves the activity's title as it was.
        this.title = title;
        Activity activity = getActivity();
        if (activity != null && this.title != null) {
            activity.setTitle(title);
        }
    }

    public final void applyViewMode(boolean linear) {
        // Linear mode is used while searching and the grid otherwise; the indicator is refreshed
        // because the scroll strategy and page count depend on the mode.
        DashboardRecyclerView.ViewMode viewMode = linear ? DashboardRecyclerView.ViewMode.LinearMode : DashboardRecyclerView.ViewMode.GridMode;
        recyclerView.setViewMode(viewMode);
        adapter.setLinearLayout(linear);
        updatePageIndicator();
    }


    public void openFiles() {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_FILES_BUTTON_CLICKED);
        analytics.logEventWithParam(AnalyticsEvent.FILES_SCREEN_OPENED, AnalyticsParam.SOURCE, "AppLauncher");
        listener.onFilesRequested(this);
    }

    public void openAppSwitcher() {
        // Takes focus off the search field before handing control to the host.
        searchView.clearFocus();
        listener.onAppSwitcherRequested(this);
    }

    @Override
    public void onResume() {
        PLog.i(TAG, "[onResume]");
        super.onResume();

        // The timed event starts only if not already running, so repeated resumes do not restart
        // its clock.
        if (!analytics.isTimedEventActive(AnalyticsEvent.DASHBOARD))
            analytics.startTimedEvent(AnalyticsEvent.DASHBOARD);

        WindowHelper.setupDecorView(requireActivity().getWindow().getDecorView());
        updatePreview();
        clearBackgroundFocus();
        // Outside search, resuming clears the filter so all apps show.
        if (!isSearchExpanded())
            adapter.getFilter().filter(null);
    }

    @Override
    public void onPause() {
        PLog.i(TAG, "[onPause]");
        super.onPause();
        // Configuration changes such as rotation do not count as leaving the dashboard.
        if (!requireActivity().isChangingConfigurations())
            DashboardAnalytics.trackDashboardOpened(dashboardState, recyclerView);
    }

    public final void updatePreview() {
        // previewLoader is null before injection, and the wallpaper is then skipped.
        if (previewLoader != null)
            previewLoader.setOsWallpaper(server, backgroundView);
    }

    public boolean isDragging() {
        // False once the view, and with it the helper, has been destroyed.
        return dragHelper != null && dragHelper.isActive();
    }

    public final void removeApp(AppNode appNode) {
        // The ids are copied into a mutable list, the first match for this app is removed, and the
        // whole list is written back; an id that is absent leaves the list unchanged.
        List<String> ids = CollectionUtils.toMutableList(dashboardState.getAppIds());
        ids.remove(appNode.getAppId());
        dashboardState.setDashboardApplicationIds(ids);
        analytics.logEventWithParam(AnalyticsEvent.DASHBOARD_APP_REMOVED, AnalyticsParam.APPLICATION, appNode.getFriendlyName());
    }

    public final void refreshMenuServerId() {
        // Nothing to update before onActivityCreated builds the helper.
        if (desktopMenu == null) {
            return;
        }
        Desktop_proto.Desktop desktop = getRemoteContext();
        if (desktop != null) {
            this.desktopMenu.setDescription(desktop.getServerId());
        }
    }

    public final void updatePageIndicator() {
        ScrollableRecyclerView.ScrollStrategy strategy = recyclerView.getScrollStrategy();
        // Any scroll strategy other than paged hides the indicator.
        if (!(strategy instanceof PagedScrollStrategy)) {
            pageIndicator.setVisibility(View.GONE);
            return;
        }
        PagedScrollStrategy pagedScrollStrategy = (PagedScrollStrategy) strategy;
        // The indicator shows only for more than one page, so one page of apps shows no dots; a
        // new indicator adapter is built on each call.
        if (pagedScrollStrategy.getPagedLayoutManager().getPageCount() > 1) {
            pageIndicator.setVisibility(View.VISIBLE);
        } else {
            pageIndicator.setVisibility(View.GONE);
        }
        PagedIndicatorAdapter adapter = new PagedIndicatorAdapter(pagedScrollStrategy, DrawableIds.pagecontrol_icon);

        pageIndicator.setPager(adapter);
    }

    public boolean onBackPressed() {
        // Back first collapses search, then closes an open folder; a false result leaves back
        // handling to the host.
        if (isSearchExpanded()) {
            searchMenuItem.collapseActionView();
            return true;
        }

        return recyclerView.dismissFolderIfOpen();
    }

    public void updateMenuItems(Menu menu, boolean isSearch) {
        // Editing the launcher is disabled while the dashboard has no apps.
        menu.findItem(ViewResourceIds.menu_edit_app_launcher).setEnabled(!dashboardState.isEmpty());
        boolean switcherEnabled = featurePolicy.isSwitcherEnabled();
        MenuItem switcherItem = menu.findItem(ViewResourceIds.menu_switcher);
        switcherItem.setVisible(switcherEnabled);
        switcherItem.setEnabled(isSwitcherAvailable());
        // While searching, the switcher and files items show only if there is room, leaving space
        // for the search field; otherwise they always show.
        switcherItem.setShowAsAction(isSearch ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_ALWAYS);
        MenuItem filesItem = menu.findItem(ViewResourceIds.menu_files);
        filesItem.setVisible(featurePolicy.isFilesEnabled());
        filesItem.setShowAsAction(isSearch ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_ALWAYS);

        menu.findItem(ViewResourceIds.menu_edit_app_launcher).setVisible(featurePolicy.isEditable());
        menu.findItem(ViewResourceIds.menu_refresh).setVisible(featurePolicy.isRefreshEnabled());
        menu.findItem(ViewResourceIds.menu_change_password).setVisible(featurePolicy.isPasswordChangeEnabled());
        menu.findItem(ViewResourceIds.menu_log_off).setVisible(featurePolicy.isLogOffEnabled());
        // Puts a remembered query back into a search view recreated with the menu.
        if (!TextUtils.isEmpty(searchQuery)) {
            searchView.setQuery(searchQuery, false);
        }
        // Search uses linear mode, and the adapter's own filter is turned off while searching.
        applyViewMode(isSearch);
        adapter.setFilterEnabled(!isSearch);
    }

    public final void applySearchFilter() {
        // An empty dashboard skips filtering and the listener callback.
        if (dashboardState.isEmpty()) {
            return;
        }
        // When search is closed, a null query clears the filter.
        CharSequence query = isSearchExpanded() ? searchView.getQuery() : null;
        adapter.getFilter().filter(query);
        // The query is remembered even when search is closed, then the host is told the search
        // changed.
        searchQuery = searchView != null ? searchView.getQuery().toString() : null;

        listener.onSearchChanged(this);
    }

    /**
     * Drops on the remove or shortcut target look up the dragged app; checkArgument throws
     * IllegalArgumentException if its id is no longer known to the manager.
     */
    public final DragHelper.DragListener dragListener = new DragHelper.DragListener() {
        @Override
        public void onRemoveDrop(DragHelper helper, DragEvent event) {
            DragItem payload = (DragItem) event.getLocalState();
            String itemId = payload.getId();
            AppNode appNode = dashboardState.getApp(itemId);
            Preconditions.checkArgument(appNode != null, "Required value was null.");
            removeApp(appNode);
        }

        @Override
        public void onAddDrop(DragHelper helper, DragEvent event) {
            DragItem payload = (DragItem) event.getLocalState();
            String itemId = payload.getId();
            AppNode appNode = dashboardState.getApp(itemId);
            Preconditions.checkArgument(appNode != null, "Required value was null.");
            addShortcut(appNode);
        }
    };

    /**
     * The host activity implements this to supply the session component used for injection.
     */
    public interface DashboardDependencies {
        RemoteDesktopActivityComponent getSessionComponent();
    }

    /**
     * The host activity implements this to handle app clicks, search changes, files, the app
     * switcher and log off.
     */
    public interface DashboardListener {

        void onAppItemClicked(View view, AppNode appNode);

        void onSearchChanged(DashboardFragment fragment);

        void onFilesRequested(DashboardFragment fragment);

        void onAppSwitcherRequested(DashboardFragment fragment);

        void onLogOff();
    }

}
