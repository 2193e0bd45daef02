package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A one-finger press. With long press enabled it begins only once the finger has stayed within
 * the slop range's maximum for the long-press timeout, and fails if it moves farther first;
 * otherwise it begins at once. An exclusive press fails when a second finger comes down.
 */
public class LongPressRecognizer extends TouchCountGesture {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            pressed = true;
            tryBegin();
        }
    };
    public boolean longPressEnabled = true;
    public boolean pressed;
    public int minimumSlop;
    public int maximumSlop;

    public LongPressRecognizer(Context context, GestureListener listener) {
        super(context, listener, 1, 1);
        setEdgeInputAllowed(true);
        minimumSlop = maximumSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLongPressEnabled(boolean longPressEnabled) {
        this.longPressEnabled = longPressEnabled;
    }

    public void setExclusive(boolean exclusive) {
        setMaxTouchesExceedable(!exclusive);
    }

    public void setSlopRange(int minimumSlop, int maximumSlop) {
        this.minimumSlop = minimumSlop;
        this.maximumSlop = maximumSlop;
    }

    public PointF getFirstPoint() {
        return getPoint(Generation.INITIAL);
    }

    public SparseArray<PointF> getCurrentPointers() {
        return getPointers(Generation.CURRENT);
    }

    @Override
    public boolean shouldBegin() {
        return !longPressEnabled || pressed;
    }

    @Override
    public void onGestureBegan(MotionEvent event) {
        if (longPressEnabled && getState() == GestureState.POSSIBLE) {
            handler.removeCallbacks(timeout);
            handler.postDelayed(timeout, ViewConfiguration.getLongPressTimeout());
        }
        super.onGestureBegan(event);
    }

    @Override
    public void onGestureChanged(MotionEvent event) {
        // Moves within the minimum slop are not movement; past the maximum the press fails.
        if (getState() == GestureState.POSSIBLE && longPressEnabled
                && !PointerMath.withinSlop(getFirstPoint(), getCurrentPoint(), maximumSlop)) {
            setState(GestureState.FAILED);
            return;
        }
        if (getState().isRecognizing() && PointerMath.withinSlop(getPoint(Generation.PREVIOUS), getCurrentPoint(), minimumSlop)) {
            markDirty();
        }
        super.onGestureChanged(event);
    }

    @Override
    public void onFinish() {
        handler.removeCallbacks(timeout);
    }

    @Override
    public void reset() {
        super.reset();
        handler.removeCallbacks(timeout);
        pressed = false;
    }
}
