/*
 * Keeps one process-wide manager that listens to a ConnectionMonitor and answers connected and
 * mobile queries from the monitor's current state. Each change of connection type is forwarded to
 * the client API as a NetworkReachability message. initialize must run once before getInstance.
 * The constructor registers itself as a listener before starting the monitor, so callbacks can
 * arrive as soon as start runs.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.seltevio.access.utils.kotlin.android.NetworkStateNotifier;
import com.seltevio.access.utils.protobuffers.NetworkReachability_proto.NetworkReachability;
import com.seltevio.access.utils.protobuffers.NetworkReachability_proto.NetworkReachability.NetworkStatus;

public class ConnectionManager implements ConnectionMonitor.ConnectionListener {
    public static ConnectionManager instance;
    /**
     * Last status sent to statusReporter. It is null until the first callback, so the first event
     * is always reported.
     */
    public NetworkStatus lastStatus = null;
    public final ConnectionMonitor reachability;
    public final ClientApi statusReporter = ComponentFactory.getInstance().getClientApi();

    public ConnectionManager(ConnectionMonitor reachability) {
        this.reachability = reachability;
        reachability.addListener(this);
        reachability.start();
    }

    public static void initialize(ConnectionMonitor reachability) {
        // A second call throws IllegalStateException rather than replacing the existing instance
        // and its registered listener.
        Preconditions.checkState(instance == null, "ConnectionManager already initialize");
        instance = new ConnectionManager(reachability);
    }

    public static ConnectionManager getInstance() {
        Preconditions.checkState(instance != null, "ConnectionManager not initialized yet");
        return instance;
    }

    public boolean isConnected() {
        return this.reachability.getState() != NetworkStateNotifier.ConnectionType.NO_CONNECTION;
    }

    public boolean isMobile() {
        return this.reachability.getState() == NetworkStateNotifier.ConnectionType.CONNECTION_MOBILE;
    }

    @Override 
    public void onConnectionChanged(ConnectionMonitor source, NetworkStateNotifier.ConnectionType type) {
        NetworkStatus status;
        switch (type) {
            case NO_CONNECTION:
                status = NetworkStatus.NotReachable;
                break;
            case CONNECTION_WIFI:
                status = NetworkStatus.ReachableViaWiFi;
                break;
            case CONNECTION_MOBILE:
                status = NetworkStatus.ReachableViaWWAN;
                break;
            default:
                throw new IllegalStateException("Unknown connection type " + type);
        }
        // Repeated callbacks with the same type are dropped: for example, WIFI then WIFI reports
        // once, while WIFI then MOBILE reports twice.
        if (status != this.lastStatus) {
            NetworkReachability networkReachabilityStatus = NetworkReachability.getDefaultInstance().toBuilder().setStatus(status).build();
            this.statusReporter.updateNetworkStatus(networkReachabilityStatus);
            this.lastStatus = status;
        }
    }
}
