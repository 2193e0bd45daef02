package stubs.core;

import android.net.Uri;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Message;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;
import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto.DesktopConnectionSettings;
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.DeviceInfo_proto.DeviceInfo;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest.DisconnectReason;
import com.seltevio.access.utils.protobuffers.MediaState_proto.MediaState;
import com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo;
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto.ServerAuthInfo;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.access.utils.protobuffers.SessionState_proto.SessionState;
import com.seltevio.access.utils.protobuffers.User_proto.User;
import com.seltevio.access.utils.protobuffers.VideoFrameInfo_proto.VideoFrameInfo;
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions;
import com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

import unnamed.EventBus;

/**
 * Stands in for the remote computers' side of a session. A desktop connects when its context
 * opens, unless its computer asks for its user's login ({@link #requireLogin}) or is in use by
 * another client (Server.isInUse) and the request doesn't drop the other one; it disconnects when
 * a context that holds it collapses, or its user logs off. While it is connected, its connection,
 * its settings, its user's logon, its media state and its video frame's size are published as
 * events (again each time its context opens). The frame's size follows the video mode chosen:
 * the desktop's own screen ({@link #setScreenSize}, 1280 x 800 unless set) by default and for
 * "host", the device's screen (as its device info gives it) for "device", halfway between for
 * "intermediate". The desktop's settings are kept as the app sets them.
 */
public final class SessionCore {
    /** The computer asks for its user's login (answered by the app's server login form). */
    public static final int LOGIN_REQUIRED = CoreModel.SIGN_IN_REQUIRED;
    /** The computer is in use by another client. */
    public static final int CONNECTION_CONFLICT = -2147184623;

    private static final Constants CONSTANTS = Constants.getDefaultInstance();
    private static final Map<CoreModel, SessionCore> CORES = new WeakHashMap<>();

    /** A desktop's session on its computer. */
    private static final class Session {
        int width = 1280, height = 800;
        boolean connected, loggedOn;
        MediaState media;
        DesktopSettings settings;
        VideoModeOptions videoMode;
    }

    private final CoreModel model;
    private final Map<String, ServerAuthInfo> logins = new HashMap<>();
    private final Map<String, List<String>> users = new HashMap<>();
    private final Map<Uri, Session> sessions = new HashMap<>();
    /** The app's state (foreground, background, ...) as it told it last. */
    private Constants.ApplicationState applicationState;

    private SessionCore(CoreModel model) {
        this.model = model;
    }

    static void register(CoreModel model) {
        SessionCore core = new SessionCore(model);
        synchronized (CORES) {
            CORES.put(model, core);
        }
        CoreModel.Handler open = model.handlers.get("openContext");
        CoreModel.Handler collapse = model.handlers.get("collapseContext");
        model.handlers.put("openContext", request -> core.openContext(request, open));
        model.handlers.put("collapseContext", request -> core.collapseContext(request, collapse));
        model.handlers.put("users", core::users);
        model.handlers.put("logOff", core::logOff);
        model.handlers.put("openApp", core::openApp);
        model.handlers.put("mediaState", request -> core.answer(request, session -> session.media));
        model.handlers.put("desktopSettings", request -> core.answer(request, session -> session.settings));
        model.handlers.put("setDesktopSettings", core::setDesktopSettings);
        model.handlers.put("videoModeOptions", request -> core.answer(request,
                session -> core.withModes(session, session.videoMode.toBuilder())));
        model.handlers.put("setDesktopVideoMode", core::setDesktopVideoMode);
        model.handlers.put("rdpSessionInfo", core::rdpSessionInfo);
        model.handlers.put("updateApplicationState", core::updateApplicationState);
    }

    public static SessionCore of(CoreModel model) {
        synchronized (CORES) {
            return CORES.get(model);
        }
    }

    //region what a test sets

    /** The computer asks for its user's login, and takes only this one (its first user). */
    public void requireLogin(String serverId, String login, String password) {
        synchronized (model) {
            logins.put(serverId, ServerAuthInfo.newBuilder().setLogin(login).setPasswd(password).build());
        }
    }

    /** Another user that the computer lists, after the one whose login it asks for. */
    public void addUser(String serverId, String name) {
        synchronized (model) {
            users.computeIfAbsent(serverId, id -> new ArrayList<>()).add(name);
        }
    }

    /** The desktop's own screen size. */
    public void setScreenSize(Desktop desktop, int width, int height) {
        synchronized (model) {
            Session session = session(desktop);
            session.width = width;
            session.height = height;
        }
    }

