package unnamed;

import android.app.Application;

import com.seltevio.access.utils.AppPreferences;

import dagger.internal.Factory;

/**
 * Dagger factory providing AppPreferences from the API module.
 */
public final class UtilsFactory implements Factory<AppPreferences> {
    public final ApiModule appModule;
    public final ValueProvider<Application> applicationProvider;
    public final ValueProvider<ClientApi> clientApiProvider;

    public UtilsFactory(ApiModule apiModule, ValueProvider<Application> provider, ValueProvider<ClientApi> provider1) {
        this.appModule = apiModule;
        this.applicationProvider = provider;
        this.clientApiProvider = provider1;
    }

    public static UtilsFactory create(ApiModule apiModule, ValueProvider<Application> application, ValueProvider<ClientApi> clientApi) {
        return new UtilsFactory(apiModule, application, clientApi);
    }

    @Override
    public AppPreferences get() {
        return provideUtils(this.appModule, this.applicationProvider.get(), this.clientApiProvider.get());
    }

    public static AppPreferences provideUtils(ApiModule apiModule, Application application, ClientApi clientService) {
        // A null from the module fails here instead of being injected.
        return Checks3.checkNotNull(apiModule.provideAppPreferences(application, clientService));
    }
}
