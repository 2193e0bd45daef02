package unnamed;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment;

public interface RemoteDesktopFragmentComponent {
    void attach(RemoteDesktopFragment fragment);
}
