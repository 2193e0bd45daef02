package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Redraws an activity's options menu when its model changes: refresh() requests coalesce into one
 * redraw on the main thread, between start() and stop().
 */
public class OptionsMenuRefresher {
    /** Makes the refreshers (ComponentFactory.getMenus()). */
    public static class Factory {
        public OptionsMenuRefresher createRefresher(Function0<Unit> invalidate) {
            return new OptionsMenuRefresher(invalidate);
        }
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Function0<Unit> invalidate;
    public boolean started;
    public boolean pending;

    public final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            pending = false;
            if (started) {
                invalidate.invoke();
            }
        }
    };

    public OptionsMenuRefresher(Function0<Unit> invalidate) {
        this.invalidate = invalidate;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
        pending = false;
        handler.removeCallbacks(redraw);
    }

    public void refresh() {
        if (started && !pending) {
            pending = true;
            handler.post(redraw);
        }
    }
}
