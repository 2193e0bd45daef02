/*
 * Describes an engine that keeps a list of server models, moves through a set of lifecycle states
 * and reports its changes to registered listeners. Servers can be read by position, by id or as a
 * whole list. The engine also exposes the current server and a subscription.
 */
package unnamed;

import com.seltevio.access.utils.protobuffers.Ipn_proto;
import com.seltevio.access.utils.protobuffers.Subscription_proto;

import java.util.List;

public interface ServersEngine {
    void addListener(ServersEngineListener serversEngineListener);

    void stopEditing();

    void startEditing();

    ServerModel findServerById(String str);

    ServerModel getCurrentServer();

    int getServerCount();

    List<ServerModel> getServers();

    EngineState getState();

    /**
     * This returns a Subscription, while onActualIpnChanged delivers an Ipn message, a
     * different type.
     */
    Subscription_proto.Subscription getSubscription();

    void removeListener(ServersEngineListener serversEngineListener);

    /**
     * Replaces the list as a whole; getServerCount, getServerAt and indexOfServer read from that
     * same list.
     */
    void setServers(List<ServerModel> list);

    void setConnector(NavigationEngineContract connector);

    void start();

    void stop();

    /**
     * getState returns one of these values, and onServersStateChanged reports moves between them.
     */
    public enum EngineState {
        INIT,
        STARTING,
        STARTED,
        WAKING_UP,
        CONNECTING,
        LOGGING_IN,
        RETRIEVING,
        NO_INTERNET,
        STOPPED,
        EDITING
    }

    /**
     * Every callback has an empty default body, so a listener overrides only the events it cares
     * about.
     */
    public interface ServersEngineListener {
        default void onServersInvalidated(ServersEngine serversEngine) {}

        default void onServersAreActual(ServersEngine serversEngine) {}

        default void onServerCountChanged(ServersEngine serversEngine, int errorCode) {}

        default void onWakeUpSucceeded(ServersEngine serversEngine, String serverId) {}

        default void onServerUpdated(ServersEngine serversEngine, ServerModel serverModel) {}

        default void onSubscriptionChanged(ServersEngine serversEngine) {}

        /**
         * Carries the new state.
         */
        default void onServersStateChanged(ServersEngine serversEngine, EngineState engineState) {}

        /**
         * Delivers the changed Ipn message directly.
         */
        default void onActualIpnChanged(ServersEngine serversEngine, Ipn_proto.Ipn ipn) {}

        default void onServersReset() {}
    }

    ServerModel getServerAt(int i);

    int indexOfServer(String str);
}
