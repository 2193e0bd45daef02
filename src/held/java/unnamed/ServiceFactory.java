/*
 * Dagger factory that builds a ServiceClient. On each get() call it asks the provider for a
 * ServiceDependency and passes it to the module's provideClient. A null client makes Dagger's
 * checkNotNull throw a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<ServiceClient> {

    public final ServiceModule module;
    public final InstanceProvider<ServiceDependency> provider;

    public ServiceFactory(ServiceModule serviceModule, InstanceProvider<ServiceDependency> provider) {
        this.module = serviceModule;
        this.provider = provider;
    }

    public static ServiceFactory create(ServiceModule serviceModule, InstanceProvider<ServiceDependency> provider) {
        return new ServiceFactory(serviceModule, provider);
    }

    public static ServiceClient provideService(ServiceModule serviceModule, ServiceDependency serviceDependency) {
        return Preconditions.checkNotNull(serviceModule.provideClient(serviceDependency));
    }

    @Override
    public ServiceClient get() {
        // The dependency is fetched fresh on every call, never cached here.
        return provideService(this.module, this.provider.get());
    }
}
