package unnamed;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's models by URL: one desktop model per desktop URL and one server model per server URL,
 * each made on its first request and kept for the life of the process; and the app-wide sources
 * the models and screens share. CoreApplication creates it at start-up (init).
 */
public final class AppComponent {
    /**
     * Told when a desktop model changes (its connection above all).
     */
    public interface DesktopListener {
        void onDesktopChanged(AppComponent source, Uri desktopUri, DashboardDeps desktopModel);
    }

    private static AppComponent instance;

    private final Map<Uri, DashboardDeps> desktops = new LinkedHashMap<>();
    private final Map<Uri, ServerModel> servers = new LinkedHashMap<>();
    private final ListenerList<DesktopListener> desktopListeners = new ListenerList<>();
    private OrderSource serverOrderSource;
    private UserMessagesMonitor userMessagesMonitor;
    private PinShortcutSupport shortcuts;

    private AppComponent() {
    }

    public static void init() {
        Preconditions.checkState(instance == null, "AppComponent has already been created");
        instance = new AppComponent();
    }

    public static AppComponent getInstance() {
        Preconditions.checkState(instance != null, "AppComponent has not been created yet");
        return instance;
    }

    public static AppComponent get() {
        return getInstance();
    }

    public static AppComponent getComponent() {
        return getInstance();
    }

    public static AppComponent getServices() {
        return getInstance();
    }

    /** The desktop model of a desktop URL. */
    public synchronized DashboardDeps getDesktop(Uri desktopUri) {
        DashboardDeps desktop = desktops.get(desktopUri);
        if (desktop == null) {
            desktop = new DashboardDeps(desktopUri);
            desktops.put(desktopUri, desktop);
        }
        return desktop;
    }

    public DashboardDeps getDesktopModel(Uri desktopUri) {
        return getDesktop(desktopUri);
    }

    public DashboardDeps getConnection(Uri desktopUri) {
        return getDesktop(desktopUri);
    }

    /** The desktop models made so far. */
    public synchronized List<DashboardDeps> getDesktops() {
        return new ArrayList<>(desktops.values());
    }

    public List<DashboardDeps> getConnections() {
        return getDesktops();
    }

    /**
     * The server model of a server URL (rcc:/servers/{id}): the server comes from the core and
     * follows its events, as a desktop model's desktop does.
     */
    public synchronized ServerModel getServerModel(Uri serverUri) {
        ServerModel server = servers.get(serverUri);
        if (server == null) {
            // a URL of no server (the account's own context) has the server of no id
            String serverId = serverUri.getLastPathSegment();
            server = new ServerModel(serverId == null ? Server.getDefaultInstance() : Server.newBuilder().setServerId(serverId).build());
            servers.put(serverUri, server);
            if (serverId != null) {
                follow(serverUri, server);
            }
        }
        return server;
    }

    private static void follow(Uri serverUri, ServerModel model) {
        final Server unknown = model.getServer();
        EventBus.register(new Object() {
            @BusHandler("DataAdded")
            public void onServerAdded(Server server) {
                onServerChanged(server);
            }

            @BusHandler("DataChanged")
            public void onServerChanged(Server server) {
                if (server.getServerId().equals(model.getServerId())) {
                    model.updateServer(server);
                }
            }
        });
        EventBus.load(serverUri, Server.class, new ResultCallback<Server>() {
            @Override
            public void onSuccess(Server server) {
                // An event that came meanwhile is newer than this answer.
                if (model.getServer() == unknown) {
                    model.updateServer(server);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                PLog.e("AppComponent", "Failed to load " + serverUri, e);
            }
        });
    }

    public ServerModel getServer(Uri serverUri) {
        return getServerModel(serverUri);
    }

    public void addDesktopListener(DesktopListener listener) {
        desktopListeners.addObserver(listener);
    }

    public void removeDesktopListener(DesktopListener listener) {
        desktopListeners.removeObserver(listener);
    }

    /** A desktop model tells the app's desktop listeners of its change. */
    public void notifyDesktopChanged(Uri desktopUri, DashboardDeps desktopModel) {
        for (DesktopListener listener : desktopListeners.getObservers()) {
            listener.onDesktopChanged(this, desktopUri, desktopModel);
        }
    }

    public AuthRepository getSubscriptionMonitor() {
        return ComponentFactory.appComponent().subscriptionMonitor();
    }

    public AuthRepository getAuthRepository() {
        return getSubscriptionMonitor();
    }

    public synchronized OrderSource getServerOrderSource() {
        if (serverOrderSource == null) {
            serverOrderSource = new OrderSource(ComponentFactory.getInstance().getClientApi());
        }
        return serverOrderSource;
    }

    public synchronized UserMessagesMonitor getUserMessagesMonitor() {
        if (userMessagesMonitor == null) {
            userMessagesMonitor = new UserMessagesMonitor();
        }
        return userMessagesMonitor;
    }

    public synchronized PinShortcutSupport getShortcuts() {
        if (shortcuts == null) {
            shortcuts = new ShortcutPinner(ComponentFactory.appComponent().context());
        }
        return shortcuts;
    }
}
