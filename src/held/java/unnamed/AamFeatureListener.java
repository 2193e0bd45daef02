/*
 * Feature-check callback that turns on AamManager when the reported flag is true; a false flag
 * does nothing.
 */
package unnamed;

import com.facebook.internal.FeatureManager;

public final class AamFeatureListener implements FeatureManager.Callback {
    public static final AamFeatureListener INSTANCE = new AamFeatureListener();

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            AamManager.enable();
        }
    }
}
