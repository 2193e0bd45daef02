/*
 * Builds an AppComponent for Dagger by asking the module host to create it from four dependencies.
 * Each dependency comes from its own tl1 holder when get() runs. The static provide method holds
 * the actual call, so it can also be used with values already in hand. The result is passed
 * through Checks3.checkNotNull before it is returned.
 */
package unnamed;

import dagger.internal.Factory;

public final class ModuleFactory implements Factory<AppComponent> {
    public final AppComponent.ModuleHost moduleHost;
    public final tl1<AuthRepository> authRepositoryProvider;
    public final tl1<NetworkClient> networkClientProvider;
    public final tl1<DesktopRepository> desktopRepositoryProvider;
    public final tl1<ClockService> clockServiceProvider;

    public ModuleFactory(AppComponent.ModuleHost moduleHost, tl1<AuthRepository> authRepositoryProvider, tl1<NetworkClient> networkClientProvider, tl1<DesktopRepository> desktopRepositoryProvider, tl1<ClockService> clockServiceProvider) {
        this.moduleHost = moduleHost;
        this.authRepositoryProvider = authRepositoryProvider;
        this.networkClientProvider = networkClientProvider;
        this.desktopRepositoryProvider = desktopRepositoryProvider;
        this.clockServiceProvider = clockServiceProvider;
    }

    public static ModuleFactory create(AppComponent.ModuleHost moduleHost, tl1<AuthRepository> authRepositoryProvider, tl1<NetworkClient> networkClientProvider, tl1<DesktopRepository> desktopRepositoryProvider, tl1<ClockService> clockServiceProvider) {
        return new ModuleFactory(moduleHost, authRepositoryProvider, networkClientProvider, desktopRepositoryProvider, clockServiceProvider);
    }

    /**
     * Calls createComponent on the given host with the four dependencies in this order. The result
     * goes through Checks3.checkNotNull.
     */
    public static AppComponent provide(AppComponent.ModuleHost instance, AuthRepository authRepository, NetworkClient networkClient, DesktopRepository desktopRepository, ClockService clockService) {
        return Checks3.checkNotNull(instance.createComponent(authRepository, networkClient, desktopRepository, clockService));
    }

    @Override
    public AppComponent get() {
        // Calls get() on each of the four holders every time a component is requested, then
        // delegates to provide.
        return provide(moduleHost, authRepositoryProvider.get(), networkClientProvider.get(), desktopRepositoryProvider.get(), clockServiceProvider.get());
    }
}
