package unnamed;

import android.content.Context;

import com.seltevio.access.utils.Preferences;
import com.seltevio.common.android.concurrent.ActionQueue;

/**
 * The app component: the application-wide objects that the other components and the screens take
 * from it. The application builds it once (BaseApplication.createAppComponent).
 */
public interface ParentBinder {
    Context context();

    ErrorReporter errorReporter();

    ClientApi clientApi();

    Preferences preferences();

    default Preferences getPreferences() {
        return preferences();
    }

    PreferencesHelper preferencesHelper();

    VersionInfo getBuildInfo();

    PlatformSpecificProvider platformSpecificProvider();

    AuthRequestApi authRequestApi();

    ActionQueue actionQueue();

    ActivityNavigator activityNavigator();

    DeviceStore deviceStore();

    AuthInfoKeeper authInfoKeeper();

    DesktopRepository desktopRepository();

    /** The network monitor that CoreApplication hands to ConnectionManager. */
    ConnectionMonitor getConnectionManager();

    AnalyticsHelper analyticsHelper();

    PinLockManager.Navigator navigator();

    ServersUpdater serversUpdater();

    ServerLoader serverLoader();

    /** The app's models by URL. */
    AppComponent appComponent();

    /** The app's one subscription monitor. */
    AuthRepository subscriptionMonitor();
}
