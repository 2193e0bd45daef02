package unnamed;

import com.seltevio.access.ui.servers.ServersPagerFragment;

public interface ServersPagerFragmentComponent {
    void inject(ServersPagerFragment fragment);
}
