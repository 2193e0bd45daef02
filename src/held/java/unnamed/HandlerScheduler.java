/*
 * Posts delayed tasks to, and removes them from, a Handler on the main looper; cancel drops every
 * pending post of the given Runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerScheduler implements Scheduler {
    public final Handler mainHandler = HandlerFactory.create(Looper.getMainLooper());

    @Override
    public void cancel(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    @Override
    public void scheduleDelayed(long millis, Runnable runnable) {
        mainHandler.postDelayed(runnable, millis);
    }
}
