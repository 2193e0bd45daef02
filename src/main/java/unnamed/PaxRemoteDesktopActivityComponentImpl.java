package unnamed;

import com.seltevio.access.ui.remote.RemoteDesktopActivity;

import dagger.internal.Preconditions;

/**
 * The remote desktop activity's component: built for each activity instance over the app
 * component, the activity's navigation component and the desktop's worker component.
 */
public final class PaxRemoteDesktopActivityComponentImpl implements RemoteDesktopActivityComponent {
    public final ParentBinder appComponent;
    public final NavigationActivityComponent navigationActivityComponent;
    public final RemoteDesktopWorkerComponent workerComponent;

    public PaxRemoteDesktopActivityComponentImpl(ParentBinder appComponent, NavigationActivityComponent navigationActivityComponent, RemoteDesktopWorkerComponent workerComponent) {
        this.appComponent = appComponent;
        this.navigationActivityComponent = navigationActivityComponent;
        this.workerComponent = workerComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void attach(RemoteDesktopActivity activity) {
        injectRemoteDesktopActivity(activity);
    }

    public final RemoteDesktopActivity injectRemoteDesktopActivity(RemoteDesktopActivity instance) {
        CommonFieldInjector.setPrimaryHandler(instance, Preconditions.checkNotNullFromComponent(navigationActivityComponent.primaryHandler()));
        CommonFieldInjector.setSecondaryHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authInfoKeeper()));
        CommonFieldInjector.setTertiaryHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.desktopRepository()));
        CommonFieldInjector.setQuaternaryHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authRequestApi()));
        instance.sessionController = Preconditions.checkNotNullFromComponent(workerComponent.sessionController());
        instance.toolbarController = new ToolbarController(instance);
        instance.dataLoader = new ServerLoader();
        return instance;
    }

    @Override
    public ParentBinder appComponent() {
        return appComponent;
    }

    @Override
    public RemoteDesktopWorkerComponent workerComponent() {
        return workerComponent;
    }

    /**
     * All four must be set before build.
     */
    public static final class Builder {
        public ParentBinder appComponent;
        public NavigationActivityComponent navigationActivityComponent;
        public RemoteDesktopWorkerComponent workerComponent;
        public RemoteDesktopActivity activity;

        public Builder appComponent(ParentBinder appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder navigationActivityComponent(NavigationActivityComponent navigationActivityComponent) {
            this.navigationActivityComponent = Preconditions.checkNotNull(navigationActivityComponent);
            return this;
        }

        public Builder workerComponent(RemoteDesktopWorkerComponent workerComponent) {
            this.workerComponent = Preconditions.checkNotNull(workerComponent);
            return this;
        }

        public Builder activity(RemoteDesktopActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public RemoteDesktopActivityComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ParentBinder.class);
            Preconditions.checkBuilderRequirement(navigationActivityComponent, NavigationActivityComponent.class);
            Preconditions.checkBuilderRequirement(workerComponent, RemoteDesktopWorkerComponent.class);
            Preconditions.checkBuilderRequirement(activity, RemoteDesktopActivity.class);
            return new PaxRemoteDesktopActivityComponentImpl(appComponent, navigationActivityComponent, workerComponent);
        }
    }
}
