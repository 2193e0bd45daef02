package unnamed;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Server_proto;

/**
 * Wakes an offline computer through the core (wake-on-LAN by a computer of the same account) and
 * tells its listeners how it ended. One wake-up at a time: a new one replaces the pending one,
 * and a cancelled one reports nothing.
 */
public class Service {
    public interface Listener {
        void onServerWakeUpSucceeded(Service service);

        void onServerWakeUpFailed(Service service, Throwable throwable);
    }

    public final ClientApi api;
    public final ListenerList<Listener> listeners = new ListenerList<>();
    public Cancelable pending;

    public Service(ClientApi api) {
        this.api = api;
    }

    public void addListener(Listener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(Listener listener) {
        listeners.removeListener(listener);
    }

    public void wakeUp(Server_proto.Server server) {
        cancelWakeUp();
        PLog.i("WakeUpManager", "wakeUp: " + server.getServerId());
        final Cancelable[] self = new Cancelable[1];
        self[0] = pending = api.wakeUpServer(server, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (finish(self[0])) {
                    for (Listener listener : listeners.getListeners()) {
                        listener.onServerWakeUpSucceeded(Service.this);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (finish(self[0])) {
                    for (Listener listener : listeners.getListeners()) {
                        listener.onServerWakeUpFailed(Service.this, throwable);
                    }
                }
            }
        });
    }

    public void cancelWakeUp() {
        if (pending != null) {
            pending.cancel();
            pending = null;
        }
    }

    /** True when the answer belongs to the wake-up still pending, which then ends. */
    private boolean finish(Cancelable request) {
        if (pending == null || pending != request) {
            return false;
        }
        pending = null;
        return true;
    }
}
