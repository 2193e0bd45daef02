package unnamed;

import com.seltevio.access.ui.servers.ServersActivity;

/**
 * The component of the computers screen.
 */
public interface ActivityComponent {
    void inject(ServersActivity activity);
}
