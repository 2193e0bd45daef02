package unnamed;

/**
 * Supplies the current session credentials.
 */
public interface SessionProvider2 {
    Credentials getSession();
}
