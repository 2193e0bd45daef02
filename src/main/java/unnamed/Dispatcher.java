package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the main thread. The code reaches the one instance under several names.
 */
public final class Dispatcher implements Executor {
    public static final Dispatcher MAIN = new Dispatcher();
    public static final Dispatcher INSTANCE = MAIN;
    public static final Dispatcher DEFAULT = MAIN;
    public static final Dispatcher EXECUTOR = MAIN;
    public static final Dispatcher executor = MAIN;
    public static final Dispatcher main = MAIN;

    private Handler handler;

    private Dispatcher() {
    }

    @Override
    public void execute(Runnable task) {
        handler().post(task);
    }

    private synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
