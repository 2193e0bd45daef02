package com.seltevio.pax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.InsetsSource;
import android.view.InsetsState;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewRootImpl;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;

import com.seltevio.pckeyboard.view.PcKeyboardView;

import java.time.Duration;

import unnamed.PcKeyboardDesc;
import unnamed.ScreenSize;

/**
 * The input test helper: the device's soft keyboard as the window system shows it, and touches
 * on a shown view as the window dispatches them.
 */
public final class Input {
    private Input() {
    }

    /**
     * From now on the screen's window takes the soft keyboard's insets (its lower third) when the
     * app shows the soft keyboard, and drops them when the app hides it, as the window system does.
     */
    public static void softKeyboard(Activity screen) {
        InputMethodManager manager = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(manager).setSoftInputVisibilityHandler(visible -> {
            View decor = screen.getWindow().getDecorView();
            ViewRootImpl root = decor.getViewRootImpl();
            InsetsState state = new InsetsState(root.getInsetsController().getState(), true);
            state.addSource(new InsetsSource(InsetsSource.ID_IME, WindowInsets.Type.ime())
                    .setFrame(0, decor.getHeight() * 2 / 3, decor.getWidth(), decor.getHeight()).setVisible(visible));
            root.getInsetsController().onStateChanged(state);
        });
    }

    /**
     * Taps the key with that label on the keyboard's current page, the bar scrolled first to show
     * it, as the user drags it.
     */
    public static void tapKey(PcKeyboardView keyboard, String label) {
        PcKeyboardDesc.PageDesc page = keyboard.getCurrentPage();
        for (PcKeyboardDesc.RowDesc row : page.getRows()) {
            for (PcKeyboardDesc.KeyDesc key : row.getKeys()) {
                if (new PcKeyboardDesc.Glyphs.SingleLabel(label).equals(key.getContent())) {
                    ScreenSize center = key.getLayout().hitBox(page.getLayout()).getCenter();
                    if (keyboard.getParent() instanceof HorizontalScrollView) {
                        HorizontalScrollView bar = (HorizontalScrollView) keyboard.getParent();
                        bar.scrollTo(center.getX() - bar.getWidth() / 2, 0);
                        SignIn.idle();
                    }
                    tap(keyboard, center.getX(), center.getY());
                    return;
                }
            }
        }
        throw new AssertionError("no key " + label + " shown");
    }

    /** Touches the view at that point of its own and lifts the finger, as the window dispatches it. */
    public static void tap(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        dispatch(view, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        dispatch(view, MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        SignIn.idle();
    }

    /** A finger put down on the view at that point of its own (true) or lifted there (false), as the window dispatches it. */
    public static void press(View view, float x, float y, boolean down) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        dispatch(view, MotionEvent.obtain(now, now, down ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        SignIn.idle();
    }

    /**
     * Two fingers on the view, either side of that point along x, moved down by dy and spread from
     * one span to the other in steps (none when they neither move nor spread: a two-finger tap),
     * and lifted, as the window dispatches them.
     */
    public static void fingers(View view, float x, float y, float dy, float fromSpan, float toSpan) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        int steps = fromSpan == toSpan && dy == 0 ? 0 : 5;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int step = -1; step <= steps + 1; step++) {
            float done = (float) Math.max(0, Math.min(step, steps)) / Math.max(1, steps);
            float span = fromSpan + (toSpan - fromSpan) * done;
            for (int i = 0; i < 2; i++) {
                properties[i] = new MotionEvent.PointerProperties();
                properties[i].id = i;
                properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
                coords[i] = new MotionEvent.PointerCoords();
                coords[i].x = at[0] + x + (i == 0 ? -span : span) / 2;
                coords[i].y = at[1] + y + dy * done;
            }
            long now = SystemClock.uptimeMillis();
            if (step < 0) {
                dispatch(view, MotionEvent.obtain(down, now, MotionEvent.ACTION_DOWN, 1, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
            }
            int action = step < 0 ? MotionEvent.ACTION_POINTER_DOWN : step > steps ? MotionEvent.ACTION_POINTER_UP : MotionEvent.ACTION_MOVE;
            if (step < 0 || step > steps || steps > 0) {
                dispatch(view, MotionEvent.obtain(down, now, action == MotionEvent.ACTION_MOVE ? action
                        : action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
            }
            if (step > steps) {
                dispatch(view, MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, 1, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
            }
            if (steps > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        }
        SignIn.idle();
    }

    /** One finger on the view from one point of its own to another, in steps, and lifted. */
    public static void swipe(View view, float fromX, float fromY, float toX, float toY) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 6; step++) {
            float done = Math.min(step, 5) / 5f;
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            dispatch(view, MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    at[0] + fromX + (toX - fromX) * done, at[1] + fromY + (toY - fromY) * done, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        SignIn.idle();
    }

    /**
     * A mouse's event at that point of the view, as the window dispatches it: a hover move, or a
     * button's press or release (a touch event from the mouse, with the buttons held after it).
     */
    public static void mouse(View view, int action, float x, float y, int buttons) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties()};
        properties[0].id = 0;
        properties[0].toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords()};
        coords[0].x = at[0] + x;
        coords[0].y = at[1] + y;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 1, properties, coords, 0, buttons, 1, 1, 0, 0, InputDevice.SOURCE_MOUSE, 0);
        if (action == MotionEvent.ACTION_HOVER_MOVE) {
            view.getRootView().dispatchGenericMotionEvent(event);
            event.recycle();
        } else {
            dispatch(view, event);
        }
        SignIn.idle();
    }

    private static void dispatch(View view, MotionEvent event) {
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }
}