    /** The computer asks the app to disconnect the desktop, for that reason (another client connected, ...). */
    public void requestDisconnect(Desktop desktop, DisconnectReason reason, boolean lastSession) {
        publish(CONSTANTS.getEventDataAdded(), DisconnectRequest.newBuilder().setServerId(desktop.getServerId())
                .setDesktopId(desktop.getDesktopId()).setReason(reason).setIsLastSessionDisconnected(lastSession).build());
    }

    /** The connection to the desktop drops: it reconnects, its first attempt under way. */
    public void drop(Desktop desktop) {
        synchronized (model) {
            Desktop known = desktop(EventBus.toUri(desktop));
            setVideoState(known, MediaState.VideoState.VideoPaused);
            model.put(known.toBuilder().setConnectionInfo(known.getConnectionInfo().toBuilder()
                    .setState(Desktop.ConnectionInfo.State.Reconnecting).setCurrentReconnectionAttempt(1)).build());
        }
    }

    /** The dropped connection to the desktop comes back. */
    public void reconnect(Desktop desktop) {
        synchronized (model) {
            Desktop known = desktop(EventBus.toUri(desktop));
            model.put(known.toBuilder().setConnectionInfo(known.getConnectionInfo().toBuilder()
                    .setState(Desktop.ConnectionInfo.State.Connected).clearCurrentReconnectionAttempt()).build());
            publishSession(known);
        }
    }

    /** The connection's quality as the core measures it. */
    public void setQuality(Desktop desktop, Desktop.ConnectionInfo.Quality quality) {
        synchronized (model) {
            Desktop known = desktop(EventBus.toUri(desktop));
            model.put(known.toBuilder().setConnectionInfo(known.getConnectionInfo().toBuilder().setQuality(quality)).build());
        }
    }

    /** The video mode the app chose last for the desktop. */
    public VideoModeOptions videoMode(Desktop desktop) {
        synchronized (model) {
            return session(desktop).videoMode;
        }
    }

    /** The desktop's settings as the app set them. */
    public DesktopSettings settings(Desktop desktop) {
        synchronized (model) {
            return session(desktop).settings;
        }
    }

    //endregion

    //region connecting

    /**
     * A desktop's context connects the desktop first (its computer's login checked, another
     * client dropped if the request says so); other contexts open as the model opens them. A
     * connected desktop's context tells the desktop's settings and the session's state again.
     */
    private void openContext(CorePeer.Request request, CoreModel.Handler open) {
        String url = request.param("contextUrl");
        Desktop desktop = url == null ? null : desktop(EventBus.withScope(CONSTANTS.getScopeDesktops(), Uri.parse(url)));
        if (desktop == null || model.signedInAccount() == null) {
            open.handle(request);
            return;
        }
        if (session(desktop).connected) {
            publish(CONSTANTS.getEventDataAdded(), session(desktop).settings);
            publishSession(desktop);
            open.handle(request);
            return;
        }
        Server server = (Server) model.get(EventBus.withScope(CONSTANTS.getScopeServers(), Uri.parse(url)));
        ServerAuthInfo login = logins.get(desktop.getServerId());
        DesktopConnectionSettings settings = request.body(DesktopConnectionSettings.class);
        if (settings == null) {
            settings = DesktopConnectionSettings.getDefaultInstance();
        }
        if (login != null && !login.equals(request.body(ServerAuthInfo.class))) {
            request.answer(LOGIN_REQUIRED);
            return;
        }
        if (server != null && server.getIsInUse()) {
            if (settings.getConnectionMode() == DesktopConnectionSettings.ConnectionMode.Exclusive) {
                request.answer(CONNECTION_CONFLICT);
                return;
            }
            if (settings.getConnectionMode() == DesktopConnectionSettings.ConnectionMode.ExclusiveDropOthersOnce) {
                // the other client is dropped
                model.put(server.toBuilder().setIsInUse(false).build());
            }
        }
        connect(desktop, settings);
        open.handle(request);
    }

    private void connect(Desktop desktop, DesktopConnectionSettings settings) {
        Session session = session(desktop);
        session.connected = true;
        session.loggedOn = true;
        Desktop.ConnectionInfo.Builder info = desktop.getConnectionInfo().toBuilder()
                .setDesktopConnectionSettings(settings).clearDisconnectReason().clearDisconnectErrorMessage();
        model.put(desktop.toBuilder().setConnectionInfo(info.setState(Desktop.ConnectionInfo.State.Connecting)).build());
        model.put(desktop.toBuilder().setConnectionInfo(info.setState(Desktop.ConnectionInfo.State.Connected)).build());
        publish(CONSTANTS.getEventDataAdded(), session.settings);
        setVideoState(desktop, MediaState.VideoState.VideoStarted);
        publishSession(desktop);
    }

