/*
 * Tracks a remote session's logon status and screen readiness for one desktop, and notifies
 * observers whenever either value actually changes. The DataHandler methods take SessionState
 * messages: added and changed messages apply whichever fields they carry, and removed messages
 * reset logon status to Unknown. Messages that DesktopChecks does not match to the current desktop
 * are ignored. A listener gets one callback with the current state when it is added, then one per
 * real change.
 */
package unnamed;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.SessionState_proto;

import java.util.Iterator;

public class RemoteSessionState {
    public final RemoteSessionStateListeners listeners;
    /**
     * Starts as the default Desktop instance; DesktopChecks matches each incoming message against
     * it, so set the real desktop before messages arrive.
     */
    public Desktop_proto.Desktop desktop;
    public RemoteSessionState.LogonStatus logonStatus;
    public boolean readyToShowScreen;

    public RemoteSessionState() {
        this.logonStatus = RemoteSessionState.LogonStatus.Unknown;
        this.readyToShowScreen = false;
        this.desktop = Desktop_proto.Desktop.getDefaultInstance();
        this.listeners = new RemoteSessionState.RemoteSessionStateListeners();
    }

    public RemoteSessionState.LogonStatus getLogonStatus() {
        return this.logonStatus;
    }

    /**
     * Only fields the message sets are applied, so a message carrying only readiness leaves logon
     * status as it was; for example, userLoggedIn=false maps to LoggedOff and true maps to
     * LoggedOn.
     */
    public final void applySessionState(SessionState_proto.SessionState sessionState) {
        if(DesktopChecks.isSessionStateOnDesktop(this.desktop, sessionState)) {
            if(sessionState.hasUserLoggedIn()) {
                this.setLogonStatus(sessionState.getUserLoggedIn()?RemoteSessionState.LogonStatus.LoggedOn:RemoteSessionState.LogonStatus.LoggedOff);
            }

            if(sessionState.hasIsReadyToShowScreen()) {
                this.setReadyToShowScreen(sessionState.getIsReadyToShowScreen());
            }

            if(sessionState.hasIsScreenSizeLocked()) {
                // the value is read but not used
                sessionState.getIsScreenSizeLocked();
            }

        }
    }

    /**
     * Only logon status is reset here; readiness keeps its last value after a removal.
     */
    public final void resetSessionState(SessionState_proto.SessionState sessionState) {
        if(DesktopChecks.isSessionStateOnDesktop(this.desktop, sessionState)) {
            this.setLogonStatus(RemoteSessionState.LogonStatus.Unknown);
        }
    }

    public boolean isReadyToShowScreen() {
        return this.readyToShowScreen;
    }

    /**
     * Calls the listener at once with the current state, so it need not wait for the next change
     * to learn it.
     */
    public void addListener(RemoteSessionState.SessionStateListener listener) {
        this.listeners.addObserver(listener);
        listener.onRemoteSessionStateChanged(this);
    }

    public void setDesktop(Desktop_proto.Desktop desktop) {
        this.desktop = desktop;
    }

    public final void setReadyToShowScreen(boolean value) {
        PLog.i("RemoteSessionState", "[setIsReadyToShowScreen]: " + value);
        // Every call is logged, but listeners hear only a real change; setting true twice logs
        // twice and notifies once.
        if(this.readyToShowScreen != value) {
            this.readyToShowScreen = value;
            this.listeners.notifyListeners();
        }

    }

    public final void setLogonStatus(RemoteSessionState.LogonStatus logonStatus) {
        PLog.i("RemoteSessionState", "[setLogonStatus]: " + logonStatus);
        // Like readiness, a repeat of the same status does not notify, so listeners may assume
        // each callback means a new value.
        if(this.logonStatus != logonStatus) {
            this.logonStatus = logonStatus;
            this.listeners.notifyListeners();
        }

    }

    /**
     * Registers this object with EventBus; pair each call with unregister.
     */
    public void register() {
        EventBus.register(this);
    }

    public void removeListener(RemoteSessionState.SessionStateListener listener) {
        this.listeners.removeObserver(listener);
    }

    public void unregister() {
        EventBus.unregister(this);
    }

    @DataHandler("DataAdded")
    public void onSessionStateAdded(SessionState_proto.SessionState sessionState) {
        PLog.i("RemoteSessionState", "[onSessionStateAdded]: " + sessionState);
        this.applySessionState(sessionState);
    }

    @DataHandler("DataChanged")
    public void onSessionStateChanged(SessionState_proto.SessionState sessionState) {
        PLog.i("RemoteSessionState", "[onSessionStateChanged]: " + sessionState);
        this.applySessionState(sessionState);
    }

    @DataHandler("DataRemoved")
    public void onSessionStateRemoved(SessionState_proto.SessionState sessionState) {
        PLog.i("RemoteSessionState", "[onSessionStateRemoved]: " + sessionState);
        this.resetSessionState(sessionState);
    }

    public interface SessionStateListener {
        void onRemoteSessionStateChanged(RemoteSessionState state);
    }

    /**
     * Declared as an inner class rather than a static one, so notifyListeners can pass the
     * enclosing RemoteSessionState to each observer.
     */
    public final class RemoteSessionStateListeners extends ListenerList<RemoteSessionState.SessionStateListener> {
        public RemoteSessionStateListeners() {
        }

        public void notifyListeners() {
            Iterator iterator = this.getObservers().iterator();

            while(iterator.hasNext()) {
                RemoteSessionState.SessionStateListener listener = (RemoteSessionState.SessionStateListener)iterator.next();
                listener.onRemoteSessionStateChanged(RemoteSessionState.this);
            }

        }
    }

    /**
     * Unknown is both the starting value and the value after a DataRemoved message for this
     * desktop.
     */
    public static enum LogonStatus {
        Unknown,
        LoggedOff,
        LoggedOn;

        private LogonStatus() {
        }
    }
}
