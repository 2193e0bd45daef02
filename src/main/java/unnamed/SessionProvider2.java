package unnamed;

/**
 * Supplies the app-store session factory.
 */
public interface SessionProvider2 {
    ActivityDelegateFactory getSession();
}
