/*
 * Feature-check callback that turns on RestrictiveDataFilter when the feature is reported enabled;
 * otherwise it returns without acting.
 */
package unnamed;

import com.facebook.internal.FeatureManager;

public final class RestrictiveDataFilterListener implements FeatureManager.Callback {
    public static final RestrictiveDataFilterListener INSTANCE = new RestrictiveDataFilterListener();

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            RestrictiveDataFilter.enable();
        }
    }
}
