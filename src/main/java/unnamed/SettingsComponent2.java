/*
 * Component interface whose builder takes a SettingsActivity and a parent binder before build
 * creates it.
 */
package unnamed;

import com.seltevio.access.ui.settings.SettingsActivity;

public interface SettingsComponent2 extends SettingsInjector {

    interface Builder
    {
        Builder setActivity(SettingsActivity activity);

        Builder setAppComponent(ParentBinder appComponent);

        SettingsComponent2 build();
    }
}
