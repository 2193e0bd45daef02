/*
 * Client-side model of one server: it wraps the Server protobuf and runs a state machine for
 * connecting and for editing. Transition methods change state only from allowed source states, and
 * do nothing otherwise. setState and updateServer notify every registered ServerListener, and
 * changes to name or removal are sent through ClientApi. The local Server is replaced only when
 * updateServer delivers a new one.
 */
package unnamed;

import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription;

public class ServerModel {
    public final ClientApi api;
    /**
     * Registered ServerListener objects, called after each state or server change.
     */
    public final ServerListeners listeners = new ServerListeners();
    /**
     * Set by remove and cleared again when updateServer brings a different server.
     */
    public boolean removed;
    public Server server;
    public ServerState state;
    public final StatusFlow statusFlow;

    public interface ServerListener {
        void onServerChanged(ServerModel serverModel);
    }

    /**
     * The transition methods allow these moves: DISCONNECTED to WAKING_UP or CONNECTING, WAKING_UP
     * to CONNECTING, CONNECTING to LOGGING_IN, CONNECTING or LOGGING_IN to CONNECTED, any of the
     * three connecting states back to DISCONNECTED, CONNECTED to DISCONNECTED, and EDITING to and
     * from DRAGGING.
     */
    public enum ServerState {
        DISCONNECTED,
        WAKING_UP,
        CONNECTING,
        LOGGING_IN,
        CONNECTED,
        EDITING,
        DRAGGING
    }

    public final class ServerListeners extends ListenerCollection<ServerListener> {
        /**
         * Passes the enclosing ServerModel to each listener in the order getListeners returns
         * them.
         */
        public void notifyListeners() {
            for (ServerListener listener : getListeners()) {
                listener.onServerChanged(ServerModel.this);
            }
        }
    }

    public ServerModel(Server server) {
        this.api = ComponentFactory.getInstance().getClientApi();
        // Every model starts disconnected, whatever the server's online or in-use flags say.
        this.state = ServerState.DISCONNECTED;
        Server.getDefaultInstance().getDateAdded();
        this.statusFlow = new StatusFlow();
        this.server = server;
    }

    public void startDragging() {
        switch (this.state) {
            case EDITING:
                setState(ServerState.DRAGGING);
                return;
            default:
                return;
        }
    }

    /**
     * Leaves CONNECTED and the editing states alone; disconnect handles CONNECTED.
     */
    public void cancelConnecting() {
        switch (this.state) {
            case WAKING_UP:
            case CONNECTING:
            case LOGGING_IN:
                setState(ServerState.DISCONNECTED);
                return;
            default:
                return;
        }
    }

    /**
     * Also accepted while WAKING_UP, so a connect attempt does not have to wait for wake-up to
     * finish.
     */
    public void connect() {
        switch (this.state) {
            case DISCONNECTED:
            case WAKING_UP:
                setState(ServerState.CONNECTING);
                return;
            default:
                return;
        }
    }

    public void disconnect() {
        switch (this.state) {
            case CONNECTED:
                setState(ServerState.DISCONNECTED);
                return;
            default:
                return;
        }
    }

    public void stopDragging() {
        switch (this.state) {
            case DRAGGING:
                setState(ServerState.EDITING);
                return;
            default:
                return;
        }
    }

    public String getIconCacheUrl() {
        return this.server.getIconCacheUrl();
    }

    public String getName() {
        return this.server.getName();
    }

    public Server.OsType getOsType() {
        return this.server.getOsVersion();
    }

    public StatusFlow getStatusFlow() {
        return this.statusFlow;
    }

    public Server getServer() {
        return this.server;
    }

    public String getServerId() {
        return this.server.getServerId();
    }

    public ServerState getState() {
        return this.state;
    }

    public Subscription getSubscription() {
        return this.server.getSubscription();
    }

    public boolean isDisconnected() {
        return getState().equals(ServerState.DISCONNECTED);
    }

    public boolean isInUse() {
        return this.server.getIsInUse();
    }

    public boolean isOnline() {
        return this.server.getIsOnline();
    }

    public boolean isRemoved() {
        return this.removed;
    }

    /**
     * Accepts CONNECTING as well, so a connection can finish without passing through LOGGING_IN.
     */
    public void finishConnecting() {
        switch (this.state) {
            case CONNECTING:
            case LOGGING_IN:
                setState(ServerState.CONNECTED);
                return;
            default:
                return;
        }
    }

    public void addListener(ServerListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Asks the API to remove the server and marks the model removed, but does not notify
     * listeners.
     */
    public void remove() {
        this.api.removeServer(this.server);
        this.removed = true;
    }

    /**
     * Sends a Server that carries only the new name. The local server keeps its old name until
     * updateServer receives the result.
     */
    public void rename(String name) {
        this.api.updateServer(
                this.server.getServerId(),
                Server.newBuilder().setName(name).build());
    }

    public void updateServer(Server newServer) {
        // An equal server changes nothing and triggers no notification.
        if (!this.server.equals(newServer)) {
            // A different server id means a different server, so the state is reset to
            // DISCONNECTED directly. Listeners still hear about it once, through notifyListeners
            // below.
            if (!this.server.getServerId().equals(newServer.getServerId())) {
                newServer.getDateAdded();
                this.state = ServerState.DISCONNECTED;
            }
            this.removed = false;
            this.server = newServer;
            this.statusFlow.update(newServer);
            this.listeners.notifyListeners();
        }
    }

    /**
     * Public and unchecked, so any state can be set here. Listeners are notified only when the
     * state actually changes.
     */
    public void setState(ServerState _state) {
        if (this.state != _state) {
            this.state = _state;
            this.listeners.notifyListeners();
        }
    }

    public void startLogin() {
        switch (this.state) {
            case CONNECTING:
                setState(ServerState.LOGGING_IN);
                return;
            default:
                return;
        }
    }

    public void removeListener(ServerListener listener) {
        this.listeners.remove(listener);
    }

    public void wakeUp() {
        switch (this.state) {
            case DISCONNECTED:
                setState(ServerState.WAKING_UP);
                return;
            default:
                return;
        }
    }
}
