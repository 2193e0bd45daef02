package stubs.core;

import android.net.Uri;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Message;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;
import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto.DesktopConnectionSettings;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest.DisconnectReason;
import com.seltevio.access.utils.protobuffers.MediaState_proto.MediaState;
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto.ServerAuthInfo;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.access.utils.protobuffers.SessionState_proto.SessionState;
import com.seltevio.access.utils.protobuffers.User_proto.User;
import com.seltevio.access.utils.protobuffers.VideoFrameInfo_proto.VideoFrameInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.EventBus;

/**
 * Stands in for the remote computers' side of a session: a desktop connects when its context
 * opens (unless its computer asks for its user's login, see {@link #requireLogin}, or is in use
 * by another client, Server.isInUse, and the request doesn't drop the others), and disconnects when
 * a context that holds it collapses. While connected, the desktop's connection state, its user's
 * logon state, its media state and its video frame's size are published as events; the frame's
 * size is the desktop's own screen size ({@link #setScreenSize}, 1280 x 800 unless set).
 */
public final class SessionCore {
    /** The computer asks for its user's login (answered by the app's server login form). */
    public static final int LOGIN_REQUIRED = CoreModel.SIGN_IN_REQUIRED;
    /** The computer is in use by another client. */
    public static final int CONNECTION_CONFLICT = -2147184623;

    private static final Constants CONSTANTS = Constants.getDefaultInstance();
    private static final Map<CoreModel, SessionCore> CORES = new WeakHashMap<>();

