package unnamed;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The servers list fragment's component, over the computers screen's component and its worker.
 */
public final class PaxServersFragmentComponentImpl implements ServersFragmentComponent {
    public final ParentBinder appComponent;
    public final SessionProvider2 billingComponent;
    public final PaxServersActivityComponent serversActivityComponent;
    public final ListState serversWorkerComponent;
    public Provider<ServersFragment> fragmentProvider;
    public Provider<ServersFragmentHelper2> fragmentHelperProvider;

    public PaxServersFragmentComponentImpl(ParentBinder appComponent, SessionProvider2 billingComponent, PaxServersActivityComponent serversActivityComponent, ListState serversWorkerComponent, ServersFragment fragment) {
        this.appComponent = appComponent;
        this.billingComponent = billingComponent;
        this.serversActivityComponent = serversActivityComponent;
        this.serversWorkerComponent = serversWorkerComponent;
        initialize(fragment);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(ServersFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        Provider<ServersFragmentHelper2> fragmentHelper = () -> new ServersFragmentHelper(
                fragmentProvider.get(),
                Preconditions.checkNotNullFromComponent(appComponent.clientApi()),
                Checks3.requireNonNullComponent(serversActivityComponent.subscriptionsHelper()),
                Checks3.requireNonNullComponent(billingComponent.getSession()),
                Preconditions.checkNotNullFromComponent(serversActivityComponent.paxAccountMonitor()),
                Preconditions.checkNotNullFromComponent(serversWorkerComponent.serversEngine()));
        this.fragmentHelperProvider = DoubleCheck.provider(fragmentHelper);
    }

    @Override
    public void inject(ServersFragment fragment) {
        injectServersFragment(fragment);
    }

    public final ServersFragment injectServersFragment(ServersFragment instance) {
        instance.fragmentHelper = fragmentHelperProvider.get();
        instance.serversImageManager = new com.seltevio.access.ui.servers.ServerIconLoader();
        instance.serversEngine = Preconditions.checkNotNullFromComponent(serversWorkerComponent.serversEngine());
        instance.preferences = Preconditions.checkNotNullFromComponent(appComponent.preferences());
        return instance;
    }

    /**
     * All five must be set before build.
     */
    public static final class Builder {
        public ParentBinder appComponent;
        public SessionProvider2 billingComponent;
        public PaxServersActivityComponent serversActivityComponent;
        public ListState serversWorkerComponent;
        public ServersFragment fragment;

        public Builder appComponent(ParentBinder appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder billingComponent(SessionProvider2 billingComponent) {
            this.billingComponent = Preconditions.checkNotNull(billingComponent);
            return this;
        }

        public Builder serversActivityComponent(ActivityComponent serversActivityComponent) {
            this.serversActivityComponent = (PaxServersActivityComponent) Preconditions.checkNotNull(serversActivityComponent);
            return this;
        }

        public Builder serversWorkerComponent(ListState serversWorkerComponent) {
            this.serversWorkerComponent = Preconditions.checkNotNull(serversWorkerComponent);
            return this;
        }

        public Builder fragment(ServersFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public ServersFragmentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ParentBinder.class);
            Preconditions.checkBuilderRequirement(billingComponent, SessionProvider2.class);
            Preconditions.checkBuilderRequirement(serversActivityComponent, PaxServersActivityComponent.class);
            Preconditions.checkBuilderRequirement(serversWorkerComponent, ListState.class);
            Preconditions.checkBuilderRequirement(fragment, ServersFragment.class);
            return new PaxServersFragmentComponentImpl(appComponent, billingComponent, serversActivityComponent, serversWorkerComponent, fragment);
        }
    }
}
