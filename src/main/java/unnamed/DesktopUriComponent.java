package unnamed;

import com.seltevio.access.ui.remote.options.SessionSettingsActivity;
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel;

/**
 * The component of one desktop URL: the remote desktop's worker component, and what the session
 * settings screen of that desktop takes from it.
 */
public interface DesktopUriComponent extends RemoteDesktopWorkerComponent {
    void attach(SessionSettingsActivity activity);

    void bind(SessionSettingsViewModel viewModel);
}
