package unnamed;

import android.net.Uri;

import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote session of each desktop that a task screen shows, by the desktop's URL: its task list
 * and its logon state. A desktop's session is made on first use; it loads the desktop object and
 * hands it to both.
 */
public final class SessionRegistry {
    private static final SessionRegistry INSTANCE = new SessionRegistry();

    public final Map<Uri, Session> sessions = new HashMap<>();

    public static SessionRegistry getInstance() {
        return INSTANCE;
    }

    public Session getSession(Uri desktopUri) {
        Session session = sessions.get(desktopUri);
        if (session == null) {
            session = new Session(desktopUri);
            sessions.put(desktopUri, session);
        }
        return session;
    }

    public static final class Session {
        public final TaskList tasks = new TaskList();
        public final RemoteSessionState sessionState = new RemoteSessionState();

        public Session(final Uri desktopUri) {
            sessionState.register();
            EventBus.load(desktopUri, Desktop.class, new ResultCallback<Desktop>() {
                @Override
                public void onSuccess(Desktop desktop) {
                    sessionState.setDesktop(desktop);
                    tasks.setDesktop(desktop);
                }

                @Override
                public void onError(Throwable error) {
                    Map<Uri, Session> sessions = SessionRegistry.getInstance().sessions;
                    if (sessions.get(desktopUri) == Session.this) {
                        sessions.remove(desktopUri);
                    }
                }
            });
        }

        public TaskList getTasks() {
            return tasks;
        }

        public RemoteSessionState getSessionState() {
            return sessionState;
        }
    }
}
