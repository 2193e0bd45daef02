package unnamed;

import com.seltevio.access.utils.PLog;

/**
 * Tells the screen of a desktop when the server's redirection policy was applied to the session
 * (the core's "RedirectionPolicyApplied" event), once until reset().
 */
public class RedirectionPolicyTracker {
    private static final String TAG = "RedirectionPolicyTracker";

    public interface SessionTrackerListener {
        void onRedirectionPolicyApplied();
    }

    public final DashboardDeps model;
    public final ListenerCollection<SessionTrackerListener> listeners = new ListenerCollection<>();
    public boolean applied;

    public RedirectionPolicyTracker(DashboardDeps model) {
        this.model = model;
        EventBus.register(this);
    }

    public void register(SessionTrackerListener listener) {
        listeners.add(listener);
    }

    public void unregister(SessionTrackerListener listener) {
        listeners.remove(listener);
    }

    public void reset() {
        applied = false;
    }

    @BusHandler("RedirectionPolicyApplied")
    public void onRedirectionPolicyApplied(BusEvent event) {
        if (applied || !DesktopChecks.isValidDesktop(model.getDesktop())) {
            return;
        }
        PLog.i(TAG, "[onRedirectionPolicyApplied]");
        applied = true;
        for (SessionTrackerListener listener : listeners.getListeners()) {
            listener.onRedirectionPolicyApplied();
        }
    }
}
