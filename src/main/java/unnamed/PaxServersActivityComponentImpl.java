package unnamed;

import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.ui.servers.ServerIconLoader;
import com.seltevio.access.ui.servers.ServersActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The computers screen's component: built for each activity instance over the app component, the
 * shared billing component, the activity's navigation component and the worker component that
 * outlives the activity.
 */
public final class PaxServersActivityComponentImpl implements PaxServersActivityComponent {
    public final ParentBinder appComponent;
    public final SessionProvider2 billingComponent;
    public final NavigationActivityComponent navigationActivityComponent;
    public final ListState workerComponent;
    public Provider<ServersActivity> activityProvider;
    public Provider<SubscriptionsHelper> subscriptionsHelperProvider;
    public Provider<ServerListHelper> serverListHelperProvider;
    public Provider<ServerIconLoader> serverIconLoaderProvider;
    public Provider<PaxAccountMonitor> paxAccountMonitorProvider;
    public Provider<PromoGiftManager> promoGiftManagerProvider;
    public Provider<GoogleSignInApi> googleSignInApiProvider;
    public Provider<FacebookSignInApi> facebookSignInApiProvider;

    public PaxServersActivityComponentImpl(ParentBinder appComponent, SessionProvider2 billingComponent, NavigationActivityComponent navigationActivityComponent, ListState workerComponent, ServersActivity activity) {
        this.appComponent = appComponent;
        this.billingComponent = billingComponent;
        this.navigationActivityComponent = navigationActivityComponent;
        this.workerComponent = workerComponent;
        initialize(activity);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each object is made once per component, so the activity and its fragments share it.
     */
    public final void initialize(ServersActivity activity) {
        this.activityProvider = InstanceFactory.create(activity);
        this.subscriptionsHelperProvider = singleton(() -> new SubscriptionsHelper(
                activityProvider.get(),
                Checks3.requireNonNullComponent(billingComponent.getSession()),
                Checks3.requireNonNullComponent(appComponent.subscriptionMonitor()),
                Preconditions.checkNotNullFromComponent(appComponent.activityNavigator())));
        this.serverListHelperProvider = singleton(() -> new ServerListHelper(
                activityProvider.get(), null, BitmapSource.of(activityProvider.get().getWindow().getDecorView()), StartPoint.HOSTS_SCREEN));
        this.serverIconLoaderProvider = singleton(ServerIconLoader::new);
        this.paxAccountMonitorProvider = singleton(() -> new PaxAccountMonitor());
        this.promoGiftManagerProvider = singleton(() -> new PromoGiftManager());
        this.googleSignInApiProvider = singleton(() -> new GoogleLoginTask(activityProvider.get()));
        this.facebookSignInApiProvider = singleton(FacebookLoginTask::new);
    }

    private static <T> Provider<T> singleton(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    @Override
    public void inject(ServersActivity activity) {
        injectServersActivity(activity);
    }

    public final ServersActivity injectServersActivity(ServersActivity instance) {
        CommonFieldInjector.setPrimaryHandler(instance, Preconditions.checkNotNullFromComponent(navigationActivityComponent.primaryHandler()));
        CommonFieldInjector.setSecondaryHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authInfoKeeper()));
        CommonFieldInjector.setTertiaryHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.desktopRepository()));
        CommonFieldInjector.setQuaternaryHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authRequestApi()));
        ServersFieldInjector.setAccessHelper(instance, subscriptionsHelperProvider.get());
        ServersFieldInjector.setServersController(instance, serverIconLoaderProvider.get());
        ServersFieldInjector.setHostPresenter(instance, Preconditions.checkNotNullFromComponent(workerComponent.serversEngine()));
        return instance;
    }

    @Override
    public ServersActivity activity() {
        return activityProvider.get();
    }

    @Override
    public SubscriptionsHelper subscriptionsHelper() {
        return subscriptionsHelperProvider.get();
    }

    @Override
    public ServerListHelper serverListHelper() {
        return serverListHelperProvider.get();
    }

    @Override
    public PaxAccountMonitor paxAccountMonitor() {
        return paxAccountMonitorProvider.get();
    }

    @Override
    public PromoGiftManager promoGiftManager() {
        return promoGiftManagerProvider.get();
    }

    @Override
    public GoogleSignInApi googleSignInApi() {
        return googleSignInApiProvider.get();
    }

    @Override
    public FacebookSignInApi facebookSignInApi() {
        return facebookSignInApiProvider.get();
    }

    /**
     * All five must be set before build.
     */
    public static final class Builder {
        public ParentBinder appComponent;
        public SessionProvider2 billingComponent;
        public NavigationActivityComponent navigationActivityComponent;
        public ListState workerComponent;
        public ServersActivity activity;

        public Builder appComponent(ParentBinder appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder billingComponent(SessionProvider2 billingComponent) {
            this.billingComponent = Preconditions.checkNotNull(billingComponent);
            return this;
        }

        public Builder navigationActivityComponent(NavigationActivityComponent navigationActivityComponent) {
            this.navigationActivityComponent = Preconditions.checkNotNull(navigationActivityComponent);
            return this;
        }

        public Builder workerComponent(ListState workerComponent) {
            this.workerComponent = Preconditions.checkNotNull(workerComponent);
            return this;
        }

        public Builder activity(ServersActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ParentBinder.class);
            Preconditions.checkBuilderRequirement(billingComponent, SessionProvider2.class);
            Preconditions.checkBuilderRequirement(navigationActivityComponent, NavigationActivityComponent.class);
            Preconditions.checkBuilderRequirement(workerComponent, ListState.class);
            Preconditions.checkBuilderRequirement(activity, ServersActivity.class);
            return new PaxServersActivityComponentImpl(appComponent, billingComponent, navigationActivityComponent, workerComponent, activity);
        }
    }
}
