package unnamed;

/**
 * Hands out the app's shared components. The application registers itself as the one instance
 * when it starts.
 */
public interface ComponentFactory {

    static ComponentFactory getInstance() {
        ComponentFactory instance = Registered.instance;
        Checks2.checkState(instance != null, "No ComponentFactory has been registered");
        return instance;
    }

    static void setInstance(ComponentFactory factory) {
        Registered.instance = factory;
    }

    ErrorReporter getReporter();

    final class Registered {
        private static volatile ComponentFactory instance;

        private Registered() {
        }
    }
}
