package unnamed;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.seltevio.access.ui.common.NavigationActivity;
import com.seltevio.access.ui.common.NavigationFragment;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.access.ui.servers.ServersPagerFragment;
import com.seltevio.access.ui.settings.SettingsActivity;
import com.seltevio.access.utils.Preferences;
import com.seltevio.common.android.concurrent.ActionQueue;

/**
 * Hands out the app's shared components. The application registers itself as the one instance
 * when it starts; the shared services come from the app component it builds.
 */
public interface ComponentFactory {

    static ComponentFactory getInstance() {
        ComponentFactory instance = Registered.instance;
        Preconditions.checkState(instance != null, "No ComponentFactory has been registered");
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

    default DesktopRepository getAccountManager() {
        return getParentComponent().desktopRepository();
    }

    default OptionsMenuRefresher.Factory getMenus() {
        return new OptionsMenuRefresher.Factory();
    }

    default DeviceInfoProvider deviceInfoProvider() {
        return new DeviceInfoProvider();
    }

    default DeviceStore deviceStore() {
        return getParentComponent().deviceStore();
    }

    default ActivityNavigator getActivityNavigator() {
        return getParentComponent().activityNavigator();
    }

    default ObservableModel getObservableModel() {
        return ObservableModel.getInstance();
    }

    // The component factories that CoreApplication registered in ServiceLocator (under the names
    // it knows them by), handed out under the names the screens call them by.

    static NavigationFactory getNavigationComponentFactory() {
        return (NavigationFactory) ServiceLocator.networkFactory;
    }

    static ServersActivityFactory activityComponentFactory() {
        return (ServersActivityFactory) ServiceLocator.componentFactory2;
    }

    static ServersWorkerParentFactory workerComponentFactory() {
        return (ServersWorkerParentFactory) ServiceLocator.uriFactory;
    }

    static ServersPagerFragmentFactory getFactory() {
        return (ServersPagerFragmentFactory) ServiceLocator.eventFactory;
    }

    static ServersFragmentFactory serversFragmentFactory() {
        return (ServersFragmentFactory) ServiceLocator.hostFactory;
    }

    static RemoteDesktopActivityFactory getSessionFactory() {
        return (RemoteDesktopActivityFactory) ServiceLocator.notificationFactory;
    }

    static DesktopUriFactory getWorkerFactory() {
        return (DesktopUriFactory) ServiceLocator.settingsFactory;
    }

    static DesktopUriFactory desktopRoutingFactory() {
        return getWorkerFactory();
    }

    static RemoteDesktopFragmentFactory getDesktopHostComponentFactory() {
        return (RemoteDesktopFragmentFactory) ServiceLocator.connectionFactory;
    }

    static RemoteDesktopAddonFactory remoteDesktopAddonFactory() {
        return (RemoteDesktopAddonFactory) ServiceLocator.cacheFactory;
    }

    static LaunchShortcutFactory launchShortcutFactory() {
        return (LaunchShortcutFactory) ServiceLocator.loggerFactory;
    }

    static InjectedFragmentFactory injectorFactory() {
        return (InjectedFragmentFactory) ServiceLocator.configFactory;
    }

    static SettingsActivityFactory settingsActivityFactory() {
        return (SettingsActivityFactory) ServiceLocator.deviceFactory;
    }

    static PreferencesFactory getInjectorProvider() {
        return (PreferencesFactory) ServiceLocator.preferencesFactory;
    }

    static GlobalFactory globalFactory() {
        return (GlobalFactory) ServiceLocator.storageFactory;
    }

    static RequestStoragePermissionFactory requestStoragePermissionFactory() {
        return (RequestStoragePermissionFactory) ServiceLocator.presenterFactory;
    }

    static ApplicationServicesFactory applicationServicesFactory() {
        return (ApplicationServicesFactory) ServiceLocator.sessionFactory;
    }

    static HelpScreenInstaller helpScreenInstaller() {
        return applicationServicesFactory().invoke();
    }

    /**
     * The invoke that the dashboard calls on the registered instance: the add-on component of a
     * remote desktop activity component.
     */
    default RemoteDesktopAddonComponent invoke(RemoteDesktopActivityComponent remoteDesktopActivityComponent) {
        return remoteDesktopAddonFactory().invoke(remoteDesktopActivityComponent);
    }

    // The factory types. Each builds a new component on every invoke.

    abstract class RemoteDesktopAddonFactory implements ServiceLocator.CacheFactory {
        public abstract RemoteDesktopAddonComponent invoke(RemoteDesktopActivityComponent remoteDesktopActivityComponent);
    }

    interface ApplicationServicesFactory extends ServiceLocator.SessionFactory {
        ApplicationServicesComponent invoke();
    }

    abstract class LaunchShortcutFactory implements ServiceLocator.LoggerFactory {
        public abstract LaunchShortcutActivityComponent invoke(NavigationActivityComponent navigationActivityComponent, LaunchShortcutActivity activity);
    }

    abstract class NavigationFactory implements ServiceLocator.NetworkFactory {
        public abstract NavigationActivityComponent invoke(NavigationActivity activity, NavigationFragment fragment);
    }

    abstract class GlobalFactory implements ServiceLocator.StorageFactory {
        public abstract GlobalComponent invoke();
    }

    abstract class PreferencesFactory implements ServiceLocator.PreferencesFactory {
        public abstract PreferencesComponent invoke();
    }

    abstract class RemoteDesktopActivityFactory implements ServiceLocator.NotificationFactory {
        public abstract RemoteDesktopActivityComponent invoke(NavigationActivityComponent navigationActivityComponent, RemoteDesktopWorkerComponent workerComponent, RemoteDesktopActivity activity);
    }

    abstract class RemoteDesktopFragmentFactory implements ServiceLocator.ConnectionFactory {
        public abstract RemoteDesktopFragmentComponent invoke(RemoteDesktopActivityComponent remoteDesktopActivityComponent, RemoteDesktopFragmentModule remoteDesktopFragmentModule);
    }

    abstract class RequestStoragePermissionFactory implements ServiceLocator.PresenterFactory {
        public abstract RequestStoragePermissionComponent invoke(RequestStoragePermissionBaseFragment requestStoragePermissionBaseFragment);
    }

    abstract class ServersActivityFactory implements ServiceLocator.ComponentFactory2 {
        public abstract ActivityComponent invoke(NavigationActivityComponent navigationActivityComponent, ListState workerComponent, ServersActivity activity);
    }

    abstract class ServersFragmentFactory implements ServiceLocator.HostFactory {
        public abstract ServersFragmentComponent invoke(ActivityComponent serversActivityComponent, ListState serversWorkerComponent, ServersFragment fragment);
    }

    abstract class ServersPagerFragmentFactory implements ServiceLocator.EventFactory {
        public abstract ServersPagerFragmentComponent invoke(ActivityComponent serversActivityComponent, ListState serversWorkerComponent, ServersPagerFragment fragment);
    }

    abstract class ServersWorkerParentFactory implements ServiceLocator.UriFactory {
        public abstract ServersWorkerParentComponent invoke();
    }

    interface DesktopUriFactory extends ServiceLocator.SettingsFactory {
        DesktopUriComponent invoke(Uri desktopUri);
    }

    abstract class SettingsActivityFactory implements ServiceLocator.DeviceFactory {
        public abstract SettingsActivityComponent invoke(SettingsActivity activity);
    }

    abstract class InjectedFragmentFactory implements ServiceLocator.ConfigFactory {
        public abstract InjectedFragmentComponent invoke(InjectedFragment fragment);
    }

    final class Registered {
        private static volatile ComponentFactory instance;

        private Registered() {
        }
    }
}
