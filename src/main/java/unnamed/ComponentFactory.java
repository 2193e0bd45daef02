package unnamed;

import com.seltevio.access.utils.Preferences;
import com.seltevio.common.android.concurrent.ActionQueue;

/**
 * Hands out the app's shared components. The application registers itself as the one instance
 * when it starts; the shared services come from the app component it builds.
 */
public interface ComponentFactory {

    static ComponentFactory getInstance() {
        ComponentFactory instance = Registered.instance;
        Checks2.checkState(instance != null, "No ComponentFactory has been registered");
        return instance;
    }

    static ComponentFactory get() {
        return getInstance();
    }

    static ComponentFactory instance() {
        return getInstance();
    }

    static void setInstance(ComponentFactory factory) {
        Registered.instance = factory;
    }

    /** The app component of the registered instance, the parent of every other component. */
    static ParentBinder appComponent() {
        return getInstance().getParentComponent();
    }

    static ParentBinder getAppComponent() {
        return appComponent();
    }

    static ParentBinder component() {
        return appComponent();
    }

    ParentBinder getParentComponent();

    default ErrorReporter getReporter() {
        return getErrorReporter();
    }

    default ErrorReporter getErrorReporter() {
        return getParentComponent().errorReporter();
    }

    default ClientApi getClientApi() {
        return getParentComponent().clientApi();
    }

    default ClientApi clientApi() {
        return getClientApi();
    }

    default Preferences getPreferences() {
        return getParentComponent().preferences();
    }

    default Preferences preferences() {
        return getPreferences();
    }

    default VersionInfo getVersionInfo() {
        return getParentComponent().getBuildInfo();
    }

    default PlatformSpecificProvider getPlatformSpecificProvider() {
        return getParentComponent().platformSpecificProvider();
    }

    default AuthRequestApi getUserCredentialsStorage() {
        return getParentComponent().authRequestApi();
    }

    default ActionQueue getActionQueue() {
        return getParentComponent().actionQueue();
    }

    default ClientApi getRemoteClient() { return getClientApi(); }

    default DeviceStore deviceStore() {
        return getParentComponent().deviceStore();
    }

    default ActivityNavigator getActivityNavigator() {
        return getParentComponent().activityNavigator();
    }

    final class Registered {
        private static volatile ComponentFactory instance;

        private Registered() {
        }
    }
}
