/*
 * Dagger factory that builds a ServersEngine through ServiceModule2, taking fresh ServiceParams
 * from its provider on each get call and passing them to the module.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProvideFactory implements Factory<ServersEngine> {
  public final ServiceModule2 module;

  public final Provider<ServiceParams> provider;

  public ModuleProvideFactory(ServiceModule2 module, Provider<ServiceParams> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ServersEngine get() {
    return provideInstance(module, provider.get());
  }

  public static ServersEngine provideInstance(
      ServiceModule2 module, ServiceParams params) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideServersEngine(params));
  }

  public static ModuleProvideFactory create(
      ServiceModule2 module, Provider<ServiceParams> provider) {
    return new ModuleProvideFactory(module, provider);
  }
}
