package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory: every get() calls the provider again and passes the fragment to
 * module.provideRequestBinder. The result goes through Preconditions.checkNotNullFromProvides, and nothing
 * is cached here.
 */
public final class ServiceProviderFactory implements Factory<RequestBinder> {
  public final Module2 module;
  public final Provider<StoragePermissionFragment> provider;

  public ServiceProviderFactory(Module2 module, Provider<StoragePermissionFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceProviderFactory create(Module2 module, Provider<StoragePermissionFragment> provider) {
    return new ServiceProviderFactory(module, provider);
  }

  public static RequestBinder provideInstance(Module2 module, StoragePermissionFragment storagePermissionFragment) {
    return Preconditions.checkNotNullFromProvides(module.provideRequestBinder(storagePermissionFragment));
  }

  @Override
  public RequestBinder get() {
    return provideInstance(this.module, this.provider.get());
  }
}
