package unnamed;

import android.net.Uri;

import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto.DesktopConnectionSettings;

/**
 * Opens contexts for code that is not an activity, such as the servers engine, through the
 * activity that holds the engine (NavigationEngineActivity), and tells its listeners how the
 * activity's context operations end.
 */
public interface NavigationEngineContract {
    void openContext(Uri uri, DesktopConnectionSettings connectionSettings);

    void cancelNavigation();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {
        void onOpenContextSucceeded(Uri uri);

        void onOpenContextFailed(Uri uri, Throwable throwable);

        void onRestoreContextSucceeded();

        void onRestoreContextFailed(Throwable throwable);

        /** The context needs the computer's user to log in first. */
        void onShowServerLogin();
    }
}
