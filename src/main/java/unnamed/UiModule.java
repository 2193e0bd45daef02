package unnamed;

/**
 * UiInjector's module: a navigation operation's retry handler.
 */
public class UiModule {
    public AuthRetryHandler provideAuthRetryHandler() {
        return new AuthRetryHandler();
    }

    /** The module's dependencies; it needs none. */
    public static class Dependencies {
    }
}
