package unnamed;

import com.google.common.base.Preconditions;

/**
 * Gives the app's services their component, through the factory that the application registers
 * at start-up.
 */
public final class ServiceComponentProvider {
    private static volatile Factory factory;

    private ServiceComponentProvider() {
    }

    public static ServiceComponent component() {
        Preconditions.checkState(factory != null, "No service component factory has been registered");
        return factory.invoke();
    }

    public interface Factory {
        ServiceComponent invoke();

        static void register(Factory serviceComponentFactory) {
            factory = serviceComponentFactory;
        }
    }
}
