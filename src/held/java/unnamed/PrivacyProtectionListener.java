/*
 * Feature-check callback that calls MtmlEvent.enable() when the reported flag is true; a false
 * flag changes nothing.
 */
package unnamed;

import com.facebook.internal.FeatureManager;

public final class PrivacyProtectionListener implements FeatureManager.Callback {
    public static final PrivacyProtectionListener INSTANCE = new PrivacyProtectionListener();

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            MtmlEvent.enable();
        }
    }
}
