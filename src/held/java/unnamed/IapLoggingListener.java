package unnamed;

import com.facebook.internal.FeatureManager;

/**
 * Shared stateless callback. A disabled result changes nothing.
 */
public final class IapLoggingListener implements FeatureManager.Callback {
    public static final IapLoggingListener INSTANCE = new IapLoggingListener();

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            IapLogger.enable();
        }
    }
}
