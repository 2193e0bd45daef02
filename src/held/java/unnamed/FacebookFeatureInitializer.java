/*
 * Fetches app settings asynchronously, and on success runs a feature check for each of five
 * features. Each check is paired with that listener's shared INSTANCE, which enables its module
 * only when the check reports the feature on. A failed fetch does nothing, and any throwable from
 * starting the fetch goes to CrashGuard instead of the caller.
 */
package unnamed;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;

import kotlin.jvm.JvmStatic;

/**
 * Registers listeners for Facebook feature initialization,
 * so that they can be initialized when feature configuration is available.
 */
public final class FacebookFeatureInitializer {
    private FacebookFeatureInitializer() {
        //do nothing
    }

    @JvmStatic
    public static final void initialize() {
        // Returns early once CrashGuard reports this class. The catch below reports throwables
        // under this same class.
        if (CrashGuard.isReported(FacebookFeatureInitializer.class)) {
            return;
        }

        try {
            FetchedAppSettingsManager.getAppSettingsAsync(new FetchedAppSettingsManager.FetchedAppSettingsCallback() {
                @Override
                public void onSuccess(AppSettings settings) {
                    // The five checks run only inside onSuccess, so when settings cannot be
                    // fetched, no listener is ever registered or called.
                    FeatureManager.checkFeature(FeatureManager.Feature.AAM, AamFeatureListener.INSTANCE);
                    FeatureManager.checkFeature(FeatureManager.Feature.RestrictiveDataFiltering, RestrictiveDataFilterListener.INSTANCE);
                    FeatureManager.checkFeature(FeatureManager.Feature.PrivacyProtection, PrivacyProtectionListener.INSTANCE);
                    FeatureManager.checkFeature(FeatureManager.Feature.EventDeactivation, EventDeactivationListener.INSTANCE);
                    FeatureManager.checkFeature(FeatureManager.Feature.IapLogging, IapLoggingListener.INSTANCE);
                }

                @Override
                public void onError() {
                    //do nothing
                }
            });
        } catch (Throwable e) {
            CrashGuard.reportCrash(e, FacebookFeatureInitializer.class);
        }
    }
}