    /** The session's state: its user's logon, its media and its video frame's size. */
    private void publishSession(Desktop desktop) {
        Session session = session(desktop);
        publish(CONSTANTS.getEventDataChanged(), SessionState.newBuilder().setDesktopId(desktop.getDesktopId())
                .setUserLoggedIn(session.loggedOn).setIsReadyToShowScreen(session.loggedOn).build());
        publish(CONSTANTS.getEventDataChanged(), session.media);
        publish(CONSTANTS.getEventDataChanged(), withModes(session, session.videoMode.toBuilder()));
        int[] size = frameSize(session);
        publish(CONSTANTS.getEventDataChanged(), VideoFrameInfo.newBuilder().setServerId(desktop.getServerId())
                .setDesktopId(desktop.getDesktopId()).setWidth(size[0]).setHeight(size[1]).build());
    }

    /** Leaving a context disconnects each connected desktop that it holds. */
    private void collapseContext(CorePeer.Request request, CoreModel.Handler collapse) {
        String url = request.param("contextUrl");
        if (url != null) {
            for (Map.Entry<Uri, Session> entry : new ArrayList<>(sessions.entrySet())) {
                if (entry.getValue().connected && entry.getKey().toString().startsWith(url)) {
                    disconnect(desktop(entry.getKey()), DisconnectReason.NoError);
                }
            }
        }
        collapse.handle(request);
    }

    private void logOff(CorePeer.Request request) {
        Desktop desktop = desktop(request.target);
        if (desktop == null || !session(desktop).connected) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        logOff(desktop);
        request.answer(CoreModel.OK);
    }

    /** The desktop's user logs off (as the app asks, or on the computer): the session ends and the desktop disconnects. */
    public void logOff(Desktop desktop) {
        synchronized (model) {
            Desktop known = desktop(EventBus.toUri(desktop));
            session(known).loggedOn = false;
            publish(CONSTANTS.getEventDataChanged(), SessionState.newBuilder().setDesktopId(known.getDesktopId())
                    .setUserLoggedIn(false).build());
            disconnect(known, DisconnectReason.Logoff);
        }
    }

    private void disconnect(Desktop desktop, DisconnectReason reason) {
        session(desktop).connected = false;
        setVideoState(desktop, MediaState.VideoState.VideoStopped);
        Desktop.ConnectionInfo.Builder info = desktop.getConnectionInfo().toBuilder().setDisconnectReason(reason);
        model.put(desktop.toBuilder().setConnectionInfo(info.setState(Desktop.ConnectionInfo.State.Disconnected)).build());
    }

    /** The computer's users: the one whose login it asks for, if it asks, then the others added. */
    private void users(CorePeer.Request request) {
        List<User> users = new ArrayList<>();
        AbstractMessage server = model.get(request.target);
        ServerAuthInfo login = server instanceof Server ? logins.get(((Server) server).getServerId()) : null;
        if (login != null) {
            users.add(User.newBuilder().setUserId(login.getLogin()).setUserSystemName(login.getLogin())
                    .setFullName(login.getLogin()).build());
        }
        for (String name : server instanceof Server ? this.users.getOrDefault(((Server) server).getServerId(), List.of()) : List.<String>of()) {
            users.add(User.newBuilder().setUserId(name).setUserSystemName(name).setFullName(name).setIndex(users.size()).build());
        }
        request.answerList(users.isEmpty() ? ComputersCore.NO_DATA : CoreModel.OK, users);
    }

    /** Opens an app that the core holds on its connected desktop. */
    private void openApp(CorePeer.Request request) {
        AbstractMessage app = model.get(request.target);
        Desktop desktop = desktop(request.target);
        if (!(app instanceof App) || desktop == null || !session(desktop).connected) {
            request.answer(CoreModel.INVALID_ARGUMENT);
        } else {
            request.answer(CoreModel.OK);
        }
    }

    //endregion

    //region the session's media and settings

    private void setVideoState(Desktop desktop, MediaState.VideoState state) {
        Session session = session(desktop);
        session.media = session.media.toBuilder().setVideoState(state).build();
        publish(CONSTANTS.getEventDataChanged(), session.media);
    }

