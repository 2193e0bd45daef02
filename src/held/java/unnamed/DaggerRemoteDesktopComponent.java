/*
 * Assembles the object graph for one RemoteDesktopActivity. The builder collects four inputs, and
 * build passes them, along with a fresh SessionModule, to the constructor. The constructor stores
 * the three module references, then chains providers: activity to event presenter to desktop
 * state. injectActivity fills the activity's fields from these sources, and the getters expose the
 * same sources.
 */
package unnamed;

import com.seltevio.access.ui.remote.RemoteDesktopActivity;

public final class DaggerRemoteDesktopComponent implements RemoteDesktopComponent {
    /**
     * Assigned first in initialize, because the event provider is created from it.
     */
    public tl1<RemoteDesktopActivity> activityProvider;
    public final NavigationActivityComponent activityModule;
    public final ParentBinder applicationComponent;
    /**
     * injectActivity and getDesktopState both read from this one provider.
     */
    public tl1<DesktopState> desktopStateProvider;
    public final DesktopModule desktopModule;
    public tl1<ActivityPresenter> eventProvider;

    /**
     * Each field is null until its setter runs; build passes all four through si1.a before it
     * constructs the component.
     */
    public static final class BuilderImpl implements Builder {
        public NavigationActivityComponent activityModule;
        public RemoteDesktopActivity activity;
        public ParentBinder applicationComponent;
        public DesktopModule desktopModule;

        public BuilderImpl() {
        }

        @Override
        public BuilderImpl setApplicationComponent(ParentBinder applicationComponent) {
            this.applicationComponent = si1.b(applicationComponent);
            return this;
        }

        @Override
        public BuilderImpl setActivityModule(NavigationActivityComponent activityModule) {
            this.activityModule = si1.b(activityModule);
            return this;
        }

        @Override
        public BuilderImpl setDesktopModule(DesktopModule desktopModule) {
            this.desktopModule = si1.b(desktopModule);
            return this;
        }

        @Override
        public BuilderImpl setActivity(RemoteDesktopActivity activity) {
            this.activity = si1.b(activity);
            return this;
        }

        /**
         * Each call creates a new SessionModule, so components from separate builds never share
         * one.
         */
        @Override
        public RemoteDesktopComponent build() {
            si1.a(this.applicationComponent, ParentBinder.class);
            si1.a(this.desktopModule, DesktopModule.class);
            si1.a(this.activityModule, NavigationActivityComponent.class);
            si1.a(this.activity, RemoteDesktopActivity.class);
            return new DaggerRemoteDesktopComponent(new SessionModule(), this.applicationComponent, this.activityModule, this.desktopModule, this.activity);
        }
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    /**
     * The order here matters: eventProvider needs activityProvider, and desktopStateProvider needs
     * eventProvider, so swapping these lines would hand null to a factory. The
     * applicationComponent, activityModule and desktopModule parameters are not read here.
     */
    public final void initialize(SessionModule sessionModule, ParentBinder applicationComponent, NavigationActivityComponent activityModule, DesktopModule desktopModule, RemoteDesktopActivity activityParam) {
        this.activityProvider = ul0.a(activityParam);
        this.eventProvider = ActivityBoundFactory.create(this.activityProvider);
        this.desktopStateProvider = dz.a(DesktopStateFactory.create(sessionModule, this.eventProvider));
    }

    /**
     * Sets the primary handler from the activity module, then three handlers from the application
     * component. It then sets the remote client from the desktop module, the desktop state from
     * the provider chain, and the settings. It returns the same instance it was given.
     */
    public final RemoteDesktopActivity injectActivity(RemoteDesktopActivity instance) {
        CommonFieldInjector.setPrimaryHandler(instance, si1.d(this.activityModule.primaryHandler()));
        CommonFieldInjector.setQuaternaryHandler(instance, si1.d(this.applicationComponent.notifications()));
        CommonFieldInjector.setSecondaryHandler(instance, si1.d(this.applicationComponent.secondaryHandler()));
        CommonFieldInjector.setTertiaryHandler(instance, si1.d(this.applicationComponent.tertiaryHandler()));
        RemoteDesktopActivityInjector.injectRemoteClient(instance, si1.d(this.desktopModule.remoteClient()));
        RemoteDesktopActivityInjector.injectDesktopState(instance, this.desktopStateProvider.get());
        RemoteDesktopActivityInjector.injectSettings(instance, si1.d(this.applicationComponent.settings()));
        return instance;
    }

    /**
     * The fields are set before initialize runs, but only injectActivity and the getters read
     * them.
     */
    public DaggerRemoteDesktopComponent(SessionModule sessionModule, ParentBinder applicationComponent, NavigationActivityComponent activityModule, DesktopModule desktopModule, RemoteDesktopActivity activityParam) {
        this.applicationComponent = applicationComponent;
        this.desktopModule = desktopModule;
        this.activityModule = activityModule;
        initialize(sessionModule, applicationComponent, activityModule, desktopModule, activityParam);
    }

    /**
     * Reads the remote client from the application component, whereas injectActivity takes its
     * client from the desktop module.
     */
    @Override
    public ClientApi getSessions() {
        return si1.d(this.applicationComponent.remoteClient());
    }

    @Override
    public AppSettings getSettings() {
        return si1.d(this.applicationComponent.settings());
    }

    @Override
    public void inject(RemoteDesktopActivity activity) {
        injectActivity(activity);
    }

    @Override
    public NotificationCenter getNotifications() {
        return si1.d(this.applicationComponent.notifications());
    }

    @Override
    public DesktopState getDesktopState() {
        return this.desktopStateProvider.get();
    }

    @Override
    public InputController getInputController() {
        return si1.d(this.applicationComponent.inputController());
    }
}
