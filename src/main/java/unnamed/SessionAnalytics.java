package unnamed;

/**
 * Times the files screen: one FILES_SESSION timed event runs from the screen's first resume until
 * it is left for good. The activity keeps this object across rotation, so a resume after a
 * configuration change finds the event still running and leaves it alone.
 */
public final class SessionAnalytics {
    public final Analytics analytics = Analytics.getInstance();

    public void start() {
        if (!analytics.isTimedEventActive(AnalyticsEvent.FILES_SESSION)) {
            analytics.startTimedEventForTarget(AnalyticsEvent.FILES_SESSION, AnalyticsTarget.FILES_SESSION);
        }
    }

    public void stop() {
        analytics.endEventsForTarget(AnalyticsTarget.FILES_SESSION);
    }
}
