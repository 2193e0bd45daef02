package unnamed;

import com.seltevio.access.utils.protobuffers.Ipn_proto;
import com.seltevio.access.utils.protobuffers.Subscription_proto;

import java.util.List;

/**
 * Listener callbacks receive the engine that raised them, so one listener can serve several
 * engines.
 */
public interface ServersEngine {
    void addListener(ServersEngineListener serversEngineListener);

    void clearServers();

    void connect();

    ServerItem findServerByName(String str);

    ServerItem getCurrentServer();

    int getServerCount();

    List<ServerItem> getServers();

    EngineState getState();

    /**
     * This returns a Subscription, while onSubscriptionUpdated delivers an Ipn message, a
     * different type.
     */
    Subscription_proto.Subscription getSubscription();

    void removeListener(ServersEngineListener serversEngineListener);

    void setServers(List<ServerItem> list);

    void setSettings(Settings2 settings2);

    void start();

    void stop();

    /**
     * getState returns one of these values, and onStateChanged reports moves between them.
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

    public interface ServersEngineListener {
        void onConnecting(ServersEngine serversEngine);

        void onDisconnected(ServersEngine serversEngine);

        void onMessage(ServersEngine serversEngine, String str);

        void onProgress(ServersEngine serversEngine, int i);

        void onServerSelected(ServersEngine serversEngine, ServerItem serverItem);

        void onStartup(ServersEngine serversEngine);

        void onStateChanged(ServersEngine serversEngine, EngineState engineState);

        void onSubscriptionUpdated(ServersEngine serversEngine, Ipn_proto.Ipn ipn);
    }

    /**
     * Servers can be looked up by index or by name.
     */
    ServerItem getServerAt(int i);

    int indexOfServer(String str);
}
