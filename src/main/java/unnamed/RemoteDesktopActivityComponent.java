package unnamed;

import com.seltevio.access.ui.remote.RemoteDesktopActivity;

/**
 * The remote desktop activity's component; the fragment and add-on components are built under it.
 */
public interface RemoteDesktopActivityComponent {
    void attach(RemoteDesktopActivity activity);

    ParentBinder appComponent();

    RemoteDesktopWorkerComponent workerComponent();
}
