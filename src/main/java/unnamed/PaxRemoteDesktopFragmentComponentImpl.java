package unnamed;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The remote desktop fragment's component, under the activity's component: its presenter is made
 * once from the fragment's host.
 */
public final class PaxRemoteDesktopFragmentComponentImpl implements RemoteDesktopFragmentComponent {
    public final RemoteDesktopActivityComponent remoteDesktopActivityComponent;
    public Provider<RemoteDesktopPresenter> presenterProvider;

    public PaxRemoteDesktopFragmentComponentImpl(RemoteDesktopActivityComponent remoteDesktopActivityComponent, RemoteDesktopFragmentModule remoteDesktopFragmentModule, PresenterFactory presenterFactory) {
        this.remoteDesktopActivityComponent = remoteDesktopActivityComponent;
        initialize(remoteDesktopFragmentModule, presenterFactory);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(RemoteDesktopFragmentModule remoteDesktopFragmentModule, PresenterFactory presenterFactory) {
        Provider<RemoteDesktopPresenter> presenter = () -> Preconditions.checkNotNullFromProvides(
                presenterFactory.createPresenter(remoteDesktopFragmentModule.provideFragmentDataProvider()));
        this.presenterProvider = DoubleCheck.provider(presenter);
    }

    @Override
    public void attach(RemoteDesktopFragment fragment) {
        injectRemoteDesktopFragment(fragment);
    }

    public final RemoteDesktopFragment injectRemoteDesktopFragment(RemoteDesktopFragment instance) {
        ParentBinder appComponent = remoteDesktopActivityComponent.appComponent();
        DesktopBindings.injectFeatureToggles(instance, new FeatureToggles());
        DesktopBindings.injectServerLoader(instance, new ServerLoader());
        DesktopBindings.injectToolbarController(instance, presenterProvider.get());
        DesktopBindings.injectDesktopClient(instance, Preconditions.checkNotNullFromComponent(appComponent.clientApi()));
        DesktopBindings.injectAccountProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.authRequestApi()));
        return instance;
    }

    /**
     * Both must be set before build; the presenter factory is made here.
     */
    public static final class Builder {
        public RemoteDesktopActivityComponent remoteDesktopActivityComponent;
        public RemoteDesktopFragmentModule remoteDesktopFragmentModule;

        public Builder remoteDesktopActivityComponent(RemoteDesktopActivityComponent remoteDesktopActivityComponent) {
            this.remoteDesktopActivityComponent = Preconditions.checkNotNull(remoteDesktopActivityComponent);
            return this;
        }

        public Builder remoteDesktopFragmentModule(RemoteDesktopFragmentModule remoteDesktopFragmentModule) {
            this.remoteDesktopFragmentModule = Preconditions.checkNotNull(remoteDesktopFragmentModule);
            return this;
        }

        public RemoteDesktopFragmentComponent build() {
            Preconditions.checkBuilderRequirement(remoteDesktopActivityComponent, RemoteDesktopActivityComponent.class);
            Preconditions.checkBuilderRequirement(remoteDesktopFragmentModule, RemoteDesktopFragmentModule.class);
            return new PaxRemoteDesktopFragmentComponentImpl(remoteDesktopActivityComponent, remoteDesktopFragmentModule, new PresenterFactory());
        }
    }
}
