package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory: every get() calls the provider again and passes the engine to
 * module.providePlayerController. The result goes through Preconditions.checkNotNullFromProvides, and
 * nothing is cached here.
 */
public final class ModuleProviderFactory2 implements Factory<DesktopEngine> {
  public final Module module;
  public final Provider<DesktopRemoteEngine> provider;

  public ModuleProviderFactory2(Module module, Provider<DesktopRemoteEngine> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ModuleProviderFactory2 create(Module module, Provider<DesktopRemoteEngine> provider) {
    return new ModuleProviderFactory2(module, provider);
  }

  public static DesktopEngine provideInstance(Module module, DesktopRemoteEngine desktopRemoteEngine) {
    return Preconditions.checkNotNullFromProvides(module.providePlayerController(desktopRemoteEngine));
  }

  @Override
  public DesktopEngine get() {
    return provideInstance(this.module, this.provider.get());
  }
}
