package unnamed;

import com.seltevio.access.ui.remote.dashboard.DashboardFragment;

import dagger.internal.Preconditions;

/**
 * The component of the remote desktop's add-on screens, a child of the activity's component: the
 * dashboard works on the desktop of the activity's worker component.
 */
public final class PaxRemoteDesktopAddonComponentImpl implements RemoteDesktopAddonComponent {
    public final RemoteDesktopActivityComponent remoteDesktopActivityComponent;

    public PaxRemoteDesktopAddonComponentImpl(RemoteDesktopActivityComponent remoteDesktopActivityComponent) {
        this.remoteDesktopActivityComponent = remoteDesktopActivityComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DashboardFragment fragment) {
        injectDashboardFragment(fragment);
    }

    public final DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        RemoteDesktopWorkerComponent workerComponent = remoteDesktopActivityComponent.workerComponent();
        DashboardSetters.setServerLoader(instance, new ServerLoader());
        DashboardSetters.setPreviewLoader(instance, new OsWallpaperBinder(Preconditions.checkNotNullFromComponent(remoteDesktopActivityComponent.appComponent().errorReporter())));
        DashboardSetters.setFeaturePolicy(instance, new FeaturePolicy(AppComponent.getInstance().getDesktop(workerComponent.desktopUri())));
        return instance;
    }

    public static final class Builder {
        public RemoteDesktopActivityComponent remoteDesktopActivityComponent;

        public Builder remoteDesktopActivityComponent(RemoteDesktopActivityComponent remoteDesktopActivityComponent) {
            this.remoteDesktopActivityComponent = Preconditions.checkNotNull(remoteDesktopActivityComponent);
            return this;
        }

        public RemoteDesktopAddonComponent build() {
            Preconditions.checkBuilderRequirement(remoteDesktopActivityComponent, RemoteDesktopActivityComponent.class);
            return new PaxRemoteDesktopAddonComponentImpl(remoteDesktopActivityComponent);
        }
    }
}
