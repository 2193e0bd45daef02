package unnamed;

import android.view.MotionEvent;

/**
 * Follows the touches that no gesture took: a touch sequence is kept (the down consumed) until
 * its last pointer lifts or it is cancelled, so its later events reach the view.
 */
public class TapTracker {

    public boolean tracking;
    public int pointerCount;

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                pointerCount = 1;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerCount++;
                return tracking;
            case MotionEvent.ACTION_POINTER_UP:
                pointerCount--;
                return tracking;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasTracking = tracking;
                reset();
                return wasTracking;
            default:
                return tracking;
        }
    }

    public void reset() {
        tracking = false;
        pointerCount = 0;
    }
}
