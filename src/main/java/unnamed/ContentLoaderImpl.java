package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the tasks on the main thread, once or repeatedly, until their handle is cancelled. It starts
 * started; while it is stopped the tasks wait, and the next start runs them after their first delay.
 */
public class ContentLoaderImpl implements ContentLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The tasks not yet run or cancelled, each with the delay it starts after. */
    private final Map<Runnable, Long> pending = new LinkedHashMap<>();
    private boolean started = true;

    @Override
    public TaskHandle schedule(Function0<Unit> task) {
        return enqueue(new Runnable() {
            @Override
            public void run() {
                pending.remove(this);
                task.invoke();
            }
        }, 0);
    }

    @Override
    public TaskHandle scheduleRepeating(long delay, long period, Function0<Unit> task) {
        return enqueue(new Runnable() {
            @Override
            public void run() {
                task.invoke();
                if (started && pending.containsKey(this)) {
                    handler.postDelayed(this, period);
                }
            }
        }, delay);
    }

    @Override
    public void start() {
        if (started) {
            return;
        }
        started = true;
        for (Map.Entry<Runnable, Long> task : pending.entrySet()) {
            handler.postDelayed(task.getKey(), task.getValue());
        }
    }

    @Override
    public void stop() {
        started = false;
        for (Runnable task : pending.keySet()) {
            handler.removeCallbacks(task);
        }
    }

    private TaskHandle enqueue(Runnable task, long delay) {
        pending.put(task, delay);
        if (started) {
            handler.postDelayed(task, delay);
        }
        return () -> {
            pending.remove(task);
            handler.removeCallbacks(task);
        };
    }
}
