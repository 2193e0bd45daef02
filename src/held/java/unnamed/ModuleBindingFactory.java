/*
 * Dagger factory that supplies a ServersFragmentHelper2 by taking an implementation from a
 * provider and handing it to a module method. get() asks helperProvider for a
 * ServersFragmentHelperImpl on each call. proxyProvide then runs the module's provideHelper and
 * passes the result through Checks3.checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * A {@link Factory} for binding method {@link ServersFragmentModule#provideHelper(ServersFragmentHelperImpl)}.
 */
public final class ModuleBindingFactory implements Factory<ServersFragmentHelper2> {
  public final ServersFragmentModule module;

  public final InstanceProvider<ServersFragmentHelperImpl> helperProvider;

  public ModuleBindingFactory(ServersFragmentModule module, InstanceProvider<ServersFragmentHelperImpl> helperProvider) {

    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * The provider is queried again on every call, so whether instances are shared depends on that
   * provider.
   */
  @Override
  public ServersFragmentHelper2 get() {
    return proxyProvide(module, helperProvider.get());
  }

  public static ModuleBindingFactory create(ServersFragmentModule module, InstanceProvider<ServersFragmentHelperImpl> helperProvider) {
    return new ModuleBindingFactory(module, helperProvider);
  }

  public static ServersFragmentHelper2 proxyProvide(ServersFragmentModule instance, ServersFragmentHelperImpl helper) {
    return Checks3.checkNotNull(instance.provideHelper(helper));
  }

}
