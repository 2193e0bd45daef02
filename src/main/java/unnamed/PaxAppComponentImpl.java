package unnamed;

import android.app.Application;
import android.content.Context;

import com.seltevio.access.utils.AppPreferences;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.kotlin.android.NetworkStateNotifier;
import com.seltevio.common.android.concurrent.ActionQueue;
import com.seltevio.pax.BuildConfig;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The app component of the application, built from ApiModule. Each object is made on its first
 * request and kept for the life of the component.
 */
public final class PaxAppComponentImpl implements ParentBinder {
    public Provider<Application> applicationProvider;
    public Provider<Context> contextProvider;
    public Provider<ErrorReporter> errorReporterProvider;
    public Provider<ClientApi> clientApiProvider;
    public Provider<AppPreferences> appPreferencesProvider;
    public Provider<Preferences> preferencesProvider;
    public Provider<PreferencesHelper> preferencesHelperProvider;
    public Provider<VersionInfo> versionInfoProvider;
    public Provider<AuthRequestApi> authRequestApiProvider;
    public Provider<AuthInfoKeeper> authInfoKeeperProvider;
    public Provider<ActionQueue> actionQueueProvider;
    public Provider<ActivityNavigator> activityNavigatorProvider;
    public Provider<ClientApiHelper> clientApiHelperProvider;
    public Provider<NetworkStateNotifier> networkStateNotifierProvider;
    public Provider<ConnectionMonitor> connectionMonitorProvider;
    public Provider<StatusNotifier> statusNotifierProvider;
    public Provider<AnalyticsHelper> analyticsHelperProvider;
    public Provider<Scheduler> schedulerProvider;
    public Provider<ServersUpdater> serversUpdaterProvider;
    public Provider<PinLockManager.Navigator> navigatorProvider;
    public Provider<PlatformSpecificProvider> platformSpecificProvider;
    public Provider<AuthRepository> subscriptionMonitorProvider;
    public Provider<DeviceStore> deviceStoreProvider;

    public PaxAppComponentImpl(ApiModule apiModule, Application application) {
        initialize(apiModule, application);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built from the ones created before it.
     */
    public final void initialize(ApiModule apiModule, Application application) {
        this.applicationProvider = InstanceFactory.create(application);
        this.contextProvider = AppContextFactory.create(apiModule, applicationProvider);
        this.errorReporterProvider = singleton(() -> apiModule.createReporter(applicationProvider.get()));
        this.clientApiProvider = singleton(apiModule::createEventBus);
        this.appPreferencesProvider = DoubleCheck.provider(UtilsFactory.create(apiModule, applicationProvider, clientApiProvider));
        this.preferencesProvider = PreferencesFactory.create(apiModule, appPreferencesProvider);
        this.preferencesHelperProvider = DoubleCheck.provider(DataHelperFactory.create(apiModule, preferencesProvider));
        this.versionInfoProvider = InstanceFactory.create(new VersionInfo(BuildConfig.VERSION_NAME, BuildConfig.FLAVOR, String.valueOf(BuildConfig.VERSION_CODE), 0));
        this.authRequestApiProvider = singleton(() -> apiModule.createNetworkMonitor(applicationProvider.get()));
        this.authInfoKeeperProvider = singleton(() -> apiModule.createTransport(applicationProvider.get(), preferencesProvider.get(), authRequestApiProvider.get()));
        this.actionQueueProvider = DoubleCheck.provider(ActionQueueFactory.create(apiModule));
        this.activityNavigatorProvider = singleton(() -> apiModule.createDataSource(new AppNavigatorImpl()));
        this.clientApiHelperProvider = singleton(() -> apiModule.createApiHelper(clientApiProvider.get()));
        this.networkStateNotifierProvider = singleton(() -> apiModule.createNetworkConnectivityMonitor(applicationProvider.get()));
        this.connectionMonitorProvider = DoubleCheck.provider(ScopedProviderFactory.create(apiModule, networkStateNotifierProvider, actionQueueProvider));
        this.statusNotifierProvider = singleton(() -> new SessionTracker(Analytics.getInstance()));
        this.analyticsHelperProvider = DoubleCheck.provider(ModuleProviderFactory.create(apiModule, applicationProvider, preferencesProvider, connectionMonitorProvider, statusNotifierProvider));
        this.schedulerProvider = DoubleCheck.provider(ServiceFactory3.create(apiModule));
        this.serversUpdaterProvider = singleton(() -> apiModule.createScheduler(clientApiProvider.get(), schedulerProvider.get(), clientApiHelperProvider.get()));
        this.navigatorProvider = singleton(PinLockManager.ActivityNavigator::new);
        this.subscriptionMonitorProvider = singleton(SubscriptionMonitor::new);
        this.deviceStoreProvider = singleton(() -> new DeviceStore(applicationProvider.get()));
        this.platformSpecificProvider = singleton(() -> new PlatformSpecificProviderImpl(applicationProvider.get()));
    }

    private static <T> Provider<T> singleton(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    @Override
    public Context context() {
        return contextProvider.get();
    }

    @Override
    public ErrorReporter errorReporter() {
        return errorReporterProvider.get();
    }

    @Override
    public ClientApi clientApi() {
        return clientApiProvider.get();
    }

    @Override
    public Preferences preferences() {
        return preferencesProvider.get();
    }

    @Override
    public PreferencesHelper preferencesHelper() {
        return preferencesHelperProvider.get();
    }

    @Override
    public VersionInfo getBuildInfo() {
        return versionInfoProvider.get();
    }

    @Override
    public PlatformSpecificProvider platformSpecificProvider() {
        return platformSpecificProvider.get();
    }

    @Override
    public AuthRequestApi authRequestApi() {
        return authRequestApiProvider.get();
    }

    @Override
    public ActionQueue actionQueue() {
        return actionQueueProvider.get();
    }

    @Override
    public ActivityNavigator activityNavigator() {
        return activityNavigatorProvider.get();
    }

    @Override
    public AuthInfoKeeper authInfoKeeper() {
        return authInfoKeeperProvider.get();
    }

    @Override
    public DesktopRepository desktopRepository() {
        return clientApiHelperProvider.get();
    }

    @Override
    public ConnectionMonitor getConnectionManager() {
        return connectionMonitorProvider.get();
    }

    @Override
    public AnalyticsHelper analyticsHelper() {
        return analyticsHelperProvider.get();
    }

    @Override
    public PinLockManager.Navigator navigator() {
        return navigatorProvider.get();
    }

    @Override
    public ServersUpdater serversUpdater() {
        return serversUpdaterProvider.get();
    }

    @Override
    public DeviceStore deviceStore() {
        return deviceStoreProvider.get();
    }

    @Override
    public ServerLoader serverLoader() {
        return new ServerLoader();
    }

    @Override
    public AppComponent appComponent() {
        return AppComponent.getInstance();
    }

    @Override
    public AuthRepository subscriptionMonitor() {
        return subscriptionMonitorProvider.get();
    }

    /**
     * The application must be set before build.
     */
    public static final class Builder {
        public ApiModule apiModule;
        public Application application;

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public ParentBinder build() {
            // The builder has no setter for the module, so a new one is made for each component.
            if (apiModule == null) {
                apiModule = new ApiModule();
            }
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new PaxAppComponentImpl(apiModule, application);
        }
    }
}
