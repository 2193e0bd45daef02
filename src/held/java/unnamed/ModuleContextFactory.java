/*
 * Dagger factory for VersionInfo. Each get fetches a Context from contextProvider and calls
 * provide, which asks the module's provideVersionInfo for the value and returns it through si1.e.
 * No result is cached here.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

public final class ModuleContextFactory implements Factory<VersionInfo> {
  public final TxModule module;

  public final tl1<Context> contextProvider;

  public ModuleContextFactory(TxModule module, tl1<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ModuleContextFactory create(TxModule module, tl1<Context> contextProvider) {
    return new ModuleContextFactory(module, contextProvider);
  }

  public static VersionInfo provide(TxModule instance, Context context) {
    return si1.e(instance.provideVersionInfo(context));
  }

  @Override
  public VersionInfo get() {
    return provide(module, contextProvider.get());
  }
}
