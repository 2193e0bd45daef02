package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The services behind the app's interfaces and a background executor for work nobody waits on.
 */
public final class ServiceRegistry {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ServiceRegistry");
        thread.setDaemon(true);
        return thread;
    });

    private ServiceRegistry() {
    }

    /**
     * The remote service proxy for a request interface such as ClientApi.
     */
    public static <T> T forClass(Class<T> serviceClass) {
        return ServiceFactory2.create(serviceClass);
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
