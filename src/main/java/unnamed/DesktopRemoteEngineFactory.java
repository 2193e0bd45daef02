package unnamed;

import android.net.Uri;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory: each get makes a new remote engine for the desktop URL from the providers.
 */
public final class DesktopRemoteEngineFactory implements Factory<DesktopRemoteEngine> {
    public final Provider<Uri> uriProvider;
    public final Provider<ClientApi> clientApiProvider;
    public final Provider<ServerLoader> serverLoaderProvider;
    public final Provider<AppComponent> appComponentProvider;

    public DesktopRemoteEngineFactory(Provider<Uri> uriProvider, Provider<ClientApi> clientApiProvider, Provider<ServerLoader> serverLoaderProvider, Provider<AppComponent> appComponentProvider) {
        this.uriProvider = uriProvider;
        this.clientApiProvider = clientApiProvider;
        this.serverLoaderProvider = serverLoaderProvider;
        this.appComponentProvider = appComponentProvider;
    }

    public static DesktopRemoteEngineFactory create(Provider<Uri> uriProvider, Provider<ClientApi> clientApiProvider, Provider<ServerLoader> serverLoaderProvider, Provider<AppComponent> appComponentProvider) {
        return new DesktopRemoteEngineFactory(uriProvider, clientApiProvider, serverLoaderProvider, appComponentProvider);
    }

    @Override
    public DesktopRemoteEngine get() {
        return new DesktopRemoteEngine(uriProvider.get(), clientApiProvider.get(), serverLoaderProvider.get(), appComponentProvider.get());
    }
}
