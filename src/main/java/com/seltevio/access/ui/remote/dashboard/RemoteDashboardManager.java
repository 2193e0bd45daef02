/*
 * Holds the apps known for one desktop, keyed by id in a sorted map that starts with a hidden root
 * folder, together with the ordered dashboard app ids and the server's Dashboard tree. Event-bus
 * handlers, active after `register`, drop data for other desktops, update the map, ids or tree,
 * and call `refresh`. `refresh` first writes the tree's names, parents and children into the
 * nodes, then rebuilds `dashboardApps` from the ids and signals a reset when that sequence or any
 * subtree differs by instance. Local edits through `setDashboardApplicationIds` and `setApps`
 * change state the same way and then send the result through `ClientApi`. Listeners receive
 * `onUpdate` for map changes and `onReset` for structural changes.
 */
package com.seltevio.access.ui.remote.dashboard;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;
import com.seltevio.access.utils.protobuffers.DashboardApps_proto.DashboardApps;
import com.seltevio.access.utils.protobuffers.DashboardItem_proto.DashboardItem;
import com.seltevio.access.utils.protobuffers.Dashboard_proto.Dashboard;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.UUID;

import unnamed.ClientApi;
import unnamed.ComponentFactory;
import unnamed.AppNode;
import unnamed.AppNodeFactory;
import unnamed.AppItemIcons;
import unnamed.CollectionUtils;
import unnamed.DesktopChecks;
import unnamed.EventBus;
import unnamed.ListenerList;
import unnamed.DataEvent;

/**
 * Observable storage for dashboard information received from the server.
 */
public final class RemoteDashboardManager {
    /**
     * Id of the hidden root folder, taken from the default Constants message; tree building in
     * `setApps` starts from this node.
     */
    public static final String ROOT_ITEM_ID = Constants.getDefaultInstance().getDashboardRootItemId();

    public final ClientApi remoteService;

    public Desktop desktop;
    public Dashboard dashboard;

    /**
     * A TreeMap, so `getApps` lists nodes in id order, including the root folder.
     */
    public final SortedMap<String, AppNode> appsById;
    /**
     * Ordered dashboard ids; may name ids missing from `appsById`, which `refresh` then skips.
     */
    public final List<String> dashboardAppIds;
    /**
     * Derived from `dashboardAppIds` by `refresh` and holds only ids found in the map, in that
     * order.
     */
    public final List<AppNode> dashboardApps;
    public final DashboardObservers observers;

    public RemoteDashboardManager() {
        this.remoteService = ComponentFactory.getInstance().getClientApi();

        this.desktop = Desktop.getDefaultInstance();
        this.dashboard = Dashboard.getDefaultInstance();

        this.appsById = Maps.newTreeMap();
        this.dashboardAppIds = CollectionUtils.newList();
        this.dashboardApps = CollectionUtils.newList();
        this.observers = new DashboardObservers();

        // Hidden root folder that holds the dashboard tree
        appsById.put(
                ROOT_ITEM_ID,
                AppNodeFactory.create(App.newBuilder()
                        .setAppId(ROOT_ITEM_ID)
                        .setIsFolder(true)
                        .setHidden(true)
                        .build()
                )
        );
    }

    public void addListener(DashboardListener listener) {
        observers.addListener(listener);
    }

    /**
     * Equal only when both sequences have the same size and hold the same instances in the same
     * positions, checked recursively through `resolveChildren`; [A, B] against [A, B2] is false
     * even if B2 equals B.
     */
    public final boolean isSameTree(Collection<AppNode> oldNodes, Collection<AppNode> newNodes) {
        if (oldNodes == newNodes) return true;
        if (oldNodes.size() != newNodes.size()) return false;

        Iterator<AppNode> oldIterator = oldNodes.iterator();
        Iterator<AppNode> newIterator = newNodes.iterator();

        while (oldIterator.hasNext()) {
            AppNode oldNode = oldIterator.next();
            AppNode newNode = newIterator.next();

            if (oldNode != newNode) return false;

            boolean isSubTreeEqual = isSameTree(
                    AppItemIcons.resolveChildren(oldNode),
                    AppItemIcons.resolveChildren(newNode)
            );

            if (!isSubTreeEqual) return false;
        }

        return true;
    }

