package unnamed;

/**
 * What the remote sessions share on this device; a session that logs off or disconnects resets
 * it (its audio is no longer playing).
 */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }

    public void resetState() {
        MediaStateManager.getInstance().reset();
    }
}