    private final CoreModel model;
    private final Map<String, ServerAuthInfo> logins = new HashMap<>();
    private final Map<Uri, int[]> screens = new HashMap<>();
    private final Map<Uri, MediaState> mediaStates = new HashMap<>();
    /** The desktops connected, by URL. */
    private final Set<Uri> sessions = new LinkedHashSet<>();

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
        model.handlers.put("mediaState", core::mediaState);
        model.handlers.put("openApp", core::openApp);
    }

    public static SessionCore of(CoreModel model) {
        synchronized (CORES) {
            return CORES.get(model);
        }
    }

    /** The computer asks for its user's login, and takes only this one (its one user). */
    public void requireLogin(String serverId, String login, String password) {
        synchronized (model) {
            logins.put(serverId, ServerAuthInfo.newBuilder().setLogin(login).setPasswd(password).build());
        }
    }

    /** The computer asks the app to disconnect the desktop, for that reason (another client connected, ...). */
    public void requestDisconnect(Desktop desktop, DisconnectReason reason, boolean lastSession) {
        publish(CONSTANTS.getEventDataAdded(), DisconnectRequest.newBuilder().setServerId(desktop.getServerId())
                .setDesktopId(desktop.getDesktopId()).setReason(reason).setIsLastSessionDisconnected(lastSession).build());
    }

    /** The desktop's own screen size, which its video frames have. */
    public void setScreenSize(Desktop desktop, int width, int height) {
        synchronized (model) {
            screens.put(EventBus.toUri(desktop), new int[]{width, height});
        }
    }

    //region connecting

    /**
     * A desktop's context connects the desktop first (its computer's login checked, another
     * client dropped if the request says so); other contexts, and a connected desktop's, open as
     * the model opens them.
     */
    private void openContext(CorePeer.Request request, CoreModel.Handler open) {
        String url = request.param("contextUrl");
        Desktop desktop = url == null ? null : desktop(Uri.parse(url));
        if (desktop == null || model.signedInAccount() == null
                || desktop.getConnectionInfo().getState() == Desktop.ConnectionInfo.State.Connected) {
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

    /** The computer's users: the one whose login it asks for, if it asks. */
    private void users(CorePeer.Request request) {
        List<User> users = new ArrayList<>();
        AbstractMessage server = model.get(request.target);
        ServerAuthInfo login = server instanceof Server ? logins.get(((Server) server).getServerId()) : null;
        if (login != null) {
            users.add(User.newBuilder().setUserId(login.getLogin()).setUserSystemName(login.getLogin())
                    .setFullName(login.getLogin()).build());
        }
        request.answerList(users.isEmpty() ? ComputersCore.NO_DATA : CoreModel.OK, users);
    }

    private Desktop desktop(Uri url) {
        Uri desktopUrl = EventBus.withScope(CONSTANTS.getScopeDesktops(), url);
        AbstractMessage known = desktopUrl.equals(Uri.EMPTY) ? null : model.get(desktopUrl);
        return known instanceof Desktop ? (Desktop) known : null;
    }

    private void connect(Desktop desktop, DesktopConnectionSettings settings) {
        sessions.add(EventBus.toUri(desktop));
        Desktop.ConnectionInfo.Builder info = desktop.getConnectionInfo().toBuilder()
                .setDesktopConnectionSettings(settings).clearDisconnectReason().clearDisconnectErrorMessage();
        model.put(desktop.toBuilder().setConnectionInfo(info.setState(Desktop.ConnectionInfo.State.Connecting)).build());
        model.put(desktop.toBuilder().setConnectionInfo(info.setState(Desktop.ConnectionInfo.State.Connected)).build());
        publish(CONSTANTS.getEventDataChanged(), SessionState.newBuilder().setDesktopId(desktop.getDesktopId())
                .setUserLoggedIn(true).setIsReadyToShowScreen(true).build());
        setVideoState(desktop, MediaState.VideoState.VideoStarted);
        int[] size = screenSize(desktop);
        publish(CONSTANTS.getEventDataChanged(), VideoFrameInfo.newBuilder().setServerId(desktop.getServerId())
                .setDesktopId(desktop.getDesktopId()).setWidth(size[0]).setHeight(size[1]).build());
    }

    /** Leaving a context disconnects each connected desktop that it holds. */
    private void collapseContext(CorePeer.Request request, CoreModel.Handler collapse) {
        String url = request.param("contextUrl");
        if (url != null) {
            for (Uri desktop : new ArrayList<>(sessions)) {
                if (desktop.toString().startsWith(url)) {
                    disconnect(desktop(desktop), DisconnectReason.NoError);
                }
            }
        }
        collapse.handle(request);
    }

    /** The desktop's user logs off: the session ends and the desktop disconnects. */
    private void logOff(CorePeer.Request request) {
        Desktop desktop = desktop(request.target);
        if (desktop == null || !sessions.contains(EventBus.toUri(desktop))) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        publish(CONSTANTS.getEventDataChanged(), SessionState.newBuilder().setDesktopId(desktop.getDesktopId())
                .setUserLoggedIn(false).build());
        disconnect(desktop, DisconnectReason.Logoff);
        request.answer(CoreModel.OK);
    }

    private void disconnect(Desktop desktop, DisconnectReason reason) {
        sessions.remove(EventBus.toUri(desktop));
        setVideoState(desktop, MediaState.VideoState.VideoStopped);
        Desktop.ConnectionInfo.Builder info = desktop.getConnectionInfo().toBuilder().setDisconnectReason(reason);
        model.put(desktop.toBuilder().setConnectionInfo(info.setState(Desktop.ConnectionInfo.State.Disconnected)).build());
    }

    //endregion

    //region media

    private int[] screenSize(Desktop desktop) {
        return screens.computeIfAbsent(EventBus.toUri(desktop), url -> new int[]{1280, 800});
    }

    private void setVideoState(Desktop desktop, MediaState.VideoState state) {
        MediaState media = mediaState(desktop).toBuilder().setVideoState(state).build();
        mediaStates.put(EventBus.toUri(desktop), media);
        publish(CONSTANTS.getEventDataChanged(), media);
    }

    private MediaState mediaState(Desktop desktop) {
        MediaState media = mediaStates.get(EventBus.toUri(desktop));
        return media != null ? media : MediaState.newBuilder().setDesktopId(desktop.getDesktopId()).build();
    }

    private void mediaState(CorePeer.Request request) {
        Desktop desktop = desktop(request.target);
        if (desktop == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
        } else {
            request.answer(CoreModel.OK, mediaState(desktop));
        }
    }

    //endregion

    /** Opens an app that the core holds on its connected desktop. */
    private void openApp(CorePeer.Request request) {
        AbstractMessage app = model.get(request.target);
        Desktop desktop = desktop(request.target);
        if (!(app instanceof App) || desktop == null
                || desktop.getConnectionInfo().getState() != Desktop.ConnectionInfo.State.Connected) {
            request.answer(CoreModel.INVALID_ARGUMENT);
        } else {
            request.answer(CoreModel.OK);
        }
    }

    private static void publish(String eventType, Message message) {
        CoreNatives.peer().publish(eventType, message);
    }
}