    public final void applyAppIds(DashboardApps appIds) {
        // Unchanged ids skip `refresh`, so a repeated server event causes no reset.
        if (dashboardAppIds.equals(appIds.getAppIdsList())) return;

        dashboardAppIds.clear();
        dashboardAppIds.addAll(appIds.getAppIdsList());
        refresh();
    }

    /**
     * Walks post-order: each child is handled first and gets this item's id as parent, then this
     * item gets its name and child ids. A child id missing from the map is still listed in
     * `childAppIds`; for root with X and unknown Y, X gets parent root and root gets children [X,
     * Y].
     */
    public final void applyItemTree(DashboardItem item) {
        String appId = item.getAppId();

        List<String> childAppIds = new ArrayList<>();

        for (DashboardItem itemChild : item.getChildItemsList()) {
            applyItemTree(itemChild);

            String childAppId = itemChild.getAppId();
            childAppIds.add(childAppId);
            AppNode child = appsById.get(childAppId);
            if (child == null) continue;

            child = child.withParentId(appId);
            appsById.put(childAppId, child);
        }

        AppNode app = appsById.get(appId);
        if (app == null) return;

        // Keeps the node's existing name when the tree item has none.
        app = app.withFriendlyName(item.hasName() ? item.getName() : app.getFriendlyName());
        app = app.withChildrenIds(childAppIds);
        appsById.put(appId, app);
    }

    /**
     * Builds dashboard hierarchy tree.
     *
     * @param appId The root application Id.
     * @return Dashboard hierarchy tree.
     */
    public final DashboardItem buildItem(String appId) {
        // An id missing from the map yields an item with only the id, no name or children.
        DashboardItem.Builder child = DashboardItem.newBuilder();
        child.setAppId(appId);

        AppNode application = appsById.get(appId);
        if (application == null) {
            return child.build();
        }

        child.setName(application.getFriendlyName());
        for (String appChildId : application.getChildrenIds()) {
            child.addChildItems(buildItem(appChildId));
        }

        return child.build();
    }

    /**
     * Creates a folder application node.
     *
     * @param appId   The folder id.
     * @param appName The folder name.
     * @param appIds  The folder's child application ids.
     * @return A new folder application node using parts of the given info.
     */
    public AppNode createFolder(String appId, String appName, List<String> appIds) {
        // The folder App gets a fresh random UUID. The appId argument goes only to
        // AppNodeFactory.create, as the parent, and the map key is whatever result.getAppId() returns.
        App app = App.newBuilder()
                .setAppId(UUID.randomUUID().toString())
                .setDesktopId(desktop.getDesktopId())
                .setServerId(desktop.getServerId())
                .setIsFolder(true)
                .setFriendlyName(appName)
                .build();

        AppNode result = AppNodeFactory.create(app, appId, appIds);

        appsById.put(result.getAppId(), result);
        // Appended, so the new folder comes last on the dashboard.
        dashboardAppIds.add(result.getAppId());

        refresh();


        // Runs after `refresh`, so listeners may receive `onReset` before this `onUpdate`.
        observers.notifyUpdate();

        return result;
    }

    public AppNode getApp(String appId) {
        return appsById.get(appId);
    }

    /**
     * @return Immutable sequence of application that are visible for the current server.
     */
    public List<AppNode> getApps() {
        return Collections.unmodifiableList(CollectionUtils.toArrayList(appsById.values()));
    }

    public List<String> getAppIds() {
        return Collections.unmodifiableList(CollectionUtils.toArrayList(dashboardAppIds));
    }

    public List<AppNode> getDashboardApps() {
        return Collections.unmodifiableList(CollectionUtils.toArrayList(dashboardApps));
    }

