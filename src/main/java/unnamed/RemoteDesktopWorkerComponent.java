package unnamed;

/**
 * The component of one remote desktop: the remote desktop activity keeps it across recreation, so
 * the desktop's engine outlives the activity's components.
 */
public interface RemoteDesktopWorkerComponent {
    android.net.Uri desktopUri();

    DesktopEngine sessionController();
}
