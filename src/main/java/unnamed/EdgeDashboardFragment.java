/*
 * Dashboard fragment that drives a toolbar found in the edge sub window of its activity. When the
 * activity is created, it puts the edge toolbar into dashboard mode. It gives the toolbar a data
 * source backed by the inherited feature policy, and a listener that logs an analytics event and
 * opens the app switcher or the files. Menu updates hide items that the current edge view mode
 * covers, then refresh the toolbar buttons.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.seltevio.access.ui.remote.dashboard.DashboardFragment;
import com.seltevio.access.ui.remote.edge.EdgeToolbar;
import com.seltevio.access.ui.remote.edge.EdgeView;
import com.seltevio.access.ui.remote.edge.toolbar.EdgeToolbarDashboardLayout;
import com.seltevio.access.utils.PLog;
import com.samsung.android.sdk.look.cocktailbar.SlookCocktailSubWindow;

public class EdgeDashboardFragment extends DashboardFragment {
    public Activity activity;

    /**
     * Files and windows visibility come from featurePolicy, and windows enablement from
     * isSwitcherAvailable. Files are always enabled.
     */
    public final class DashboardDataSource implements EdgeToolbarDashboardLayout.DashboardDataSource {
        public DashboardDataSource() {
        }

        @Override
        public boolean isFilesVisible() {
            return EdgeDashboardFragment.this.featurePolicy.isFilesEnabled();
        }

        @Override
        public boolean isWindowsVisible() {
            return EdgeDashboardFragment.this.featurePolicy.isSwitcherEnabled();
        }

        @Override
        public boolean isWindowsEnabled() {
            return EdgeDashboardFragment.this.isSwitcherAvailable();
        }

        @Override
        public boolean isFilesEnabled() {
            return true;
        }
    }

    public final boolean isTaskbarMode() {
        return getEdgeView().getMode() == EdgeView.Mode.TASKBAR;
    }

    public final boolean isToolbarMode() {
        return getEdgeView().getMode() == EdgeView.Mode.TOOLBAR;
    }

    /**
     * The data source and listener are installed before updateButtonStates, so the refresh runs
     * with them in place. Each call creates new instances of both.
     */
    public final void setupDashboard() {
        getEdgeToolbar().setMode(EdgeToolbar.ToolbarMode.DASHBOARD);
        getToolbarDashboardLayout().setDataSource(new DashboardDataSource());
        getToolbarDashboardLayout().setListener(new DashboardListener());
        getToolbarDashboardLayout().updateButtonStates();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs after onAttach has stored the activity that getEdgeView needs.
        setupDashboard();
    }

    @Override
    public void onAttach(Context context) {
        PLog.i("EdgeDashboardFragment", "[onAttach]");
        super.onAttach(context);
        // getEdgeView, and everything built on it, uses this field, which stays null until onAttach
        // has run.
        this.activity = getActivity();
    }

    @Override
    public void updateMenuItems(Menu menu, boolean z) {
        super.updateMenuItems(menu, z);
        MenuItem switcherItem = menu.findItem(ViewResourceIds.menu_switcher);
        // The switcher stays visible only if the base class left it visible and the edge view is
        // in neither toolbar nor taskbar mode. Files are hidden only in toolbar mode.
        switcherItem.setVisible(switcherItem.isVisible() && !isToolbarMode() && !isTaskbarMode());
        switcherItem.setEnabled(isSwitcherAvailable());
        MenuItem filesItem = menu.findItem(ViewResourceIds.menu_files);
        filesItem.setVisible(filesItem.isVisible() && !isToolbarMode());
        // Also refreshes the edge toolbar's buttons after each menu update.
        getToolbarDashboardLayout().updateButtonStates();
    }

    public static DashboardFragment newInstance() {
        return new EdgeDashboardFragment();
    }

    public final EdgeToolbar getEdgeToolbar() {
        return getEdgeView().getToolbar();
    }

    public final EdgeToolbarDashboardLayout getToolbarDashboardLayout() {
        return getEdgeToolbar().getDashboardLayout();
    }

    /**
     * Looks the view up again on every call instead of caching it; each getter above depends on
     * this lookup.
     */
    public final EdgeView getEdgeView() {
        return (EdgeView) SlookCocktailSubWindow.getSubWindow(this.activity).getDecorView().findViewById(ViewResourceIds.view_edge);
    }

    public final class DashboardListener implements EdgeToolbarDashboardLayout.DashboardListener {
        public DashboardListener() {
        }

        @Override
        public void onTasksClick() {
            // Each click logs its event before the inherited action is opened.
            Analytics.getInstance().logEvent(AnalyticsEvent.EAR_HANDLER_TASKBAR_BUTTON_PRESSED);
            EdgeDashboardFragment.this.openAppSwitcher();
        }

        @Override
        public void onFilesClick() {
            Analytics.getInstance().logEvent(AnalyticsEvent.EAR_HANDLER_FILES_BUTTON_PRESSED);
            EdgeDashboardFragment.this.openFiles();
        }
    }
}
