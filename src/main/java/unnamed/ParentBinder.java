package unnamed;

import com.seltevio.access.utils.Preferences;
import com.seltevio.common.android.concurrent.ActionQueue;

/**
 * The app component: the application-wide objects that the other components and the screens take
 * from it. The application builds it once (BaseApplication.createAppComponent).
 */
public interface ParentBinder {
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
}
