package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Tells its listener once the view has been held idle for a long-press timeout since start.
 */
public class HoldDetector {

    public interface HoldListener {
        void onDetected();
    }

    public final View view;
    public final HoldListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable detect = new Runnable() {
        @Override
        public void run() {
            listener.onDetected();
        }
    };

    public HoldDetector(View view, HoldListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void start() {
        handler.removeCallbacks(detect);
        handler.postDelayed(detect, ViewConfiguration.getLongPressTimeout());
    }

    public void stop() {
        handler.removeCallbacks(detect);
    }
}