    /** Keeps what the request sets of the desktop's settings, and tells of the change. */
    private void setDesktopSettings(CorePeer.Request request) {
        Desktop desktop = desktop(request.target);
        DesktopSettings change = request.body(DesktopSettings.class);
        if (desktop == null || change == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        Session session = session(desktop);
        session.settings = session.settings.toBuilder().mergeFrom(change)
                .setServerId(desktop.getServerId()).setDesktopId(desktop.getDesktopId()).build();
        publish(CONSTANTS.getEventDataChanged(), session.settings);
        request.answer(CoreModel.OK);
    }

    /** Takes the video mode and quality that the request chooses: the frame gets that mode's size. */
    private void setDesktopVideoMode(CorePeer.Request request) {
        Desktop desktop = desktop(request.target);
        VideoModeOptions chosen = request.body(VideoModeOptions.class);
        if (desktop == null || chosen == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        Session session = session(desktop);
        session.videoMode = withModes(session, session.videoMode.toBuilder().setType(chosen.getType())
                .setHighQuality(chosen.getHighQuality()).setCustomVideoMode(chosen.getCustomVideoMode()));
        if (session.connected) {
            publishSession(desktop);
        }
        request.answer(CoreModel.OK);
    }

    /** The session's connection: the computer's address, and the frame's size and depth. */
    private void rdpSessionInfo(CorePeer.Request request) {
        Desktop desktop = desktop(request.target);
        if (desktop == null || !session(desktop).connected) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        Session session = session(desktop);
        Server server = (Server) model.get(EventBus.withScope(CONSTANTS.getScopeServers(), EventBus.toUri(desktop)));
        int[] size = frameSize(session);
        VideoMode mode = session.videoMode.getHostVideoMode();
        request.answer(CoreModel.OK, RdpSessionInfo.newBuilder()
                .setAddress(server == null ? "" : server.getConnectionInfo().getAddress())
                .setDesktopWidth(size[0]).setDesktopHeight(size[1]).setColorDepth(mode.getBpp()).build());
    }

    private void updateApplicationState(CorePeer.Request request) {
        applicationState = Constants.ApplicationState.valueOf(request.param("applicationState"));
        request.answer(CoreModel.OK);
    }

    /** The frame's size in the session's video mode. */
    private int[] frameSize(Session session) {
        VideoModeOptions options = withModes(session, session.videoMode.toBuilder());
        VideoMode mode;
        switch (options.getType()) {
            case Device:
                mode = options.getDeviceVideoMode();
                break;
            case Intermediate:
                mode = options.getIntermediateVideoMode();
                break;
            case Custom:
                mode = options.getCustomVideoMode();
                break;
            default:
                mode = options.getHostVideoMode();
        }
        return new int[]{mode.getWidth(), mode.getHeight()};
    }

    /** The options with the sizes of the session's modes: host, device, and halfway between. */
    private VideoModeOptions withModes(Session session, VideoModeOptions.Builder options) {
        DeviceInfo.Screen screen = model.deviceInfo().getScreen();
        int deviceWidth = screen.getWidth() > 0 ? screen.getWidth() : session.width;
        int deviceHeight = screen.getHeight() > 0 ? screen.getHeight() : session.height;
        return options
                .setHostVideoMode(mode(options, "host", session.width, session.height))
                .setDeviceVideoMode(mode(options, "device", deviceWidth, deviceHeight))
                .setIntermediateVideoMode(mode(options, "intermediate",
                        (session.width + deviceWidth) / 2, (session.height + deviceHeight) / 2))
                .build();
    }

    private static VideoMode mode(VideoModeOptions.Builder options, String id, int width, int height) {
        return VideoMode.newBuilder().setVideoModeId(id).setServerId(options.getServerId())
                .setDesktopId(options.getDesktopId()).setWidth(width).setHeight(height).build();
    }

    //endregion

    /** The session of the desktop (of a URL in it), made on first use. */
    private Session session(Desktop desktop) {
        return sessions.computeIfAbsent(EventBus.toUri(desktop), url -> {
            Session session = new Session();
            session.media = MediaState.newBuilder().setDesktopId(desktop.getDesktopId()).build();
            session.settings = DesktopSettings.newBuilder().setServerId(desktop.getServerId())
                    .setDesktopId(desktop.getDesktopId()).build();
            session.videoMode = VideoModeOptions.newBuilder().setServerId(desktop.getServerId())
                    .setDesktopId(desktop.getDesktopId()).build();
            return session;
        });
    }

    /** The desktop that the core holds at the URL (or that holds the URL's object), or null. */
    private Desktop desktop(Uri url) {
        Uri desktopUrl = EventBus.withScope(CONSTANTS.getScopeDesktops(), url);
        AbstractMessage known = desktopUrl.equals(Uri.EMPTY) ? null : model.get(desktopUrl);
        return known instanceof Desktop ? (Desktop) known : null;
    }

    /** Answers the request about a desktop with what its session holds. */
    private void answer(CorePeer.Request request, Function<Session, Message> what) {
        Desktop desktop = desktop(request.target);
        if (desktop == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
        } else {
            request.answer(CoreModel.OK, what.apply(session(desktop)));
        }
    }

    private static void publish(String eventType, Message message) {
        CoreNatives.peer().publish(eventType, message);
    }
}
