/*
 * Factory methods that build application-wide dependencies. Each takes what it needs as
 * parameters, so the caller wires the graph and must call them in dependency order. For example,
 * the ClientApi from createEventBus feeds createCoreContext, and that AppPreferences then serves
 * as both CoreService and Preferences. Some methods construct new objects, createEventBus looks
 * one up, and several return their argument as another type.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.seltevio.access.utils.AppPreferences;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.kotlin.android.NetworkStateNotifier;
import com.seltevio.common.android.concurrent.ActionQueue;

/**
 * Provides the application-wide dependencies.
 */
public class ApiModule {

    public AuthInfoKeeper createTransport(Application application, Preferences preferences, AuthRequestApi apiService) {
        return new AuthInfoKeeperImpl(application, preferences, apiService);
    }

    public ClientApi createEventBus() {
        // Looks the ClientApi up through ServiceRegistry.forClass instead of constructing one.
        return ServiceRegistry.forClass(ClientApi.class);
    }

    public ContentLoader createLoader() {
        return new ContentLoaderImpl();
    }

    /**
     * Creates main thread action queue.
     *
     * @see HandlerActionQueue
     */
    public ActionQueue createActionQueue() {
        return new HandlerActionQueue(new Handler(Looper.getMainLooper()));
    }

    /**
     * This AuthRequestApi has the type that createTransport takes as its apiService.
     */
    public AuthRequestApi createNetworkMonitor(Application application) {
        return new CredentialStore(application);
    }

    public NetworkClient createPrefsStore(Preferences preferences) {
        return new NetworkClient(preferences);
    }

    public ActivityNavigator createDataSource(AppNavigator navigator) {
        return new AppNavigator2(navigator);
    }

    public Builder.Factory createBuilderFactory() {
        return new Builder.DefaultFactory();
    }

    /**
     * Returns the application object itself; nothing new is created.
     */
    public Context provideContext(Application application) {
        return application;
    }

    public ErrorReporter createReporter(Application application) {
        return new ErrorReporterImpl(application);
    }

    /**
     * Returns the same AppPreferences object; providePreferences does the same, so CoreService and
     * Preferences both resolve to one instance.
     */
    public CoreService provideCoreService(AppPreferences appContext) {
        return appContext;
    }

    public Preferences providePreferences(AppPreferences appContext) {
        return appContext;
    }

    /**
     * Its arguments have the types returned by createNetworkConnectivityMonitor and
     * createActionQueue.
     */
    public ConnectionMonitor createTaskDispatcher(NetworkStateNotifier networkStateNotifier, ActionQueue actionQueue) {
        return new ConnectionMonitor(networkStateNotifier, actionQueue);
    }

    public PreferencesHelper createSettingsRepository(Preferences preferences) {
        return new PreferencesHelperImpl(preferences);
    }

    public AppPreferences createCoreContext(Application application, ClientApi eventBus) {
        return AppPreferences.createInstance(application, eventBus);
    }

    public NetworkStateNotifier createNetworkConnectivityMonitor(Application application) {
        return new NetworkConnectivityMonitor(application);
    }

    public ClientApiHelper createApiHelper(ClientApi clientApi) {
        return new ClientApiHelper(clientApi);
    }

    /**
     * Needs a ClientApiHelper of the kind createApiHelper builds. The Scheduler is not created by
     * any method here, so it must come from elsewhere.
     */
    public ServersUpdater createScheduler(ClientApi eventBus, Scheduler taskScheduler, ClientApiHelper apiHelper) {
        return new ServersUpdater(eventBus, taskScheduler, apiHelper);
    }

    public MessageSource createTimerService() {
        return new DesktopMessageSource();
    }

    public AnalyticsHelper createAppSession(Application application, Preferences preferences, ConnectionMonitor desktopRepository, StatusNotifier appSession) {
        return new AnalyticsHelper(application, preferences, desktopRepository, appSession);
    }

    /**
     * Hands back the given implementation as its EventSink interface.
     */
    public EventSink provideSink(EventSinkImpl impl) {
        return impl;
    }
}
