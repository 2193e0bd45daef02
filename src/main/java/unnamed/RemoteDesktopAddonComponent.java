package unnamed;

import com.seltevio.access.ui.remote.dashboard.DashboardFragment;

/**
 * The component of the remote desktop's add-on screens (the dashboard).
 */
public interface RemoteDesktopAddonComponent {
    void inject(DashboardFragment fragment);
}
