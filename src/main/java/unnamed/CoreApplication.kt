/*
 * Base Application that wires up the app's services at startup. onCreate loads the native
 * libraries named by the subclass and registers the subclass's factories in ServiceLocator. Only
 * after that does it read preferences and other services from ServiceLocator, so
 * configureSingletons must run before any ServiceLocator.get() call. It then starts the remote
 * client, monitoring, analytics, pin lock and other subsystems in a fixed order, and logs whether
 * desktop mode is active. On a configuration change, locale work reruns only when the primary
 * locale changes, while analytics device info is refreshed every time.
 */
package unnamed

import android.app.Application
import android.content.res.Configuration
import android.net.Uri
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.ui.remote.desktop.VideoFrameInfoRegistry
import com.seltevio.access.utils.ActivityLifecycleWatcher
import com.seltevio.access.utils.Preferences
import com.seltevio.access.video.VideoRenderer

abstract class CoreApplication : Application() {

    /**
     * Primary locale string recorded in onCreate; onConfigurationChanged compares against it to
     * detect a language change.
     */
    private lateinit var locale: String

    /**
     * Set in onCreate and used by onConfigurationChanged, which therefore relies on onCreate
     * having completed.
     */
    private lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Subclass hook that runs once preferences are available, before VideoRenderer and
     * onAfterCreate.
     */
    protected open fun onPreferencesReady(preferences: Preferences) {}

    override fun onCreate() {
        super.onCreate()

        val config = resources.configuration
        locale = LocaleCompat.primaryLocale(config).toString()

        loadNativeLibraries()
        // Factories must be registered before the ServiceLocator.get() call just below reads
        // services built from them.
        configureSingletons()

        val serviceLocator = ServiceLocator.get()
        val preferences = serviceLocator.preferences

        onPreferencesReady(preferences)
        VideoRenderer.initialize(this)
        // Subclass hook that runs after VideoRenderer and before the remote client and the later
        // subsystems start.
        onAfterCreate()

        RemoteClientCore.createInstance(this)
        NetworkMonitor.init(this)
        ActivityLifecycleWatcher.install(this)
        ApplicationObserver.register(this)
        val connectionManager = ServiceLocator.get().connectionManager
        ConnectionManager.initialize(connectionManager)
        DebugLogSettingsListener.init(this, preferences)
        DeviceInfoHelper.sendDeviceInfo(this)
        AnrReportUploader.initialize(this).uploadAnrReports()
        PreferencesInitializer.initialize(this, preferences)
        Analytics.init(this, preferences)
        EdgeScreenUtils.install(this)
        StartupInitializer.getInstance(this).discoverAndInit()
        AppComponent.init()
        VideoFrameInfoRegistry.getInstance()

        analyticsHelper = ServiceLocator.get().analyticsHelper()
        analyticsHelper.reportStatistics()

        Asserts.check(true)

        val navigator = ServiceLocator.get().navigator()
        PinLockManager.init(this, navigator, preferences)

        val isDesktopModeActive = isInDeXMode(this)
        Analytics.getInstance()
            .logEventWithParam(
                AnalyticsEvent.DEX_MODE,
                AnalyticsParam.ACTIVE,
                BooleanValues.of(isDesktopModeActive)
            )
    }

    /**
     * Loads libraries in list order; System.loadLibrary throws on a library that cannot be loaded,
     * which aborts onCreate.
     */
    private fun loadNativeLibraries() {
        for (lib in nativeLibraryNames()) {
            System.loadLibrary(lib)
        }
    }

    /**
     * Each setter takes a factory supplied by the subclass; ServiceLocator must hold all of them
     * before onCreate reads from it.
     */
    protected open fun configureSingletons() {
        ServiceLocator.setUriFactory(uriFactoryHolder())
        ServiceLocator.setParentComponent(parentComponent())
        ServiceLocator.setNetworkFactory(networkFactory())
        ServiceLocator.setAppComponentFactory(componentFactory())
        ServiceLocator.setSessionFactory(componentFactory2())
        ServiceLocator.setLoggerFactory(urlComponentFactory())
        ServiceLocator.setStorageFactory(notificationFactory())
        ServiceLocator.setNotificationFactory(settingsFactory())
        ServiceLocator.setConnectionFactory(deviceFactory())
        ServiceLocator.setPresenterFactory(loggerFactory())
        ServiceLocator.setCacheFactory(configFactory())
        ServiceLocator.setComponentFactory(hostFactory())
        ServiceLocator.setHostFactory(eventFactory())
        ServiceLocator.setEventFactory(cacheFactory())
        ServiceLocator.setPreferencesFactory(connectionFactory())
        ServiceLocator.setSettingsFactory(preferencesFactory())
        ServiceLocator.setDeviceFactory(storageFactory())
        ServiceLocator.setConfigFactory(presenterFactory())
        ServiceLocator.setOwner(sessionFactory())
    }

    protected open fun onAfterCreate() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newLocale = LocaleCompat.primaryLocale(newConfig).toString()

        // Locale work runs only when the primary locale string actually changes; other changes,
        // such as rotation, skip it.
        if (newLocale != locale) {
            locale = newLocale
            RemoteClientCore.initDefaultLocale()
            DeviceInfoHelper.sendDeviceInfo(this)
        }
        // Runs on every configuration change, including those with no locale change.
        analyticsHelper.refreshDeviceInfo()
    }

    internal abstract fun parentComponent(): ParentBinder
    internal abstract fun cacheFactory(): ServiceLocator.CacheFactory
    internal abstract fun sessionFactory(): ServiceLocator.SessionFactory
    internal abstract fun loggerFactory(): ServiceLocator.LoggerFactory
    internal abstract fun nativeLibraryNames(): List<String>
    internal abstract fun networkFactory(): ServiceLocator.NetworkFactory
    internal abstract fun storageFactory(): ServiceLocator.StorageFactory
    internal abstract fun uriFactoryHolder(): ServiceLocator.UriFactory
    internal abstract fun notificationFactory(): ServiceLocator.NotificationFactory
    internal abstract fun connectionFactory(): ServiceLocator.ConnectionFactory
    internal abstract fun presenterFactory(): ServiceLocator.PresenterFactory
    internal abstract fun componentFactory2(): ServiceLocator.ComponentFactory2
    internal abstract fun hostFactory(): ServiceLocator.HostFactory
    internal abstract fun eventFactory(): ServiceLocator.EventFactory
    internal abstract fun preferencesFactory(): ServiceLocator.PreferencesFactory
    internal abstract fun settingsFactory(): ServiceLocator.SettingsFactory
    internal abstract fun deviceFactory(): ServiceLocator.DeviceFactory
    internal abstract fun configFactory(): ServiceLocator.ConfigFactory

    /**
     * Each invocation builds a new component from the current ServiceLocator.
     */
    protected fun componentFactory(): ServiceLocator.ComponentFactory =
        object : ServiceLocator.ComponentFactory() {
            override fun invoke(): ListState =
                AppComponentFactory.builder()
                    .applicationComponent(ServiceLocator.get())
                    .build()

        }

    /**
     * Each invocation builds a UrlComponent bound to the given desktop Uri and the current
     * ServiceLocator.
     */
    internal fun urlComponentFactory(): ServiceLocator.DesktopUriFactory =
        object : ServiceLocator.DesktopUriFactory() {
            override fun invoke(desktopUri: Uri): UrlComponent =
                UrlComponentFactory.builder()
                    .component(ServiceLocator.get())
                    .uri(desktopUri)
                    .build()

        }
}
