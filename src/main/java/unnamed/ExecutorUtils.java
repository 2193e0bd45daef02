package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    /**
     * Runs each task at once on the thread that hands it over.
     */
    public static Executor direct() {
        return MoreExecutors.directExecutor();
    }
}
