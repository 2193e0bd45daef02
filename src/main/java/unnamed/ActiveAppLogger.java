package unnamed;

import com.seltevio.access.utils.protobuffers.Window_proto.Window;

/**
 * Times how long each remote application is in front on the remote screen: a timed ACTIVE_APP
 * event for the application of the desktop's active window runs while the screen is resumed.
 */
public class ActiveAppLogger {
    public final Analytics analytics = Analytics.getInstance();
    public DashboardDeps desktop;
    public String activeAppId;
    public boolean resumed;

    public final DashboardDeps.DesktopListener windowListener = new DashboardDeps.DesktopListener() {
        @Override
        public void onWindowChanged(DashboardDeps model) {
            if (resumed) {
                logPaused();
                onResumed();
            }
        }
    };

    public void attach(DashboardDeps desktop) {
        if (this.desktop == desktop) {
            return;
        }
        if (this.desktop != null) {
            this.desktop.removeListener(windowListener);
        }
        this.desktop = desktop;
        desktop.addListener(windowListener);
    }

    public void onResumed() {
        Window window = desktop == null ? Window.getDefaultInstance() : desktop.getWindow();
        String appId = window.hasPublishedAppId() ? window.getPublishedAppId() : window.getAppId();
        resumed = true;
        if (!appId.isEmpty()) {
            activeAppId = appId;
            analytics.startTimedEventWithParams(AnalyticsEvent.ACTIVE_APP,
                    java.util.Collections.singletonMap(AnalyticsParam.APPLICATION, appId));
        }
    }

    public void logPaused() {
        resumed = false;
        if (activeAppId != null) {
            activeAppId = null;
            analytics.endTimedEvent(AnalyticsEvent.ACTIVE_APP);
        }
    }
}
