/*
 * Dagger factory that supplies a Context by passing the Application from its provider to
 * ApiModule.provideContext. checkNotNullFromProvides fails if the module returns null.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextFactory implements Factory<Context> {
    public final ApiModule module;

    public final Provider<Application> application;

    public AppContextFactory(ApiModule module, Provider<Application> application) {
        this.module = module;
        this.application = application;
    }

    @Override
    public Context get() {
        // Each get() fetches the Application again and asks the module again; this class caches
        // nothing.
        return provideContext(module, application.get());
    }

    public static AppContextFactory create(ApiModule module, Provider<Application> application) {
        return new AppContextFactory(module, application);
    }

    public static Context provideContext(ApiModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideContext(application));
    }
}
