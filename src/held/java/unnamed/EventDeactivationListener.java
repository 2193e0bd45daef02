/*
 * Feature-check callback that turns on DeprecatedEventFilter when the reported flag is true; a
 * false flag leaves it untouched.
 */
package unnamed;

import com.facebook.internal.FeatureManager;

public final class EventDeactivationListener implements FeatureManager.Callback {
    public static final EventDeactivationListener INSTANCE = new EventDeactivationListener();

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            DeprecatedEventFilter.enable();
        }
    }
}
