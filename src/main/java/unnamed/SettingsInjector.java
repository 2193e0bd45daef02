package unnamed;

import com.seltevio.access.ui.settings.SettingsActivity;
import com.seltevio.access.ui.settings.SettingsFragment;

/**
 * SettingsComponent's type: the settings screen's component under its injection names.
 */
public interface SettingsInjector extends SettingsActivityComponent {
    void injectActivity(SettingsActivity activity);

    void injectFragment(SettingsFragment fragment);

    @Override
    default void inject(SettingsActivity activity) {
        injectActivity(activity);
    }

    @Override
    default void inject(SettingsFragment fragment) {
        injectFragment(fragment);
    }

    interface Builder {
        Builder setModule(ParentBinder binder);

        Builder setActivity(SettingsActivity activity);

        SettingsInjector build();
    }
}
