package unnamed;

import com.seltevio.access.ui.settings.SettingsActivity;
import com.seltevio.access.utils.Preferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the settings screen's helper; each get builds a new one from the providers.
 */
public final class ActivityHelperFactory implements Factory<ActivityHelper> {
    public final SettingsModule module;
    public final Provider<SettingsActivity> activityProvider;
    public final Provider<ClientApi> clientApiProvider;
    public final Provider<Preferences> preferencesProvider;

    public ActivityHelperFactory(SettingsModule module, Provider<SettingsActivity> activityProvider, Provider<ClientApi> clientApiProvider, Provider<Preferences> preferencesProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.clientApiProvider = clientApiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ActivityHelperFactory create(SettingsModule module, Provider<SettingsActivity> activityProvider, Provider<ClientApi> clientApiProvider, Provider<Preferences> preferencesProvider) {
        return new ActivityHelperFactory(module, activityProvider, clientApiProvider, preferencesProvider);
    }

    @Override
    public ActivityHelper get() {
        return Preconditions.checkNotNullFromProvides(module.provideActivityHelper(activityProvider.get(), clientApiProvider.get(), preferencesProvider.get()));
    }
}
