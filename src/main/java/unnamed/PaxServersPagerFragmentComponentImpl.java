package unnamed;

import com.seltevio.access.ui.servers.ServersPagerFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The servers pager's component: the pager's state is made once from the fragment, its page
 * callbacks (the pager helper) and the worker's servers engine.
 */
public final class PaxServersPagerFragmentComponentImpl implements ServersPagerFragmentComponent {
    public final ParentBinder appComponent;
    public final PaxServersActivityComponent serversActivityComponent;
    public final ListState serversWorkerComponent;
    public Provider<ServersPagerFragment> fragmentProvider;
    public Provider<PaxServersPagerFragmentHelper> fragmentHelperProvider;
    public Provider<ServerListState> serverListStateProvider;

    public PaxServersPagerFragmentComponentImpl(ParentBinder appComponent, PaxServersActivityComponent serversActivityComponent, ListState serversWorkerComponent, ServersPagerFragment fragment) {
        this.appComponent = appComponent;
        this.serversActivityComponent = serversActivityComponent;
        this.serversWorkerComponent = serversWorkerComponent;
        initialize(fragment);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The helper's dependencies are read from the parents when the state is first asked for.
     */
    public final void initialize(ServersPagerFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        this.fragmentHelperProvider = () -> new PaxServersPagerFragmentHelper(
                fragmentProvider.get(),
                Preconditions.checkNotNullFromComponent(appComponent.activityNavigator()),
                Preconditions.checkNotNullFromComponent(appComponent.clientApi()),
                Preconditions.checkNotNullFromComponent(appComponent.preferences()),
                Preconditions.checkNotNullFromComponent(serversActivityComponent.serverListHelper()),
                Checks3.requireNonNullComponent(serversActivityComponent.subscriptionsHelper()),
                Checks3.requireNonNullComponent(serversActivityComponent.promoGiftManager()),
                Preconditions.checkNotNullFromComponent(serversActivityComponent.paxAccountMonitor()),
                Preconditions.checkNotNullFromComponent(appComponent.authRequestApi()),
                Preconditions.checkNotNullFromComponent(appComponent.authInfoKeeper()),
                Preconditions.checkNotNullFromComponent(serversActivityComponent.googleSignInApi()),
                Preconditions.checkNotNullFromComponent(serversActivityComponent.facebookSignInApi()),
                Preconditions.checkNotNullFromComponent(serversWorkerComponent.serversEngine()));
        Provider<ServerListState> serverListState = () -> new ServerListState(
                fragmentProvider.get(), fragmentHelperProvider.get(), Preconditions.checkNotNullFromComponent(serversWorkerComponent.serversEngine()));
        this.serverListStateProvider = DoubleCheck.provider(serverListState);
    }

    @Override
    public void inject(ServersPagerFragment fragment) {
        injectServersPagerFragment(fragment);
    }

    public final ServersPagerFragment injectServersPagerFragment(ServersPagerFragment instance) {
        ServersPagerFieldSetter.setPageTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.activityNavigator()));
        ServersPagerFieldSetter.setPageController(instance, Preconditions.checkNotNullFromComponent(serversWorkerComponent.serversEngine()));
        ServersPagerFieldSetter.setServerListHelper(instance, Preconditions.checkNotNullFromComponent(serversActivityComponent.serverListHelper()));
        ServersPagerFieldSetter.setPagerState(instance, serverListStateProvider.get());
        return instance;
    }

    /**
     * All four must be set before build.
     */
    public static final class Builder {
        public ParentBinder appComponent;
        public PaxServersActivityComponent serversActivityComponent;
        public ListState serversWorkerComponent;
        public ServersPagerFragment fragment;

        public Builder appComponent(ParentBinder appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder serversActivityComponent(PaxServersActivityComponent serversActivityComponent) {
            this.serversActivityComponent = Preconditions.checkNotNull(serversActivityComponent);
            return this;
        }

        public Builder serversWorkerComponent(ListState serversWorkerComponent) {
            this.serversWorkerComponent = Preconditions.checkNotNull(serversWorkerComponent);
            return this;
        }

        public Builder fragment(ServersPagerFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public ServersPagerFragmentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ParentBinder.class);
            Preconditions.checkBuilderRequirement(serversActivityComponent, PaxServersActivityComponent.class);
            Preconditions.checkBuilderRequirement(serversWorkerComponent, ListState.class);
            Preconditions.checkBuilderRequirement(fragment, ServersPagerFragment.class);
            return new PaxServersPagerFragmentComponentImpl(appComponent, serversActivityComponent, serversWorkerComponent, fragment);
        }
    }
}
