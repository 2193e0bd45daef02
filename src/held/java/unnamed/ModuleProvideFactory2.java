/*
 * Dagger factory producing ServersPageCallbacks: each get call takes a ServersPagerFragmentHelper
 * from the provider and hands it to the module's provider method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProvideFactory2 implements Factory<ServersPageCallbacks> {
  public final ServersPageModule module;

  public final InstanceProvider<ServersPagerFragmentHelper> provider;

  public ModuleProvideFactory2(ServersPageModule module,
      InstanceProvider<ServersPagerFragmentHelper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ServersPageCallbacks get() {
    return provideInstance(module, provider.get());
  }

  public static ServersPageCallbacks provideInstance(ServersPageModule module,
      ServersPagerFragmentHelper helper) {
    // Dagger's checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideServersPageCallbacks(helper));
  }

  public static ModuleProvideFactory2 create(ServersPageModule module,
      InstanceProvider<ServersPagerFragmentHelper> provider) {
    return new ModuleProvideFactory2(module, provider);
  }
}