    public Desktop getDesktop() {
        return desktop;
    }

    public boolean isEmpty() {
        // The constructor sets a default desktop and the root node, and `onApplicationRemoved`
        // refuses the root, so this is true only after `setDesktop(null)`.
        return this.desktop == null || appsById.isEmpty();
    }

    public final boolean isIgnored(App app) {
        // `&&` binds tighter than `||`: an app is dropped when it is off the current desktop, or
        // hidden and not a folder; a hidden folder on the desktop is kept.
        return !DesktopChecks.isAppOnDesktop(desktop, app) || app.getHidden() && !app.getIsFolder();
    }

    public final void refresh() {
        // The tree is applied first so the nodes collected below carry current names and children.
        if (dashboard.hasRootItem()) {
            applyItemTree(dashboard.getRootItem());
        }

        // The previous sequence is kept only to decide whether listeners need a reset.
        List<AppNode> old = CollectionUtils.toArrayList(dashboardApps);
        dashboardApps.clear();

        for (String dashboardAppId : dashboardAppIds) {
            AppNode app = appsById.get(dashboardAppId);
            if (app == null) continue;

            dashboardApps.add(app);
        }

        if (!isSameTree(old, dashboardApps)) {
            observers.notifyReset();
        }
    }

    public void removeListener(final DashboardListener listener) {
        observers.removeListener(listener);
    }

    /**
     * Updates the dashboard with the selected application ids.
     *
     * @param selectedIds A collection of selected application ids.
     */
    public void setDashboardApplicationIds(List<String> selectedIds) {
        PLog.i("RemoteApplications", "[setDashboardApplicationIds]: {" + TextUtils.join("\n\t,", selectedIds) + "\n}");
        // Throws IllegalStateException when the desktop is null, before any state changes.
        Preconditions.checkState(desktop != null, "Desktop is not set. Cannot modify dashboard applications.");

        // Local ids are replaced and refreshed before the server call, so listeners see the change
        // without waiting for a reply.
        dashboardAppIds.clear();
        dashboardAppIds.addAll(selectedIds);
        refresh();

        DashboardApps dashboardApps = DashboardApps.newBuilder()
                .setServerId(desktop.getServerId())
                .setDesktopId(desktop.getDesktopId())
                .addAllAppIds(dashboardAppIds)
                .build();

        remoteService.setDashboardApplications(desktop, dashboardApps);
    }

    /**
     * Sets the desktop object.
     *
     * @param newDesktop A desktop retrieved as a response from the server.
     */
    public void setDesktop(Desktop newDesktop) {
        // Compared by identity only, and no refresh or notification follows a change.
        if (this.desktop == newDesktop) return;

        this.desktop = newDesktop;
    }

    /**
     * Registers for receiving messages from the server.
     */
    public void register() {
        EventBus.register(this);
    }

    @DataEvent("DataAdded")
    public void onApplicationAdded(App app) {
        if (isIgnored(app)) return;

        PLog.i("RemoteApplications", "[onApplicationAdded]: " + app.getAppId());
        appsById.put(app.getAppId(), AppNodeFactory.create(app));
        // Here `onUpdate` fires before `refresh`, the reverse of the order used on removal.
        observers.notifyUpdate();
        refresh();
    }

    @DataEvent("DataChanged")
    public void onApplicationChanged(App app) {
        if (isIgnored(app)) return;

        PLog.i("RemoteApplications", "[onApplicationChanged]: " + app.getAppId());
        appsById.put(app.getAppId(), AppNodeFactory.create(app));
        observers.notifyUpdate();
        refresh();
    }

