/*
 * Keeps a server list for the current account and passes changes on to listeners. Adding the first
 * listener moves the state from INIT to RETRIEVING, registers with the event bus, the subscription
 * source and the order notifier, and fetches servers from ClientApi. The first successful fetch
 * moves the state to STARTED and refills serversById. Bus events then add, change or remove single
 * servers, and removing the last listener pauses updates. Temporary servers are never kept in
 * serversById.
 */
package unnamed;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.ServersOrder_proto;
import com.seltevio.access.utils.protobuffers.Subscription_proto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ServersUpdater implements AuthRepository.SubscriptionListener {

    /**
     * Suffix read from the default Constants message; a server id ending with it counts as
     * temporary.
     */
    public static final String preauthLogin = Constants_proto.Constants.getDefaultInstance().getPreauthLogin();

    public final ClientApi serversApi;
    public final Scheduler scheduler;
    public final DesktopRepository accountManager;

    // email of the account the cached server list belongs to
    public String currentEmail;

    // last received server list
    public List<Server_proto.Server> servers;

    // non-temporary servers by id
    public final Map<String, Server_proto.Server> serversById = new HashMap<>();

    public final Listeners listeners = new Listeners();
    public final AuthRepository subscriptionSource = AppComponent.getServices().getAuthRepository();

    public final OrderSource serverOrderSource = AppComponent.getServices().getServerOrderSource();

    public Subscription_proto.Subscription subscription = Subscription_proto.Subscription.getDefaultInstance();

    /**
     * Passes every order change on to the listeners; returning Unit.INSTANCE satisfies the Kotlin
     * function type.
     */
    public final Function1<ServersOrder_proto.ServersOrder, Unit> orderListener = new Function1<ServersOrder_proto.ServersOrder, Unit>() {
        @Override
        public Unit invoke(ServersOrder_proto.ServersOrder serversOrder) {
            listeners.notifyOrderChanged();
            return Unit.INSTANCE;
        }
    };

    /**
     * Supports server updates using a serversApi.
     */
    public ServersUpdater(ClientApi serversApi, Scheduler scheduler, DesktopRepository accountManager) {
        PLog.i("ServersUpdater", "new ServersUpdater");

        this.scheduler = scheduler;
        this.serversApi = serversApi;
        this.accountManager = accountManager;

        // A changed account email drops the cached list, so a later addListener does not replay
        // another account's servers. The same email keeps the list.
        accountManager.addListener(new DesktopRepository.Listener() {
            @Override
            public void onAccountChanged(DesktopRepository src) {
                final String newEmail = src.getAccount().getEmail();
                if(!newEmail.equals(currentEmail)) {
                    servers = null;
                    currentEmail = newEmail;
                }
            }
        });
    }

    /**
     * INIT until the first listener arrives, RETRIEVING until the first fetch succeeds, STARTED
     * while live, and STOPPED after pauseUpdates from STARTED.
     */
    public enum State {
        INIT,
        RETRIEVING,
        STARTED,
        STOPPED,
    }

    public interface Listener {

        void onError(ServersUpdater src, int errorCode);

        void onRetrieving(ServersUpdater src);

        void onStarted(ServersUpdater src);

        void onServersChanged(ServersUpdater src);

        void onOrderChanged(ServersUpdater src);

        void onSubscriptionChanged(ServersUpdater src);
    }

    /**
     * Leaves onServersChanged abstract, so subclasses must implement at least that callback.
     */
    public static abstract class EmptyListener implements Listener {
        @Override
        public void onError(ServersUpdater src, int errorCode) {
        }
        @Override
        public void onRetrieving(ServersUpdater src) {
        }
        @Override
        public void onStarted(ServersUpdater src) {
        }
        @Override
        public void onOrderChanged(ServersUpdater src) {
        }
        @Override
        public void onSubscriptionChanged(ServersUpdater src) {
        }
    }

    public final class Listeners {

        /**
         * A copy-on-write set ignores duplicate registrations and lets a listener add or remove
         * listeners during a notify loop, since each loop walks a snapshot.
         */
        public final Set<Listener> listeners = new CopyOnWriteArraySet<>();

        public void notifyErrorCode(int errorCode) {
            for ( Listener each : listeners ) {
                each.onError(ServersUpdater.this, errorCode);
            }
        }

        public void notifyRetrieving() {
            for ( Listener each : listeners ) {
                each.onRetrieving(ServersUpdater.this);
            }
        }

        public void notifyStarted() {
            for ( Listener each : listeners ) {
                each.onStarted(ServersUpdater.this);
            }
        }

        public void notifyServersChanged() {
            for ( Listener each : listeners ) {
                each.onServersChanged(ServersUpdater.this);
            }
        }

        public void notifyOrderChanged() {
            for ( Listener each : listeners ) {
                each.onOrderChanged(ServersUpdater.this);
            }
        }

        public void notifySubscriptionChanged() {
            for ( Listener each : listeners ) {
                each.onSubscriptionChanged(ServersUpdater.this);
            }
        }


        public void addListener(Listener listener) {
            listeners.add(listener);
        }

        public boolean removeListener(Listener listener) {
            return listeners.remove(listener);
        }
    }

    /**
     * With ignoreEquals false, a server equal to the stored one with the same id is dropped
     * without notifying. With true, listeners are told even when nothing changed.
     */
    public final void putServer(Server_proto.Server server, boolean ignoreEquals) {
        if (fetching) {
            // do not put any data while fetching
            return;
        }

        if (isTemporary(server)) {
            return;
        }

        final String serverId = server.getServerId();

        if (ignoreEquals || !server.equals(serversById.get(serverId))) {
            serversById.put(serverId, server);
            listeners.notifyServersChanged();
        }
    }

    /**
     * Called by the subscription source; updateSubscription notifies listeners only when the new
     * subscription differs from the stored one.
     */
    @Override
    public void onChanged(AuthRepository src) {
        updateSubscription(subscriptionSource.getSubscription());
    }

    // a fresh copy of the known servers
    public Collection<Server_proto.Server> copyServers() {
        // Changes to the returned list do not touch serversById.
        return new ArrayList<Server_proto.Server>(serversById.values());
    }

    public final void fetchServers() {
        // Raised before the request and lowered in both callbacks. Until then putServer and
        // onServerRemoved ignore incoming server events.
        fetching = true;

        serversApi.getServers(new ResultCallback<List<Server_proto.Server>>() {
            @Override
            public void onSuccess(List<Server_proto.Server> srcServers) {
                fetching = false;

                currentEmail = accountManager.getAccount().getEmail();

                // Entries failing the non-null test are dropped, and the result is copied into an
                // ArrayList so later add, change and remove events can edit it.
                servers = new ArrayList<>(CollectionFilters.filter(srcServers, new Predicate<Server_proto.Server>() {
                    @Override
                    public boolean test(Server_proto.Server server) {
                        return server != null;
                    }
                }));

                onServersReceived(servers);
            }

            @Override
            public void onFailure(Throwable t) {
                final int errorCode = ErrorCodes.fromThrowable(t);

                // Failures with this code are not logged as errors.
                if (errorCode != -2147483628) {
                    PLog.e("ServersUpdater", "[getServers.onFailure]", t);
                }

                fetching = false;
                // Subscriptions are queried again after every failed fetch, before the error code
                // is handled.
                subscriptionSource.querySubscriptions();
                handleErrorCode(errorCode);
            }
        });
    }

    /**
     * @return current order of the servers
     */
    public ServersOrder_proto.ServersOrder getServersOrder() {
        return serverOrderSource.getOrder();
    }

    /**
     * @return subscription related to the servers
     */
    public Subscription_proto.Subscription getSubscription() {
        return subscription;
    }

    @BusHandler("DataAdded")
    public void onServerAdded(Server_proto.Server server) {
        PLog.i("ServersUpdater", "onServerAdded");

        // Passing true notifies listeners even if an equal server is already stored.
        putServer(server, true);
        if (servers != null) {
            servers.add(server);
        }
    }

    @BusHandler("DataChanged")
    public void onServerChanged(final Server_proto.Server server) {
        putServer(server, false);
        if (servers != null) {
            // Builds a new list in which entries with the same id take the new server and all
            // others stay as they were.
            servers = new ArrayList<>(CollectionFilters.map(servers, new Transformer2<Server_proto.Server, Server_proto.Server>() {
                @Override
                public Server_proto.Server transform(Server_proto.Server t) {
                    return (server.getServerId().equals(t.getServerId())) ? server : t;
                }
            }));
        }
    }

    @BusHandler("DataRemoved")
    public void onServerRemoved(Server_proto.Server server) {
        PLog.i("ServersUpdater", "onServerRemoved");

        if (fetching) {
            // do not remove any data while fetching
            return;
        }

        if (isTemporary(server)) {
            return;
        }

        final String serverId = server.getServerId();

        serversById.remove(serverId);

        if (servers != null) {
            servers = new ArrayList<>(CollectionFilters.filter(servers, new Predicate<Server_proto.Server>() {
                @Override
                public boolean test(Server_proto.Server server) {
                    return !serverId.equals(server.getServerId());
                }
            }));
        }

        // Listeners are notified even when no server with this id was stored.
        listeners.notifyServersChanged();
    }

    @BusHandler("UnauthorizedAccessAttempted")
    public void onUnauthorizedAccessAttempted(BusEvent e) {
        PLog.w("ServersUpdater", "onUnauthorizedAccessAttempted");

        subscriptionSource.querySubscriptions();
        // This code differs from the one handleErrorCode treats specially, so it reaches listeners
        // through onError.
        handleErrorCode(-2147192828);
    }

    public final void handleErrorCode(int errorCode) {
        switch (errorCode) {
            // this code clears the server list instead of being reported
            case -2147483628:
                // RETRIEVING announces the start and falls through into STARTED to clear the
                // servers. In INIT or STOPPED the code is ignored.
                switch (state) {
                    case RETRIEVING:
                        state = State.STARTED;
                        listeners.notifyStarted();
                    case STARTED:
                        replaceServers(CollectionUtils.<Server_proto.Server>getEmptyList());
                        break;
                }
                break;
            default:
                listeners.notifyErrorCode(errorCode);
                break;
        }
    }

    /**
     * Rebuilds serversById from delta, skipping temporary servers, and notifies once; an empty
     * delta leaves the map empty.
     */
    public final void replaceServers(List<Server_proto.Server> delta) {
        serversById.clear();

        for (Server_proto.Server each : delta) {
            if (isTemporary(each)) {
                continue;
            }

            final String serverId = each.getServerId();
            serversById.put(serverId, each);
        }
        listeners.notifyServersChanged();
    }

    public final void onServersReceived(List<Server_proto.Server> delta) {
        // The same fall-through as in handleErrorCode applies: the first delivery in RETRIEVING
        // switches to STARTED before replacing. In INIT or STOPPED the delta is ignored.
        switch (state) {
            case RETRIEVING:
                state = State.STARTED;
                listeners.notifyStarted();
            case STARTED:
                replaceServers(delta);
                subscriptionSource.querySubscriptions();
                break;
        }
    }

    /**
     * Leaves state unchanged; resumeUpdates sets it around this call.
     */
    public final void startUpdates() {
        PLog.i("ServersUpdater", "startUpdate: " + state);

        EventBus.register(this);
        subscriptionSource.addListener(this);
        serverOrderSource.getNotifier().addListener(orderListener);
        fetchServers();

        scheduler.start();
    }

    public final void stopUpdates() {
        PLog.i("ServersUpdater", "stopUpdate: " + state);

        EventBus.unregister(this);
        subscriptionSource.removeListener(this);
        serverOrderSource.getNotifier().removeListener(orderListener);

        scheduler.stop();
    }

    /**
     * The first listener starts updates through resumeUpdates. A list that is already cached is
     * replayed at once, which in RETRIEVING also completes the start.
     */
    public void addListener(Listener listener) {
        listeners.addListener(listener);
        resumeUpdates();

        if (servers != null) {
            onServersReceived(servers);
        }
    }

    public final void updateSubscription(Subscription_proto.Subscription subscription) {
        if (!subscription.equals(this.subscription)) {
            this.subscription = subscription;
            listeners.notifySubscriptionChanged();
        }
    }

    /**
     * A server is temporary when its id ends with preauthLogin or its rasSettings extension asks
     * for deletion on disconnect.
     */
    public final boolean isTemporary(Server_proto.Server server) {
        final boolean isFake = server.getServerId().endsWith(preauthLogin);
        final boolean markedDeleted = server.getExtension(Server_proto.rasSettings).getDeleteOnDisconnect();
        return isFake || markedDeleted;
    }

    /**
     * Starts false, so bus events are applied until the first fetch begins.
     */
    public boolean fetching = false;

    public State state = State.INIT;

    /**
     * From INIT, listeners hear onRetrieving and a fetch begins. From STOPPED, updates restart
     * straight into STARTED. RETRIEVING and STARTED are left alone.
     */
    public final void resumeUpdates() {
        switch (state) {
            case INIT:
                state = State.RETRIEVING;
                listeners.notifyRetrieving();
                startUpdates();
                break;
            case STOPPED:
                state = State.STARTED;
                startUpdates();
                break;
        }
    }

    /**
     * RETRIEVING returns to INIT, so the next resume announces retrieving again; STARTED becomes
     * STOPPED. Registrations are dropped in both cases.
     */
    public final void pauseUpdates() {
        switch (state) {
            case RETRIEVING:
                stopUpdates();
                state = State.INIT;
                break;
            case STARTED:
                stopUpdates();
                state = State.STOPPED;
                break;
        }
    }

    public void removeListener(Listener listener) {
        // Updates pause only when a listener was actually removed and none remain.
        if ( listeners.removeListener(listener) && listeners.listeners.isEmpty() ) {
            pauseUpdates();
        }
    }
}
