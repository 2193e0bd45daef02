package com.seltevio.pax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.InsetsSource;
import android.view.InsetsState;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewRootImpl;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import com.seltevio.pckeyboard.view.PcKeyboardView;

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

    /** Taps the key of that code (an integer resource) on the keyboard's current page. */
    public static void tapKey(PcKeyboardView keyboard, int code) {
        PcKeyboardDesc.PageDesc page = keyboard.getCurrentPage();
        for (PcKeyboardDesc.RowDesc row : page.getRows()) {
            for (PcKeyboardDesc.KeyDesc key : row.getKeys()) {
                if (key.getCode() == keyboard.getResources().getInteger(code)) {
                    ScreenSize center = key.getLayout().hitBox(page.getLayout()).getCenter();
                    tap(keyboard, center.getX(), center.getY());
                    return;
                }
            }
        }
        throw new AssertionError("no key " + keyboard.getResources().getResourceEntryName(code) + " shown");
    }

    /** Touches the view at that point of its own and lifts the finger, as the window dispatches it. */
    public static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** One touch event at that point of the view, dispatched from its window. */
    public static void touch(View view, int action, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
        SignIn.idle();
    }
}
