package unnamed

/**
 * The application base of the app flavours: CoreApplication's start-up, wired through
 * ComponentFactory. A flavour gives its native libraries, its app component and its component
 * factories; this class registers itself as the ComponentFactory, builds the app component and
 * hands CoreApplication the flavour's factories, which CoreApplication registers in ServiceLocator
 * before it reads its singletons.
 */
abstract class BaseApplication : CoreApplication(), ComponentFactory {
    private lateinit var appComponent: ParentBinder

    abstract fun libraryNames(): List<String>

    abstract fun createAppComponent(): ParentBinder

    abstract fun remoteDesktopAddonFactory(): ComponentFactory.RemoteDesktopAddonFactory
    abstract fun applicationServicesFactory(): ComponentFactory.ApplicationServicesFactory
    abstract fun launchShortcutFactory(): ComponentFactory.LaunchShortcutFactory
    abstract fun navigationFactory(): ComponentFactory.NavigationFactory
    abstract fun globalFactory(): ComponentFactory.GlobalFactory
    abstract fun remoteDesktopActivityFactory(): ComponentFactory.RemoteDesktopActivityFactory
    abstract fun remoteDesktopFragmentFactory(): ComponentFactory.RemoteDesktopFragmentFactory
    abstract fun requestStoragePermissionFactory(): ComponentFactory.RequestStoragePermissionFactory
    abstract fun serversActivityFactory(): ComponentFactory.ServersActivityFactory
    abstract fun serversFragmentFactory(): ComponentFactory.ServersFragmentFactory
    abstract fun serversPagerFragmentFactory(): ComponentFactory.ServersPagerFragmentFactory
    abstract fun serversWorkerParentFactory(): ComponentFactory.ServersWorkerParentFactory
    abstract fun desktopUriFactory(): ComponentFactory.DesktopUriFactory
    abstract fun settingsActivityFactory(): ComponentFactory.SettingsActivityFactory
    abstract fun injectedFragmentFactory(): ComponentFactory.InjectedFragmentFactory
    abstract fun filesActivityFactory(): FilesComponentFactory.FilesActivityFactory

    override fun nativeLibraryNames(): List<String> = libraryNames()

    override fun parentComponent(): ParentBinder = appComponent

    override fun getParentComponent(): ParentBinder = appComponent

    // CoreApplication's hooks, in the order it declares them, take the flavour's factories in the
    // order the flavour gives them (preferencesFactory, which both name, is the flavour's own).
    override fun cacheFactory(): ServiceLocator.CacheFactory = remoteDesktopAddonFactory()
    override fun sessionFactory(): ServiceLocator.SessionFactory = applicationServicesFactory()
    override fun loggerFactory(): ServiceLocator.LoggerFactory = launchShortcutFactory()
    override fun networkFactory(): ServiceLocator.NetworkFactory = navigationFactory()
    override fun storageFactory(): ServiceLocator.StorageFactory = globalFactory()
    override fun uriFactoryHolder(): ServiceLocator.UriFactory = serversWorkerParentFactory()
    override fun notificationFactory(): ServiceLocator.NotificationFactory = remoteDesktopActivityFactory()
    override fun connectionFactory(): ServiceLocator.ConnectionFactory = remoteDesktopFragmentFactory()
    override fun presenterFactory(): ServiceLocator.PresenterFactory = requestStoragePermissionFactory()
    override fun componentFactory2(): ServiceLocator.ComponentFactory2 = serversActivityFactory()
    override fun hostFactory(): ServiceLocator.HostFactory = serversFragmentFactory()
    override fun eventFactory(): ServiceLocator.EventFactory = serversPagerFragmentFactory()
    override fun settingsFactory(): ServiceLocator.SettingsFactory = desktopUriFactory()
    override fun deviceFactory(): ServiceLocator.DeviceFactory = settingsActivityFactory()
    override fun configFactory(): ServiceLocator.ConfigFactory = injectedFragmentFactory()

    /**
     * Runs before CoreApplication reads anything from ServiceLocator: the factories that no
     * CoreApplication hook names are registered here, then CoreApplication registers the others.
     */
    override fun configureSingletons() {
        ComponentFactory.setInstance(this)
        appComponent = createAppComponent()
        initComponents()
        super.configureSingletons()
    }

    protected open fun initComponents() {
        FilesComponentFactory.register(filesActivityFactory())
    }
}
