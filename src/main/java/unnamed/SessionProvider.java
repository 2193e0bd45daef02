package unnamed;

import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;

/**
 * The input services of one remote desktop: its mouse, its caret tracker, its text selection,
 * its keyboard, its window mode and its login state, all bound to the desktop given by setDesktop.
 */
public class SessionProvider {

    public final RemoteMouseController mouseController = new RemoteMouseController();
    public final KeyInjector shortcuts = new KeyInjector();
    public final PointerDevice pointerDevice = new PointerDevice(mouseController);
    public final InputSession inputSession = new InputSession(mouseController, shortcuts);
    public final SessionEvents events = new SessionEvents();
    public final ConnectionInfoSource connectionInfo = new ConnectionInfoSource();
    public final LoginStateSource loginStateSource = new LoginStateSource();

    public void setDesktop(Desktop desktop) {
        mouseController.setDesktop(desktop);
        shortcuts.setDesktop(desktop);
        events.setDesktop(desktop);
        connectionInfo.setDesktop(desktop);
        loginStateSource.setDesktop(desktop);
    }

    /**
     * Starts receiving the desktop's caret and selection events; unsubscribe stops it.
     */
    public void subscribe() {
        inputSession.register();
        pointerDevice.startTracking();
        connectionInfo.subscribe();
        loginStateSource.subscribe();
    }

    public void unsubscribe() {
        loginStateSource.unsubscribe();
        connectionInfo.unsubscribe();
        pointerDevice.stopTracking();
        inputSession.unregister();
    }

    public RemoteMouseController getMouseController() {
        return mouseController;
    }

    public PointerDevice getPointerDevice() {
        return pointerDevice;
    }

    public InputSession getInputSession() {
        return inputSession;
    }

    public SessionEvents getEvents() {
        return events;
    }

    public ConnectionInfoSource getConnectionInfo() {
        return connectionInfo;
    }

    public LoginStateSource getLoginStateSource() {
        return loginStateSource;
    }

    public KeyInjector getShortcuts() {
        return shortcuts;
    }
}
