/*
 * Contract for an input source that takes motion, key and hover events, each returning a boolean,
 * exposes pointer position, scroll, touch and button states as ObservableState values, reports its
 * InputDevice, and has start and stop calls.
 */
package unnamed;

import android.graphics.PointF;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

public interface InputEventSource
{

    public abstract boolean onMotionEvent(MotionEvent motionevent);

    public abstract boolean onKeyEvent(KeyEvent keyevent);

    public abstract boolean onHoverEvent(MotionEvent motionevent);

    public abstract ObservableState<PointF> pointerPosition();

    public abstract ObservableState<Boolean> isTouching();

    public abstract ObservableState<Boolean> primaryButtonPressed();

    public abstract ObservableState<PointF> pointerScroll();

    public abstract ObservableState<Boolean> secondaryButtonPressed();

    public abstract InputDevice getInputDevice();

    public abstract void start();

    public abstract void stop();
}
