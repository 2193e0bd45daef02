package unnamed;

/**
 * The step a remote session is at (DesktopEngine.getState()): RemoteDesktopActivity shows the
 * connecting overlay, the remote screen or the dashboard from it, and finishes once STOPPED.
 */
public enum SessionState {
    /** Created, not started. */
    NEW,
    /** Connecting, until the core tells whether a user is logged on. */
    WAITING_FOR_LOGON_STATUS,
    /** An application or file is being opened on the remote computer. */
    OPENING,
    /** The remote screen is shown. */
    DESKTOP,
    /** The dashboard (the remote computer's applications) is shown. */
    DASHBOARD,
    /** The session has ended. */
    STOPPED
}
