package unnamed;

import android.os.Handler;

import com.seltevio.common.android.concurrent.ActionQueue;

/**
 * Runs the queued actions on the handler's thread.
 */
public class HandlerActionQueue implements ActionQueue {
    private final Handler handler;

    public HandlerActionQueue(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void post(Runnable action) {
        handler.post(action);
    }

    @Override
    public void postDelayed(Runnable action, long delayMillis) {
        handler.postDelayed(action, delayMillis);
    }

    @Override
    public void remove(Runnable action) {
        handler.removeCallbacks(action);
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
    }
}
