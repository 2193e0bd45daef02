package unnamed;

import android.net.Uri;
import com.google.common.base.Preconditions;

/**
 * The registry of the app: the app component and the component factories, under the names that
 * CoreApplication registers them by (CoreApplication.configureSingletons fills it at start-up).
 * ComponentFactory hands the factories out to the screens under the names PaxApplication gives
 * them: each marker type here is one of ComponentFactory's factory types (BaseApplication gives
 * CoreApplication the PaxApplication factory that stands in the same place of its list of hooks).
 */
public final class ServiceLocator {
    public interface CacheFactory {
    }

    public interface SessionFactory {
    }

    public interface LoggerFactory {
    }

    public interface NetworkFactory {
    }

    public interface StorageFactory {
    }

    public interface UriFactory {
    }

    public interface NotificationFactory {
    }

    public interface ConnectionFactory {
    }

    public interface PresenterFactory {
    }

    public interface ComponentFactory2 {
    }

    public interface HostFactory {
    }

    public interface EventFactory {
    }

    public interface PreferencesFactory {
    }

    public interface SettingsFactory {
    }

    public interface DeviceFactory {
    }

    public interface ConfigFactory {
    }

    /** Builds the servers worker component of CoreApplication's own registration. */
    public abstract static class ComponentFactory {
        public abstract ListState invoke();
    }

    /** Builds the desktop URL component of CoreApplication's own registration. */
    public abstract static class DesktopUriFactory {
        public abstract UrlComponent invoke(Uri desktopUri);
    }

    /** The version of the running app (its name and flavour), read from the app component. */
    public static VersionInfo appInfo;

    static ParentBinder parentComponent;
    static UriFactory uriFactory;
    static NetworkFactory networkFactory;
    static ComponentFactory appComponentFactory;
    static ComponentFactory2 componentFactory2;
    static DesktopUriFactory desktopUriFactory;
    static NotificationFactory notificationFactory;
    static SettingsFactory settingsFactory;
    static DeviceFactory deviceFactory;
    static LoggerFactory loggerFactory;
    static ConfigFactory configFactory;
    static HostFactory hostFactory;
    static EventFactory eventFactory;
    static CacheFactory cacheFactory;
    static ConnectionFactory connectionFactory;
    static PreferencesFactory preferencesFactory;
    static StorageFactory storageFactory;
    static PresenterFactory presenterFactory;
    static SessionFactory sessionFactory;

    private ServiceLocator() {
    }

    /** The app component. */
    public static ParentBinder get() {
        Preconditions.checkState(parentComponent != null, "No app component has been registered");
        return parentComponent;
    }

    public static unnamed.ComponentFactory getInstance() {
        return unnamed.ComponentFactory.getInstance();
    }

    public static unnamed.ComponentFactory.GlobalFactory injectorProvider() {
        return unnamed.ComponentFactory.globalFactory();
    }

    public static void setParentComponent(ParentBinder component) {
        parentComponent = component;
        appInfo = component.getBuildInfo();
    }

    public static void setUriFactory(UriFactory factory) {
        uriFactory = factory;
    }

    public static void setNetworkFactory(NetworkFactory factory) {
        networkFactory = factory;
    }

    public static void setAppComponentFactory(ComponentFactory factory) {
        appComponentFactory = factory;
    }

    public static void setSessionFactory(ComponentFactory2 factory) {
        componentFactory2 = factory;
    }

    public static void setLoggerFactory(DesktopUriFactory factory) {
        desktopUriFactory = factory;
    }

    public static void setStorageFactory(NotificationFactory factory) {
        notificationFactory = factory;
    }

    public static void setNotificationFactory(SettingsFactory factory) {
        settingsFactory = factory;
    }

    public static void setConnectionFactory(DeviceFactory factory) {
        deviceFactory = factory;
    }

    public static void setPresenterFactory(LoggerFactory factory) {
        loggerFactory = factory;
    }

    public static void setCacheFactory(ConfigFactory factory) {
        configFactory = factory;
    }

    public static void setComponentFactory(HostFactory factory) {
        hostFactory = factory;
    }

    public static void setHostFactory(EventFactory factory) {
        eventFactory = factory;
    }

    public static void setEventFactory(CacheFactory factory) {
        cacheFactory = factory;
    }

    public static void setPreferencesFactory(ConnectionFactory factory) {
        connectionFactory = factory;
    }

    public static void setSettingsFactory(PreferencesFactory factory) {
        preferencesFactory = factory;
    }

    public static void setDeviceFactory(StorageFactory factory) {
        storageFactory = factory;
    }

    public static void setConfigFactory(PresenterFactory factory) {
        presenterFactory = factory;
    }

    public static void setOwner(SessionFactory factory) {
        sessionFactory = factory;
    }
}