    @DataEvent("DataRemoved")
    public void onApplicationRemoved(App app) {
        // An ignored app's removal is dropped too, so a node that became hidden keeps its entry.
        if (isIgnored(app)) return;

        // The root folder cannot be removed, since the tree hangs from it.
        if (ROOT_ITEM_ID.equals(app.getAppId())) return;

        PLog.i("RemoteApplications", "[onApplicationRemoved]: " + app.getAppId());
        AppNode remotedApp = appsById.remove(app.getAppId());

        // Nothing is refreshed or announced when the id was not in the map.
        if (remotedApp != null) {
            refresh();
            observers.notifyUpdate();
        }
    }

    @DataEvent("DataAdded")
    public void onDashboardAdded(Dashboard dashboard) {
        // Dashboards for another desktop are dropped before they can replace the tree.
        if (!DesktopChecks.isDashboardOnDesktop(desktop, dashboard)) {
            return;
        }
        PLog.i("RemoteApplications", "[onDashboardAdded]: " + dashboard);
        setDashboard(dashboard);
    }

    @DataEvent("DataAdded")
    public void onDashboardApplicationsAdded(DashboardApps dashboardApps) {
        // Id lists for another desktop are dropped; matching ones go through `applyAppIds`, which
        // ignores unchanged lists.
        if (!DesktopChecks.isDashboardAppsOnDesktop(desktop, dashboardApps)) {
            return;
        }
        PLog.i("RemoteApplications", "[onDashboardApplicationsAdded]: {\n" + dashboardApps + "\n}");
        applyAppIds(dashboardApps);
    }

    @DataEvent("DataChanged")
    public void onDashboardApplicationsChanged(DashboardApps dashboardApps) {
        if (!DesktopChecks.isDashboardAppsOnDesktop(desktop, dashboardApps)) {
            return;
        }
        PLog.i("RemoteApplications", "[onDashboardApplicationsChanged]: {\n" + dashboardApps + "\n}");
        applyAppIds(dashboardApps);
    }

    @DataEvent("DataChanged")
    public void onDashboardChanged(Dashboard dashboard) {
        if (!DesktopChecks.isDashboardOnDesktop(desktop, dashboard)) {
            return;
        }
        PLog.i("RemoteApplications", "[onDashboardChanged]: " + dashboard);
        setDashboard(dashboard);
    }

    /**
     * Unregisters for receiving messages from the server.
     */
    public void unregister() {
        EventBus.unregister(this);
    }

    /**
     * The given nodes overwrite map entries by id. The tree is then rebuilt from the root's
     * children ids, so only nodes reachable from the root reach the sent Dashboard.
     */
    public void setApps(AppNode... nodes) {

        for (AppNode appNode : nodes) {
            appsById.put(appNode.getAppId(), appNode);
        }
        observers.notifyUpdate();

        DashboardItem child = buildItem(ROOT_ITEM_ID);
        dashboard = dashboard.toBuilder()
                .setRootItem(child)
                .build();
        refresh();

        // Sent after local state and listeners are updated.
        remoteService.setDashboard(desktop, dashboard);
    }

    public final void setDashboard(Dashboard dashboard) {
        // Protobuf messages compare by content, so an identical dashboard from the server causes
        // no refresh or reset.
        if (this.dashboard.equals(dashboard)) return;

        this.dashboard = dashboard;
        refresh();
        // Fires even when `refresh` already reset, so listeners can get two resets for one change.
        observers.notifyReset();
    }

    public interface DashboardListener {
        /**
         * Called when the dashboard contents were reset.
         */
        void onReset(RemoteDashboardManager objects);
        /**
         * Called when applications were added, changed or removed.
         */
        void onUpdate(RemoteDashboardManager objects);
    }

    /**
     * Calls each registered listener in turn with the outer manager as argument.
     */
    public final class DashboardObservers extends ListenerList<DashboardListener> {
        public DashboardObservers() {
        }

        public void notifyUpdate() {
            for (DashboardListener listener : getListeners()) {
                listener.onUpdate(RemoteDashboardManager.this);
            }
        }

        public void notifyReset() {
            for (DashboardListener listener : getListeners()) {
                listener.onReset(RemoteDashboardManager.this);
            }
        }
    }
}
