/*
 * Dagger factory for AppPreferences. get pulls an Application and a ClientApi from their providers
 * and passes them, with the held ApiModule, to createCoreContext. A null result throws through
 * checkNotNullFromProvides instead of being returned.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

import com.seltevio.access.utils.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsFactory implements Factory<AppPreferences> {
    public final ApiModule appModule;
    public final Provider<Application> applicationProvider;
    public final Provider<ClientApi> clientApiProvider;

    public UtilsFactory(ApiModule apiModule, Provider<Application> provider, Provider<ClientApi> provider1) {
        this.appModule = apiModule;
        this.applicationProvider = provider;
        this.clientApiProvider = provider1;
    }

    /**
     * Static creator, equivalent to calling the constructor.
     */
    public static UtilsFactory create(ApiModule apiModule, Provider<Application> application, Provider<ClientApi> clientApi) {
        return new UtilsFactory(apiModule, application, clientApi);
    }

    @Override
    public AppPreferences get() {
        // The providers are queried on every call and nothing is cached here, so each get may
        // build a new AppPreferences.
        return provideUtils(this.appModule, this.applicationProvider.get(), this.clientApiProvider.get());
    }

    /**
     * Static form, so AppPreferences can be provided without a factory instance.
     */
    public static AppPreferences provideUtils(ApiModule apiModule, Application application, ClientApi clientService) {
        return Preconditions.checkNotNullFromProvides(apiModule.createCoreContext(application, clientService));
    }
}
