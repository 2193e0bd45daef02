package unnamed;

import com.seltevio.access.ui.settings.SettingsActivity;

/**
 * Builds the settings screen's component, SettingsComponent, over the app component.
 */
public final class PaxSettingsActivityComponentImpl {
    private PaxSettingsActivityComponentImpl() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final SettingsInjector.Builder builder = SettingsComponent.builder();

        public Builder appComponent(ParentBinder appComponent) {
            builder.setModule(appComponent);
            return this;
        }

        public Builder activity(SettingsActivity activity) {
            builder.setActivity(activity);
            return this;
        }

        public SettingsActivityComponent build() {
            return builder.build();
        }
    }
}
