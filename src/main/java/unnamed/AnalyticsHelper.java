/*
 * Reports device, version, orientation, connectivity and settings data to the Analytics singleton
 * across analytics sessions. The constructor attaches this object to the connection monitor and
 * starts its trackers, but session callbacks and preference changes arrive only after
 * registerListeners. When a session starts, screen size and version info are logged once per
 * instance, and orientation and connectivity become timed events for their targets. When a session
 * ends, those timed events close and the cached states reset. Four watched preference keys each
 * trigger a report, and every change is then forwarded to the status notifier.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.preference.PreferenceManager;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.kotlin.android.NetworkStateNotifier;

public class AnalyticsHelper implements Analytics.SessionListener, ConnectionMonitor.ConnectionListener, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Guards the one-time screen-size and version reports, so later sessions skip them.
     */
    public boolean initialized;
    /**
     * Last reported orientation. ORIENTATION_UNDEFINED means none, so the first real value in a
     * session differs from it and is reported.
     */
    public int orientation = Configuration.ORIENTATION_UNDEFINED;
    public final Context context;
    public final ConnectionMonitor connectivityMonitor;
    public final Analytics analytics = Analytics.getInstance();
    public final KeyboardStatusTracker deviceInfoTracker;
    public final SessionTimeTracker tracker;
    public final SessionTracker sessionTracker;
    public final StatusNotifier statusNotifier;
    public final Preferences preferences;

    /**
     * Connectivity event now running, or null when the connection is neither Wi-Fi nor mobile, or
     * when a session has ended.
     */
    public AnalyticsEvent connectivityState;

    public AnalyticsHelper(Context context, Preferences preferences, ConnectionMonitor connectivityMonitor, StatusNotifier statusNotifier) {
        this.context = context;
        this.preferences = preferences;
        this.statusNotifier = statusNotifier;
        this.connectivityMonitor = connectivityMonitor;
        // Connection changes are watched from construction, while session and preference listening
        // waits for registerListeners.
        connectivityMonitor.addListener(this);

        sessionTracker = new SessionTracker(analytics);
        sessionTracker.start();
        deviceInfoTracker = new KeyboardStatusTracker(context);
        deviceInfoTracker.registerListener();
        tracker = new SessionTimeTracker();
        tracker.register();
    }

    /**
     * Stops the monitor, closes the orientation and connectivity timed events, and clears their
     * cached values, so the next session restarts both even if nothing changed.
     */
    @Override
    public void onSessionEnded(Analytics analytics) {
        connectivityMonitor.stop();
        this.analytics.endEventsForTarget(AnalyticsTarget.DEVICE_ORIENTATION);
        this.analytics.endEventsForTarget(AnalyticsTarget.CONNECTIVITY);
        orientation = Configuration.ORIENTATION_UNDEFINED;
        connectivityState = null;
    }

    /**
     * Only the first session reports screen size and version and notifies the status notifier.
     * Every session re-reads the current orientation and restarts the connection monitor.
     */
    @Override
    public void onSessionStarted2(Analytics analytics) {
        if (!initialized) {
            this.initialized = true;
            reportScreenSize();
            reportVersionInfo();
            statusNotifier.onInitialized();
        }
        reportOrientation(context.getResources().getConfiguration().orientation);
        connectivityMonitor.start();
    }

    /**
     * Returns the full display size in pixels from getRealSize, which counts areas such as system
     * bars.
     */
    public final Point getRealScreenSize(WindowManager wm) {
        Display display = wm.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getMetrics(realMetrics);

        Point realSize = new Point();
        display.getRealSize(realSize);

        return realSize;
    }

    public void refreshDeviceInfo() {
        deviceInfoTracker.refreshKeyboardStatus();
    }

    /**
     * Logs the diagonal in inches from the real pixel size and the per-axis dpi. Width is the
     * longer side and height the shorter, so the result does not depend on orientation. For
     * example, 2400 by 1080 pixels at 400 dpi on both axes gives 6.0 and 2.7 inches, a diagonal of
     * about 6.58, logged as 6.6.
     */
    public final void reportScreenSize() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point realSize = getRealScreenSize(windowManager);
        DisplayMetrics realMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(realMetrics);

        int width = Math.max(realSize.x, realSize.y);
        int height = Math.min(realSize.x, realSize.y);

        double diagonalInchesX = width / realMetrics.xdpi;
        double diagonalInchesY = height / realMetrics.ydpi;
        double diagonalInches = Math.sqrt(diagonalInchesX * diagonalInchesX + diagonalInchesY * diagonalInchesY);
        String sizeInchesString = StringFormat.formatUs("%.1f", diagonalInches);

        PLog.i("AnalyticsHelper", "screenInches: " + diagonalInches);

        // Density is the logical scale factor of the app's resources, not the dpi used for the
        // diagonal.
        float density = context.getResources().getDisplayMetrics().density;

        analytics.logEventWithParams(AnalyticsEvent.DEVICE_INFO, com.google.common.collect.ImmutableMap.of(
                AnalyticsParam.SCREEN_SIZE, sizeInchesString,
                AnalyticsParam.SCREEN_WIDTH, String.valueOf(width),
                AnalyticsParam.SCREEN_HEIGHT, String.valueOf(height),
                AnalyticsParam.SCREEN_DENSITY, String.valueOf(density)
        ));
    }

    /**
     * Maps Wi-Fi and mobile to their events and any other type to null. A repeat of the current
     * state is ignored. Otherwise the connectivity target's events are ended, and a timed event
     * starts unless the new state is null.
     */
    @Override
    public void onConnectionChanged(ConnectionMonitor mon, NetworkStateNotifier.ConnectionType type) {
        AnalyticsEvent analyticsEvent = null;
        if (type == NetworkStateNotifier.ConnectionType.CONNECTION_WIFI) {
            analyticsEvent = AnalyticsEvent.CONNECTIVITY_WIFI;
        } else if (type == NetworkStateNotifier.ConnectionType.CONNECTION_MOBILE) {
            analyticsEvent = AnalyticsEvent.CONNECTIVITY_MOBILE;
        }

        if (analyticsEvent == connectivityState) {
            return;
        }

        connectivityState = analyticsEvent;

        analytics.endEventsForTarget(AnalyticsTarget.CONNECTIVITY);
        if (analyticsEvent == null) {
            return;
        }
        analytics.startTimedEventForTarget(analyticsEvent, AnalyticsTarget.CONNECTIVITY);
    }

    /**
     * Logs the version name and flavor. A null value makes ImmutableMap.of throw
     * NullPointerException.
     */
    public final void reportVersionInfo() {
        VersionInfo info = ComponentFactory.getInstance().getVersionInfo();
        analytics.logEventWithParams(AnalyticsEvent.VERSION_INFO, com.google.common.collect.ImmutableMap.of(
                AnalyticsParam.VERSION_NAME, info.getVersionName(),
                AnalyticsParam.VERSION_FLAVOR, info.getFlavor()
        ));
    }

    /**
     * Needed before session starts, session ends or preference changes reach this object.
     * SharedPreferences keeps only a weak reference to its listeners, so this object must stay
     * referenced elsewhere.
     */
    public void registerListeners() {
        analytics.addSessionListener(this);
        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).registerOnSharedPreferenceChangeListener(this);
    }

    /*
     * Orientation
     */

    public final void reportOrientation(int newOrientation) {
        // An unchanged orientation is ignored. Otherwise the orientation events end and a portrait
        // or landscape timed event starts. Square or any other value leaves no event running but
        // is still cached.
        if (newOrientation == orientation) {
            return;
        }
        orientation = newOrientation;
        analytics.endEventsForTarget(AnalyticsTarget.DEVICE_ORIENTATION);
        switch (newOrientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                analytics.startTimedEventForTarget(AnalyticsEvent.DEVICE_ORIENTATION_PORTRAIT, AnalyticsTarget.DEVICE_ORIENTATION);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                analytics.startTimedEventForTarget(AnalyticsEvent.DEVICE_ORIENTATION_LANDSCAPE, AnalyticsTarget.DEVICE_ORIENTATION);
                break;
            case Configuration.ORIENTATION_SQUARE:
            default:
                break;
        }
    }

    /**
     * Maps the toolbar mode to the label logged with the change event; a mode without a case
     * throws IllegalStateException.
     */
    public final void reportEdgeToolbar() {
        String edgeToolbar;
        switch (preferences.getToolbarMode()) {
            case OFF:
                edgeToolbar = "Nothing";
                break;
            case TOOLBAR:
                edgeToolbar = "Toolbar";
                break;
            case TASKBAR:
                edgeToolbar = "AppSwitcher";
                break;
            default:
                throw new IllegalStateException("All cases must be handled explicitly.");
        }

        Analytics.getInstance().logEventWithParam(AnalyticsEvent.EDGE_TOOLBAR_CHANGED, AnalyticsParam.TYPE, edgeToolbar);
    }

    /**
     * Turns the Analytics singleton on or off to match the statistics preference, without logging
     * an event.
     */
    public final void reportStatistics() {
        boolean enabled = preferences.isStatisticsAllowed();
        Analytics.getInstance().setEnabled(enabled);
    }

    /**
     * Logs the keep-signed-in setting as the string true or false.
     */
    public final void reportLoginKeepSignedIn() {
        boolean isSaveCredentials = preferences.isSaveUserCredentialsEnabled();
        Analytics.getInstance().logEventWithParam(AnalyticsEvent.LOGIN_SCREEN_KEEP_ME_SIGNED_IN_ENABLED, AnalyticsParam.ENABLED, String.valueOf(isSaveCredentials));
    }

    /**
     * Maps the sound mode to its redirection label before logging; an unmapped mode throws
     * IllegalStateException naming the mode.
     */
    public final void reportSoundMode() {
        String audioRedirection;
        Preferences.SoundMode soundMode = preferences.getSoundMode();
        switch (soundMode) {
            case MUTE:
                audioRedirection = "DoNotPlay";
                break;
            case PLAY_ON_CLIENT:
                audioRedirection = "PlayOnDevice";
                break;
            case PLAY_ON_HOST:
                audioRedirection = "PlayOnRemoteServer";
                break;
            default:
                throw new IllegalStateException("Unknown sound mode: " + soundMode);
        }

        Analytics.getInstance().logEventWithParam(AnalyticsEvent.SOUND_TOOLBAR_OPTION_CLICKED, AnalyticsParam.SOUND_REDIRECTION, audioRedirection);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys without a case go only to the notifier below, while the four matched keys are
        // reported first.
        switch (key) {
            case "edgeScreenMode": {
                reportEdgeToolbar();
                break;
            }
            case "allowStatistics": {
                reportStatistics();
                break;
            }
            case "shouldSaveUserCredentials": {
                reportLoginKeepSignedIn();
                break;
            }
            case "soundMode": {
                reportSoundMode();
                break;
            }
        }

        statusNotifier.onPreferenceChanged(key);
    }
}
