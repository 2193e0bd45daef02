package unnamed;

import android.view.Window;

import com.seltevio.access.utils.Preferences;

/** What the remote desktop screen gives the components built for it. */
public interface DesktopHost {
    DashboardDeps getDesktopModel();

    boolean isVisible();

    Window getWindow();

    Preferences getPreferences();

    void refreshUi();

    void setToolbarVisibleFromHost(boolean visible);
}
