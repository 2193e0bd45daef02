package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Taps within the double-tap timeout and slop of the previous one add to the count; a tap farther
 * away starts a new series.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiTapGestureRecognizerTest {

    private static void tap(MultiTapGestureRecognizer recognizer, long time, float x, float y) {
        recognizer.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        recognizer.onTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tapsCountWithinTimeoutAndSlop() {
        MultiTapGestureRecognizer recognizer = new MultiTapGestureRecognizer(RuntimeEnvironment.getApplication(), gesture -> { });
        recognizer.setEdgeInputAllowed(true);
        int slop = ViewConfiguration.get(RuntimeEnvironment.getApplication()).getScaledDoubleTapSlop();
        long time = SystemClock.uptimeMillis();

        tap(recognizer, time, 300, 300);
        assertEquals(1, recognizer.getTapCount());
        tap(recognizer, time + 100, 300 + slop / 2f, 300);
        assertEquals(2, recognizer.getTapCount());
        tap(recognizer, time + 200, 300 + slop * 3, 300);
        assertEquals(1, recognizer.getTapCount());
    }
}
