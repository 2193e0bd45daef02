package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared executors: mainExecutor queues work on the main thread, DEFAULT runs it on a shared pool
 * of background threads that grows as needed and reuses idle ones.
 */
public final class ThreadPools {
    public static final Executor mainExecutor = MainThreadExecutor.INSTANCE;

    public static final ExecutorService DEFAULT = Executors.newCachedThreadPool();
}
