/*
 * Polls the client API for the active notification of one display type and passes each result to
 * registered listeners. start fetches at once, and every reply, success or error, queues the next
 * fetch rotateIntervalMs later on the main-thread handler. Fetches therefore follow one another
 * rather than running on a fixed clock. stop clears the flag and the queued task, and the flag
 * also makes the callbacks drop any reply that arrives after stop. closeIpn and updateActiveIpn
 * report what happened to a notification back to the API as a recycle policy.
 */
package com.seltevio.access.ui.servers.ipn;

import android.os.Handler;
import android.os.Looper;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.IpnRecycle_proto;
import com.seltevio.access.utils.protobuffers.Ipn_proto;

import unnamed.ClientApi;
import unnamed.ComponentFactory;
import unnamed.ListenerCollection;
import unnamed.ResultCallback;

public class IpnRotationModel {
    public interface ActiveIpnListener {
        boolean onActiveIpnChanged(IpnRotationModel model, Ipn_proto.Ipn ipn);
    }

    public final class IpnListenerList extends ListenerCollection<ActiveIpnListener> {
        // Returns true as soon as one listener accepts the IPN
        public boolean dispatchActiveIpn(Ipn_proto.Ipn ipn) {
            for (ActiveIpnListener listener : getListeners()) {
                if (listener.onActiveIpnChanged(IpnRotationModel.this, ipn)) {
                    return true;
                }
            }
            return false;
        }
    }

    public final Ipn_proto.Ipn.DisplayType displayType;
    public final ClientApi repository = ComponentFactory.getInstance().getClientApi();
    public final IpnListenerList listeners = new IpnListenerList();
    /**
     * Main looper, so each rotateTask, and the fetch it starts, runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final int rotateIntervalMs;

    public final Runnable rotateTask = new Runnable() {
        @Override
        public void run() {
            fetchActiveIpn();
        }
    };

    /**
     * True between start and stop; both callbacks check it before doing anything.
     */
    public boolean rotating;

    public IpnRotationModel(Preferences preferences, Ipn_proto.Ipn.DisplayType displayType) {
        this.displayType = displayType;
        // The rotation interval is in seconds, e.g. 60 gives 60000 ms between fetches.
        rotateIntervalMs = preferences.getIpnContentRotationInterval() * 1000;
    }

    public void start() {
        // Guarded so a repeated start does not begin a second fetch chain.
        if (!rotating) {
            PLog.i("IpnRotationModel", "startRotate");
            rotating = true;
            fetchActiveIpn();
        }
    }

    public void stop() {
        if (rotating) {
            PLog.i("IpnRotationModel", "stopRotate");
            rotating = false;
            // Only removes a queued task; a fetch already in flight still answers, and its
            // callback sees rotating false and queues nothing.
            handler.removeCallbacks(rotateTask);
        }
    }

    public void closeIpn(Ipn_proto.Ipn ipn, IpnRecycle_proto.IpnRecycle.Policy policy) {
        PLog.i("IpnRotationModel", "closeIpn: " + ipn);

        long ipnId = ipn.getIpnId();
        IpnRecycle_proto.IpnRecycle recycle = IpnRecycle_proto.IpnRecycle.newBuilder()
                .setRecyclePolicy(policy)
                .build();
        repository.closeIpn(recycle, ipnId);
    }

    public final void fetchActiveIpn() {
        repository.getActiveIpn(displayType, new ResultCallback<Ipn_proto.Ipn>() {
            @Override
            public void onSuccess(Ipn_proto.Ipn ipn) {
                // The next fetch is queued only after this one has answered, so the interval
                // counts from the reply.
                if (rotating) {
                    updateActiveIpn(ipn);
                    handler.postDelayed(rotateTask, rotateIntervalMs);
                }
            }

            @Override
            public void onError(Throwable err) {
                // Errors are logged and do not end rotation; the same interval applies before the
                // retry.
                if (rotating) {
                    PLog.e("IpnRotationModel", "Error in getActiveIpn: ", err);
                    handler.postDelayed(rotateTask, rotateIntervalMs);
                }
            }
        });
    }

    public final void updateActiveIpn(Ipn_proto.Ipn ipn) {
        PLog.i("IpnRotationModel", "updateActiveIpn: " + ipn);

        // If no listener accepts, because none is registered or all decline, the notification is
        // not marked; otherwise it is recycled with ShowAsap.
        if (!listeners.dispatchActiveIpn(ipn)) {
            return;
        }

        IpnRecycle_proto.IpnRecycle recycle = IpnRecycle_proto.IpnRecycle.newBuilder()
                .setRecyclePolicy(IpnRecycle_proto.IpnRecycle.Policy.ShowAsap)
                .build();
        long ipnId = ipn.getIpnId();
        repository.recycleIpn(recycle, ipnId);
    }

    public void addListener(ActiveIpnListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ActiveIpnListener listener) {
        listeners.remove(listener);
    }
}
