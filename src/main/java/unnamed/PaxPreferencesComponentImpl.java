package unnamed;

import com.seltevio.access.utils.AppPreferences;

import dagger.internal.Preconditions;

/**
 * The preferences component: the app's preferences have no injected members, so injecting them
 * sets nothing.
 */
public final class PaxPreferencesComponentImpl implements PreferencesComponent {
    public final PreferencesModule preferencesModule;

    public PaxPreferencesComponentImpl(PreferencesModule preferencesModule) {
        this.preferencesModule = preferencesModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AppPreferences preferences) {
    }

    public static final class Builder {
        public PreferencesModule preferencesModule;

        public Builder preferencesModule(PreferencesModule preferencesModule) {
            this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
            return this;
        }

        public PreferencesComponent build() {
            if (preferencesModule == null) {
                preferencesModule = new PreferencesModule();
            }
            return new PaxPreferencesComponentImpl(preferencesModule);
        }
    }
}
