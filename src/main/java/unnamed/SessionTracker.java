package unnamed;

import android.app.Activity;
import android.app.Application;

import com.seltevio.access.utils.BaseActivityLifecycleCallbacks;

/**
 * Follows the app's analytics session: analytics is in a session while an activity of the app is
 * started. As the analytics helper's status notifier, it turns analytics on or off when the
 * statistics setting changes ("allowStatistics").
 */
public class SessionTracker implements StatusNotifier {
    public final Analytics analytics;

    public SessionTracker(Analytics analytics) {
        this.analytics = analytics;
    }

    public void start() {
        Application application = (Application) analytics.context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new BaseActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                analytics.onActivityStarted(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                analytics.onActivityEnded(activity);
            }
        });
    }

    @Override
    public void onInitialized() {
        // The first session has been logged; the session itself is followed from start.
    }

    @Override
    public void onPreferenceChanged(String key) {
        if ("allowStatistics".equals(key)) {
            analytics.setEnabled(analytics.preferences.isStatisticsAllowed());
        }
    }
}
