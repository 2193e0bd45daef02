package unnamed;

import android.view.Window;

import com.seltevio.access.utils.Preferences;

/** What the remote desktop screen gives its keyboard presenter. */
public interface FragmentDataProvider {
    DashboardDeps getDesktopModel();

    Window getWindow();

    Preferences getPreferences();

    void refreshUi();
}
