package unnamed;

import dagger.internal.Factory;

public final class SingleArgFactory implements Factory<RemoteDesktopPresenter> {
  public final PresenterFactory module;

  public final tl1<PresenterArgument> argProvider;

  public SingleArgFactory(PresenterFactory module, tl1<PresenterArgument> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  public static SingleArgFactory create(PresenterFactory module, tl1<PresenterArgument> argProvider) {
    return new SingleArgFactory(module, argProvider);
  }

  /**
   * Being static, it can be called with a module and argument without building the factory.
   */
  public static RemoteDesktopPresenter provide(PresenterFactory instance, PresenterArgument arg) {
    return si1.e(instance.createPresenter(arg));
  }

  @Override
  public RemoteDesktopPresenter get() {
    // Each get fetches the argument again and calls createPresenter anew.
    return provide(module, argProvider.get());
  }
}
