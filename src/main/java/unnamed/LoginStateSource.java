package unnamed;

import com.seltevio.access.utils.protobuffers.Desktop_proto;

/**
 * Whether a user is logged on to the remote desktop, and whether its screen is ready to be shown,
 * from the core's SessionState events for that desktop (a RemoteSessionState).
 */
public class LoginStateSource {
    public enum LoginState {
        Unknown,
        LoggedOff,
        LoggedOn
    }

    public interface LoginStateListener {
        void onLoginStateChanged(LoginStateSource stateSource);
    }

    public final RemoteSessionState sessionState = new RemoteSessionState();
    public final ListenerCollection<LoginStateListener> listeners = new ListenerCollection<>();
    public boolean subscribed;

    public final RemoteSessionState.SessionStateListener sessionStateListener = new RemoteSessionState.SessionStateListener() {
        @Override
        public void onRemoteSessionStateChanged(RemoteSessionState state) {
            for (LoginStateListener listener : listeners.getListeners()) {
                listener.onLoginStateChanged(LoginStateSource.this);
            }
        }
    };

    public void setDesktop(Desktop_proto.Desktop desktop) {
        sessionState.setDesktop(desktop);
    }

    public void subscribe() {
        if (!subscribed) {
            subscribed = true;
            sessionState.register();
            sessionState.addListener(sessionStateListener);
        }
    }

    public void unsubscribe() {
        if (subscribed) {
            subscribed = false;
            sessionState.removeListener(sessionStateListener);
            sessionState.unregister();
        }
    }

    public LoginState getState() {
        switch (sessionState.getLogonStatus()) {
            case LoggedOn:
                return LoginState.LoggedOn;
            case LoggedOff:
                return LoginState.LoggedOff;
            default:
                return LoginState.Unknown;
        }
    }

    /** The remote screen can be shown (the splash goes away). */
    public boolean isReady() {
        return sessionState.isReadyToShowScreen();
    }

    /** A new listener is told the current state at once, as RemoteSessionState tells its own. */
    public void addListener(LoginStateListener listener) {
        listeners.add(listener);
        listener.onLoginStateChanged(this);
    }

    public void removeListener(LoginStateListener listener) {
        listeners.remove(listener);
    }
}
