package unnamed;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest;

/**
 * Hands a desktop's disconnect requests from the core to the screen that shows the desktop. A
 * request that comes while no screen listens waits for the next one; once a listener has handled
 * one, the desktop's events stay blocked (the screen does not restore the session) until reset().
 */
public class DesktopEventsHelper {
    private static final String TAG = "DesktopEventsHelper";

    public interface DesktopEventsListener {
        /** Returns whether the request was handled. */
        boolean onDisconnectRequested(DisconnectRequest request);
    }

    public final DashboardDeps model;
    public final ListenerCollection<DesktopEventsListener> listeners = new ListenerCollection<>();
    public DisconnectRequest pendingRequest;
    public boolean blocked;

    public DesktopEventsHelper(DashboardDeps model) {
        this.model = model;
        EventBus.register(this);
    }

    public void register(DesktopEventsListener listener) {
        listeners.add(listener);
        if (pendingRequest != null) {
            DisconnectRequest request = pendingRequest;
            pendingRequest = null;
            dispatch(request);
        }
    }

    public void unregister(DesktopEventsListener listener) {
        listeners.remove(listener);
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void reset() {
        blocked = false;
        pendingRequest = null;
    }

    @BusHandler("DataAdded")
    public void onDisconnectRequestAdded(DisconnectRequest request) {
        if (DesktopChecks.isDisconnectRequestOnDesktop(model.getDesktop(), request)) {
            PLog.i(TAG, "[onDisconnectRequestAdded]: " + request);
            dispatch(request);
        }
    }

    public final void dispatch(DisconnectRequest request) {
        if (listeners.getListeners().isEmpty()) {
            pendingRequest = request;
            return;
        }
        for (DesktopEventsListener listener : listeners.getListeners()) {
            if (listener.onDisconnectRequested(request)) {
                blocked = true;
            }
        }
    }
}
