/*
 * Dagger factory that builds a RemoteDesktopPresenter. get takes a FragmentDataProvider from
 * argProvider and passes it, with the module, to provide. If createPresenter returns null,
 * checkNotNullFromProvides throws a NullPointerException instead of returning the null.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleArgFactory implements Factory<RemoteDesktopPresenter> {
  public final PresenterFactory module;

  public final Provider<FragmentDataProvider> argProvider;

  public SingleArgFactory(PresenterFactory module, Provider<FragmentDataProvider> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  public static SingleArgFactory create(PresenterFactory module, Provider<FragmentDataProvider> argProvider) {
    return new SingleArgFactory(module, argProvider);
  }

  public static RemoteDesktopPresenter provide(PresenterFactory instance, FragmentDataProvider arg) {
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(arg));
  }

  @Override
  public RemoteDesktopPresenter get() {
    return provide(module, argProvider.get());
  }
}
