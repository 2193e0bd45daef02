package unnamed;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The computers screen's worker component: one servers engine, made on first use from the app
 * component's servers updater, network monitor and core client.
 */
public final class PaxServersWorkerParentComponentImpl implements ServersWorkerParentComponent {
    public final ParentBinder appComponent;
    public Provider<ServiceParams> serviceParamsProvider;
    public Provider<ServersEngine> serversEngineProvider;

    public PaxServersWorkerParentComponentImpl(ServiceModule2 serviceModule, ParentBinder appComponent) {
        this.appComponent = appComponent;
        initialize(serviceModule);
    }

    /**
     * Takes the app component from ComponentFactory, so it must not be called before that exists.
     */
    public static ServersWorkerParentComponent create() {
        return new PaxServersWorkerParentComponentImpl(new ServiceModule2(), ComponentFactory.appComponent());
    }

    public final void initialize(ServiceModule2 serviceModule) {
        this.serviceParamsProvider = () -> new ServiceParams(
                Preconditions.checkNotNullFromComponent(appComponent.serversUpdater()),
                new IpnProvider(Preconditions.checkNotNullFromComponent(appComponent.clientApi())),
                new Service(Preconditions.checkNotNullFromComponent(appComponent.clientApi())),
                Preconditions.checkNotNullFromComponent(appComponent.getConnectionManager()));
        this.serversEngineProvider = DoubleCheck.provider(ModuleProvideFactory.create(serviceModule, serviceParamsProvider));
    }

    @Override
    public ServersEngine serversEngine() {
        return serversEngineProvider.get();
    }
}
