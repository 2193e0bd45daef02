/*
 * Runs a state machine over a list of remote computers. Repository updates are mirrored into
 * ServerModel objects, held both in a map by id and in a list sorted by the saved order, and
 * changes are relayed to registered ServersEngineListeners. A model that enters CONNECTING or
 * WAKING_UP makes the engine open a desktop through the connector or wake the computer through the
 * wake-up service, but only from STARTED. Replies from those two, the connectivity monitor and the
 * repository then move EngineState, and setState attaches or detaches the repository listener and
 * starts or stops the monitor and IPN updates to match.
 */
package unnamed;

import android.net.Uri;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.kotlin.android.NetworkStateNotifier.ConnectionType;
import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.Ipn_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.ServersOrder_proto;
import com.seltevio.access.utils.protobuffers.Subscription_proto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceParams
        implements ServersEngine,
        ServersUpdater.Listener,
        ConnectionMonitor.ConnectionListener,
        NavigationEngineContract.Listener,
        ServerModel.ServerListener,
        IpnProvider.Listener,
        Service.Listener {
    /**
     * One model per server id. Only onServersChanged adds or drops entries, and it rebuilds
     * serversList from these values.
     */
    public final Map<String, ServerModel> serversById = new HashMap<>();
    /**
     * Holds the same models as serversById, sorted by serverOrderComparator. Indexes from
     * getServerAt and indexOfServer refer to this list and shift whenever it is rebuilt or
     * re-sorted.
     */
    public final List<ServerModel> serversList = new ArrayList<>();
    /**
     * False until the first onServersChanged, which forces that first call to rebuild the list and
     * send notifyServersUpdated even when nothing changed, for example when the repository is
     * empty.
     */
    public boolean initialized = false;
    public final ServerObservers observers = new ServerObservers();
    /**
     * Orders models by their position in the repository's saved id list, which is read afresh on
     * each comparison. Ids missing from that list get -1 from indexOf and so sort ahead of every
     * listed id. For example, with a saved order of [b, a], an unlisted c gets -1, b gets 0 and a
     * gets 1, giving c, b, a.
     */
    public final Comparator<ServerModel> serverOrderComparator = new Comparator<ServerModel>() {
        @Override
        public int compare(ServerModel server1, ServerModel server2) {
            List<String> ordered = serverRepository.getServersOrder().getServerIdsList();
            long order1 = ordered.indexOf(server1.getServerId());
            long order2 = ordered.indexOf(server2.getServerId());
            return order1 < order2 ? -1 : order1 == order2 ? 0 : 1;
        }
    };

    /**
     * Set through setConnector. connectDesktop and onDisconnected call it without a null check, so
     * it has to be set before any server can connect.
     */
    public NavigationEngineContract connector;
    /**
     * Starts as INIT and changes only through setState, which then runs the side effects and
     * listener notifications for the new state.
     */
    public EngineState state = EngineState.INIT;
    /**
     * State that start resumes. stop saves the current state here, and the failure and wake-up
     * callbacks reset it to STARTED when a connect or wake-up ends while stopped. The STARTING
     * default makes the first start go from INIT to STARTING.
     */
    public EngineState stateBeforeStop = EngineState.STARTING;
    /**
     * State to restore when connectivity returns; onConnectionChanged saves it when the connection
     * is lost.
     */
    public EngineState stateBeforeNoInternet = EngineState.STARTING;
    /**
     * The model being connected or woken. connectDesktop and wakeUpServer set it, and setState
     * clears it on entering STARTED or RETRIEVING, but not NO_INTERNET.
     */
    public ServerModel currentServer;
    /**
     * A computer whose wake-up was answered before it showed online; the wake-up is told of when it
     * does, unless a new connect or wake-up, or the engine's stop, has ended it first.
     */
    public String wokenServerId;

    public final ServersUpdater serverRepository;
    public final IpnProvider ipnSource;
    public final Service wakeUpManager;
    public final ConnectionMonitor connectivityMonitor;

    /**
     * Registers with the IPN, wake-up and connectivity sources straight away, but not with the
     * repository; setState attaches that listener on entering STARTED, NO_INTERNET or RETRIEVING.
     */
    public ServiceParams(ServersUpdater serverRepository, IpnProvider ipnSource, Service wakeUpManager, ConnectionMonitor connectivityMonitor) {
        this.serverRepository = serverRepository;
        this.ipnSource = ipnSource;
        this.ipnSource.addListener(this);
        this.wakeUpManager = wakeUpManager;
        this.wakeUpManager.addListener(this);
        this.connectivityMonitor = connectivityMonitor;
        this.connectivityMonitor.addListener(this);
    }

    @Override
    public void onError(ServersUpdater serverRepository, int error) {
        observers.notifyError(error);
    }

    @Override
    public List<ServerModel> getServers() {
        return serversList;
    }

    @Override
    public void start() {
        // Acts only from INIT or STOPPED and resumes stateBeforeStop, which is STARTING on the
        // first call. Any other state ignores the call.
        switch (state) {
            case STOPPED:
            case INIT:
                setState(stateBeforeStop);
                break;
        }
    }

    @Override
    public int getServerCount() {
        return serversList.size();
    }

    @Override
    public int indexOfServer(String serverId) {
        ServerModel server = serversById.get(serverId);
        // An unknown id gives a null model, and indexOf then returns -1, because serversList holds
        // no null entries.
        return serversList.indexOf(server);
    }

    @Override
    public void stopEditing() {
        // Does nothing unless editing. Every model goes back to DISCONNECTED first. The engine
        // then lands in NO_INTERNET or STARTED according to the monitor's current reading, not a
        // saved state, because connectivity is not watched while editing.
        if (state != EngineState.EDITING) {
            return;
        }
        for (ServerModel server : serversList) {
            server.setState(ServerModel.ServerState.DISCONNECTED);
        }
        setState(connectivityMonitor.getState() == ConnectionType.NO_CONNECTION ?
                EngineState.NO_INTERNET : EngineState.STARTED);
    }

    @Override
    public ServerModel getServerAt(int index) {
        return serversList.get(index);
    }

    @Override
    public void stop() {
        // INIT and STOPPED are left unchanged, so a second stop cannot overwrite stateBeforeStop
        // with STOPPED. Any other state clears wokenServerId, which drops a pending wake-up
        // notice, and is saved so start can resume it.
        switch (state) {
            case STOPPED:
            case INIT: {
                break;
            }
            default: {
                wokenServerId = null;
                stateBeforeStop = state;
                setState(EngineState.STOPPED);
                break;
            }
        }
    }

    @Override
    public void startEditing() {
        // Editing can begin only from STARTED or NO_INTERNET, never during a connect, wake-up,
        // retrieval or stop.
        if (state != EngineState.STARTED && state != EngineState.NO_INTERNET) {
            return;
        }
        for (ServerModel server : serversList) {
            server.setState(ServerModel.ServerState.EDITING);
        }
        setState(EngineState.EDITING);
    }

    @Override
    public EngineState getState() {
        return state;
    }

    @Override
    public void removeListener(ServersEngineListener listener) {
        observers.removeObserver(listener);
    }

    @Override
    public void addListener(ServersEngineListener listener) {
        // addObserver throws on a null or already registered listener before anything is sent.
        // Otherwise the new listener gets the current state and IPN at once, without waiting for
        // the next change.
        observers.addObserver(listener);
        listener.onServersStateChanged(this, state);
        listener.onActualIpnChanged(this, ipnSource.getIpn());
    }

    @Override
    public ServerModel findServerById(String serverId) {
        return serversById.get(serverId);
    }

    @Override
    public ServerModel getCurrentServer() {
        return currentServer;
    }

    @Override
    public Subscription_proto.Subscription getSubscription() {
        return serverRepository.getSubscription();
    }

    @Override
    public void onServersChanged(ServersUpdater serverRepository) {
        // Works from a copy of the repository's servers; the ids seen are collected so that models
        // for missing ids can be dropped afterwards.
        Collection<Server_proto.Server> servers = serverRepository.copyServers();

        Set<String> serverIds = com.google.common.collect.Sets.newHashSet();

        boolean isChanged = false;
        boolean isReordered = false;

        for (Server_proto.Server server : servers) {

            String serverId = server.getServerId();

            ServerModel model = serversById.get(serverId);
            // A new id gets a fresh model with this engine as its listener, and counts as a
            // change. A known id has its model updated in place, and only a flip of the support
            // flag counts as needing a re-sort.
            if (model == null) {
                model = new ServerModel(server);

                model.addListener(this);
                serversById.put(serverId, model);

                isChanged = true;
            } else {
                if (server.getIsSupport() != model.getServer().getIsSupport()) {
                    isReordered = true;
                }
                model.updateServer(server);
            }
            serverIds.add(serverId);
        }

        // Drops map entries whose ids the repository no longer lists; retainAll returns true only
        // if something was removed.
        boolean removed = serversById.keySet().retainAll(serverIds);

        // The list is rebuilt and re-sorted on the first call or after any addition, removal or
        // support-flag flip. For example, if the repository sends [a, b] while the map holds a, b
        // and c, then c is removed, removed becomes true, and the list is rebuilt as a and b in
        // saved order. Otherwise the models were only updated in place, and listeners get
        // notifyServersReordered.
        if (!initialized || isReordered || removed || isChanged) {

            serversList.clear();
            serversList.addAll(serversById.values());

            Collections.sort(serversList, serverOrderComparator);

            initialized = true;
            observers.notifyServersUpdated();
        } else {
            observers.notifyServersReordered();
        }
        // Completes a wake-up whose answer arrived before the computer showed online: the notice
        // is sent once and wokenServerId is cleared. When wokenServerId is null, the HashMap
        // lookup returns null and nothing is sent.
        ServerModel woken = serversById.get(wokenServerId);
        if (woken != null && woken.isOnline()) {
            wokenServerId = null;
            observers.notifyServerWakeUp(woken.getServerId());
        }
    }

    @Override
    public void onSubscriptionChanged(ServersUpdater serverRepository) {
        observers.notifySubscriptionChanged();
    }

    @Override
    public void onOrderChanged(ServersUpdater serverRepository) {
        // Re-sorts in place by the newly saved order; listeners are told only when the list is not
        // empty.
        Collections.sort(serversList, serverOrderComparator);
        if (!serversList.isEmpty()) {
            observers.notifyServersUpdated();
        }
    }

    @Override
    public void onStarted(ServersUpdater serverRepository) {
        // Only ends a RETRIEVING phase; the repository's start is ignored in every other state.
        switch (state) {
            case RETRIEVING: {
                setState(EngineState.STARTED);
                break;
            }
        }
    }

    @Override
    public void onRetrieving(ServersUpdater serverRepository) {
        // Enters RETRIEVING only from STARTED, so it never interrupts a connect, wake-up, edit or
        // stop.
        switch (state) {
            case STARTED: {
                setState(EngineState.RETRIEVING);
                break;
            }
        }
    }

    @Override
    public void onServerChanged(ServerModel server) {
        // Dispatches on the model's new state. Listeners then hear of the model in every case,
        // including states that have no case here.
        switch (server.getState()) {
            case DISCONNECTED: {
                onDisconnected(server);
                break;
            }
            case LOGGING_IN: {
                onLoggingIn(server);
                break;
            }
            case CONNECTING: {
                connectDesktop(server);
                break;
            }
            case WAKING_UP: {
                wakeUpServer(server);
                break;
            }
        }
        observers.notifyServerChanged(server);
    }

    public final void connectDesktop(ServerModel server) {
        // Only STARTED can begin a connect. The model becomes currentServer, any pending wake-up
        // notice is dropped, and the connector is asked to open a desktop whose server id and
        // desktop id are both the server's id, in exclusive mode with P2P on. Further CONNECTING
        // reports during a connect are ignored, and in any other state the model's request is
        // cancelled.
        switch (state) {
            case STARTED: {
                currentServer = server;
                wokenServerId = null;

                String id = server.getServerId();

                Desktop_proto.Desktop desktop = Desktop_proto.Desktop.newBuilder()
                        .setServerId(id)
                        .setDesktopId(id)
                        .build();
                DesktopConnectionSettings_proto.DesktopConnectionSettings desktopSettings = DesktopConnectionSettings_proto.DesktopConnectionSettings.newBuilder()
                        .setConnectionMode(DesktopConnectionSettings_proto.DesktopConnectionSettings.ConnectionMode.Exclusive)
                        .setUseP2P(true)
                        .build();

                connector.openContext(EventBus.desktopUri(desktop), desktopSettings);
                setState(EngineState.CONNECTING);
                break;
            }
            case CONNECTING: {
                break;
            }
            default: {
                server.cancelConnecting();
                break;
            }
        }
    }

    public final void onDisconnected(ServerModel server) {
        // Reacts only for currentServer, so other models returning to DISCONNECTED, for example
        // through stopEditing, leave the engine alone.
        if (server != currentServer) {
            return;
        }
        // A connect or login is abandoned through the connector, and a wake-up through the wake-up
        // service. Both return to STARTED, and setState then clears currentServer.
        switch (state) {
            case CONNECTING:
            case LOGGING_IN: {
                connector.cancelNavigation();
                setState(EngineState.STARTED);
                break;
            }
            case WAKING_UP: {
                wakeUpManager.cancelWakeUp();
                setState(EngineState.STARTED);
                break;
            }
        }
    }

    public final void onLoggingIn(ServerModel server) {
        if (server != currentServer) {
            return;
        }
        // Moves from CONNECTING to LOGGING_IN only for the current model; in any other engine
        // state the report is ignored.
        switch (state) {
            case CONNECTING: {
                setState(EngineState.LOGGING_IN);
                break;
            }
        }
    }

    public final void wakeUpServer(ServerModel server) {
        // Mirrors connectDesktop: only STARTED starts a wake-up. WAKING_UP is set before wakeUp is
        // called, so an answer delivered during that call already finds the engine in WAKING_UP.
        switch (state) {
            case STARTED: {
                currentServer = server;
                wokenServerId = null;
                setState(EngineState.WAKING_UP);

                Server_proto.Server serverModel = currentServer.getServer();
                wakeUpManager.wakeUp(serverModel);
                break;
            }
            case WAKING_UP: {
                break;
            }
            default: {
                server.cancelConnecting();
                break;
            }
        }
    }

    @Override
    public void setConnector(NavigationEngineContract connector) {
        // Moves this engine's listener registration from the old connector to the new one; passing
        // null only detaches it from the old connector.
        NavigationEngineContract old = this.connector;
        if (old != null) {
            old.removeListener(this);
        }
        this.connector = connector;
        if (connector != null) {
            connector.addListener(this);
        }
    }

    @Override
    public void setServers(List<ServerModel> servers) {
        // Saves the models' order as a list of their ids. serversList is not touched here; it is
        // re-sorted when onOrderChanged runs.
        ArrayList<String> serverIdList = new ArrayList<>(servers.size());

        for (ServerModel server : servers) {
            serverIdList.add(server.getServerId());
        }

        ServersOrder_proto.ServersOrder order = ServersOrder_proto.ServersOrder.newBuilder()
                .addAllServerIds(serverIdList)
                .build();

        serverRepository.serverOrderSource.setServersOrder(order);
    }

    @Override
    public void onConnectionChanged(ConnectionMonitor connectivityMonitor, ConnectionType type) {
        // When the connection is lost, STOPPED and NO_INTERNET ignore it. A connect, login or
        // wake-up is first cancelled through currentServer, then the state is saved and the engine
        // enters NO_INTERNET. Because the cancel runs before the save, any state change it causes
        // is what gets saved and later restored.
        if (type == ConnectionType.NO_CONNECTION) {
            switch (state) {
                case STOPPED: {
                    return;
                }
                case NO_INTERNET: {
                    return;
                }
                case CONNECTING:
                case LOGGING_IN:
                case WAKING_UP: {
                    currentServer.cancelConnecting();
                    break;
                }
            }
            stateBeforeNoInternet = state;
            setState(EngineState.NO_INTERNET);
        } else {
            // Any report other than loss restores the saved state, and does so only from
            // NO_INTERNET.
            switch (state) {
                case NO_INTERNET: {
                    setState(stateBeforeNoInternet);
                    break;
                }
            }
        }
    }

    @Override
    public void onRestoreContextFailed(Throwable throwable) {
        // A failed restore still moves STARTING to STARTED, exactly as onRestoreContextSucceeded does.
        switch (state) {
            case STARTING: {
                setState(EngineState.STARTED);
                break;
            }
        }
    }

    @Override
    public void onIpnChanged(IpnProvider provider) {
        // Reads the current IPN from ipnSource, not from the provider argument.
        Ipn_proto.Ipn ipn = ipnSource.getIpn();
        observers.notifyIpnChanged(ipn);
    }

    @Override
    public void onOpenContextFailed(Uri uri, Throwable throwable) {
        // A failed open cancels the current model while connecting or logging in. If the engine
        // was stopped mid-connect, the model is also cancelled and stateBeforeStop becomes
        // STARTED, so a later start does not resume a connect that no longer exists.
        switch (state) {
            case CONNECTING:
            case LOGGING_IN: {
                currentServer.cancelConnecting();
                break;
            }
            case STOPPED: {
                if (stateBeforeStop == EngineState.CONNECTING || stateBeforeStop == EngineState.LOGGING_IN) {
                    currentServer.cancelConnecting();
                    stateBeforeStop = EngineState.STARTED;
                }
                break;
            }
        }
    }

    @Override
    public void onOpenContextSucceeded(Uri uri) {
        // Hands success to the current model through finishConnecting; the engine's state is not
        // changed here.
        switch (state) {
            case CONNECTING:
            case LOGGING_IN: {
                currentServer.finishConnecting();
                break;
            }
        }
    }

    @Override
    public void onShowServerLogin() {
        // A login prompt starts the model's login only in CONNECTING; once in LOGGING_IN, further
        // prompts are ignored.
        switch (state) {
            case CONNECTING: {
                currentServer.startLogin();
                break;
            }
        }
    }

    @Override
    public void onRestoreContextSucceeded() {
        switch (state) {
            case STARTING: {
                setState(EngineState.STARTED);
                break;
            }
        }
    }

    @Override
    public void onServerWakeUpSucceeded(Service service) {
        PLog.i("ServersEngineImpl", "onServerWakeUpSucceeded: " + state);
        switch (state) {
            case WAKING_UP: {
                String serverId = currentServer.getServerId();
                // That the computer is online comes as an event, which can be read after this
                // answer (events and answers come over two sockets); then onServersChanged tells.
                boolean online = currentServer.isOnline();
                // For example, if the answer arrives while the computer still shows offline,
                // wokenServerId keeps its id and the model is cancelled, and onServersChanged
                // sends the notice once the computer shows online. If it is already online, the
                // notice goes out here and nothing stays pending.
                wokenServerId = online ? null : serverId;

                currentServer.cancelConnecting();
                if (online) {
                    observers.notifyServerWakeUp(serverId);
                }
                break;
            }
            case STOPPED: {
                // As in onOpenContextFailed, a wake-up that was interrupted by stop is cancelled,
                // and start will resume STARTED instead of WAKING_UP.
                if (stateBeforeStop == EngineState.WAKING_UP) {
                    currentServer.cancelConnecting();
                    stateBeforeStop = EngineState.STARTED;
                }
                break;
            }
        }
    }

    @Override
    public void onServerWakeUpFailed(Service service, Throwable throwable) {
        PLog.i("ServersEngineImpl", "onServerWakeUpFailed: " + state);
        // A failure sends no notice to listeners; the model is cancelled, and a wake-up that was
        // interrupted by stop is cleared in the same way as on success.
        switch (state) {
            case WAKING_UP: {
                currentServer.cancelConnecting();
                break;
            }
            case STOPPED: {
                if (stateBeforeStop == EngineState.WAKING_UP) {
                    currentServer.cancelConnecting();
                    stateBeforeStop = EngineState.STARTED;
                }
                break;
            }
        }
    }

    public final void setState(EngineState state) {
        // Setting the same state again is ignored, so side effects and notifications never repeat.
        // The field is assigned before notifying, and notifyStateChanged reads the field, so
        // listeners see the new state.
        if (state == this.state) {
            return;
        }
        PLog.i("ServersEngineImpl", "setState: " + this.state + " -> " + state);
        this.state = state;
        observers.notifyStateChanged(state);
        // IPN updates run only in STARTED. The repository listener is detached while connecting,
        // logging in or stopped; while a computer wakes up it stays, so that the computer's coming
        // online reaches its model before the wake-up's answer. Connectivity is watched except in
        // EDITING and STOPPED. INIT has no side effects.
        switch (this.state) {
            case STARTED: {
                currentServer = null;
                connectivityMonitor.start();
                serverRepository.addListener(this);
                ipnSource.startUpdates();
                break;
            }
            case NO_INTERNET: {
                connectivityMonitor.start();
                serverRepository.addListener(this);
                ipnSource.stopUpdates();
                break;
            }
            case RETRIEVING: {
                currentServer = null;
                connectivityMonitor.start();
                serverRepository.addListener(this);
                ipnSource.stopUpdates();
                break;
            }
            case EDITING: {
                connectivityMonitor.stop();
                ipnSource.stopUpdates();
                break;
            }
            case STARTING: {
                ipnSource.stopUpdates();
                break;
            }
            case WAKING_UP: {
                connectivityMonitor.start();
                ipnSource.stopUpdates();
                break;
            }
            case CONNECTING:
            case LOGGING_IN: {
                connectivityMonitor.start();
                serverRepository.removeListener(this);
                ipnSource.stopUpdates();
                break;
            }
            case STOPPED: {
                serverRepository.removeListener(this);
                connectivityMonitor.stop();
                ipnSource.stopUpdates();
                break;
            }
        }
    }

    /**
     * Sends each engine event to every registered listener, passing this engine as the source.
     * Iteration runs over a CopyOnWriteArrayList, so a listener may unregister itself during a
     * callback.
     */
    public final class ServerObservers extends ListenerList<ServersEngineListener> {

        public void notifyServersUpdated() {
            for (ServersEngineListener listener : getObservers()) {
                listener.onServersInvalidated(ServiceParams.this);
            }
        }

        /**
         * Sent when a repository update changed no membership or support flag; listeners receive
         * it as onServersAreActual.
         */
        public void notifyServersReordered() {
            for (ServersEngineListener listener : getObservers()) {
                listener.onServersAreActual(ServiceParams.this);
            }
        }

        public void notifyServerChanged(ServerModel server) {
            for (ServersEngineListener listener : getObservers()) {
                listener.onServerUpdated(ServiceParams.this, server);
            }
        }

        public void notifySubscriptionChanged() {
            for (ServersEngineListener listener : getObservers()) {
                listener.onSubscriptionChanged(ServiceParams.this);
            }
        }

        public void notifyIpnChanged(Ipn_proto.Ipn ipn) {
            for (ServersEngineListener listener : getObservers()) {
                listener.onActualIpnChanged(ServiceParams.this, ipn);
            }
        }

        // Listeners always receive the engine's current state, not the argument.
        public void notifyStateChanged(EngineState state) {
            for (ServersEngineListener observer : getObservers()) {
                observer.onServersStateChanged(ServiceParams.this, ServiceParams.this.state);
            }
        }

        /**
         * Reached from onServerWakeUpSucceeded when the computer is already online, or from
         * onServersChanged once a pending woken computer shows online.
         */
        public void notifyServerWakeUp(String serverId) {
            for (ServersEngineListener listener : getObservers()) {
                listener.onWakeUpSucceeded(ServiceParams.this, serverId);
            }
        }

        /**
         * Passes the repository's error code to listeners as the int argument of
         * onServerCountChanged.
         */
        public void notifyError(int errorCode) {
            for (ServersEngineListener listener : getObservers()) {
                listener.onServerCountChanged(ServiceParams.this, errorCode);
            }
        }
    }
}
