/*
 * Executor that hands each runnable to the given Handler with post. Tasks therefore run later, in
 * posting order, on that handler's looper thread rather than on the caller's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {

    public final Handler handler;

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }

    public static Executor create(Handler handler) {
        return new MainThreadExecutor2(handler);
    }

    public MainThreadExecutor2(Handler handler) {
        this.handler = handler;
    }
}
