/*
 * Dagger factory for PreferencesHelper. get pulls a Preferences from the provider on each call and
 * passes it, with the ApiModule, to provideHelper, which delegates to createSettingsRepository.
 */
package unnamed;

import javax.inject.Provider;

import com.seltevio.access.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataHelperFactory implements Factory<PreferencesHelper> {
    public final ApiModule apiModule;
    public final Provider<Preferences> provider;

    public DataHelperFactory(ApiModule apiModule, Provider<Preferences> provider) {
        this.apiModule = apiModule;
        this.provider = provider;
    }

    public static DataHelperFactory create(ApiModule apiModule,  Provider<Preferences> provider) {
        return new DataHelperFactory(apiModule, provider);
    }

    public static PreferencesHelper provideHelper(ApiModule apiModule, Preferences preferences) {
        // A null from createSettingsRepository fails here through checkNotNullFromProvides instead
        // of being returned.
        return Preconditions.checkNotNullFromProvides(apiModule.createSettingsRepository(preferences));
    }
    
    @Override
    public PreferencesHelper get() {
        return provideHelper(this.apiModule, this.provider.get());
    }

}
