/*
 * Single-method callback that receives a RemoteDesktopFragment.
 */
package unnamed;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment;

public interface DesktopEventListener {
    void onEvent(RemoteDesktopFragment fragment);
}
