package unnamed;

import android.app.Activity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.seltevio.access.ui.remote.desktop.DumboMouseView;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopContainer;

/**
 * Routes the remote screen's touches, mouse motion and keys to the input handler of the current
 * input mode (touch, pointer or the on-screen "dumbo" mouse), which sends them to the remote
 * computer. isAttached() tells whether a hardware mouse is connected; the screen then keeps the
 * pointer mode and hides its on-screen mouse buttons.
 */
public class InputController {
    public final Activity activity;
    public final SessionProvider session;
    public boolean mouseAttached;
    public InputMode inputMode = InputMode.NONE;
    public BaseInputHandler handler;
    public RemoteDesktopContainer container;
    public InputControllerListener listener;

    public final InputCallback inputCallback = new InputCallback() {
        @Override
        public void switchDesktop(boolean next) {
        }

        @Override
        public void onThreeFingerTap() {
            if (listener != null) {
                listener.onInputClosed();
            }
        }

        @Override
        public void onCursorVisibilityChanged() {
        }
    };

    public InputController(Activity activity, SessionProvider session, boolean attached) {
        this.activity = activity;
        this.session = session;
        this.mouseAttached = attached || hasMouse();
    }

    public static boolean hasMouse() {
        for (int id : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(id);
            if (device != null && !device.isVirtual() && device.supportsSource(InputDevice.SOURCE_MOUSE)) {
                return true;
            }
        }
        return false;
    }

    public boolean isAttached() {
        return mouseAttached;
    }

    public boolean isSelecting() {
        return session.getInputSession().isSelecting();
    }

    public InputMode getInputMode() {
        return inputMode;
    }

    /** animate: a temporary switch (such as to pointer for a hardware mouse), which is not saved. */
    public void setInputMode(InputMode mode, boolean animate) {
        if (mode == inputMode) {
            return;
        }
        inputMode = mode;
        if (container != null) {
            releaseHandler();
            createHandler();
        }
        if (listener != null) {
            listener.onInputModeChanged(animate);
        }
    }

    public void attach(RemoteDesktopContainer container, InputControllerListener listener) {
        this.container = container;
        this.listener = listener;
        createHandler();
        listener.onInputReady();
    }

    public void detach(RemoteDesktopContainer container) {
        releaseHandler();
        this.container = null;
        this.listener = null;
    }

    public final void createHandler() {
        boolean remote = inputMode == InputMode.POINTER || inputMode == InputMode.DUMBO_MOUSE;
        handler = new GestureInputHandler(session, remote, inputMode == InputMode.POINTER);
        handler.attach(container, inputCallback);
        if (inputMode == InputMode.DUMBO_MOUSE) {
            // the on-screen mouse: the pointer goes where it is dragged, its buttons press and release
            DumboMouseView mouse = container.getDumboMouseView();
            mouse.getOnPositionChanged().subscribe(handler.onHoverMove);
            mouse.getOnLeftButtonStateChanged().subscribe(handler.onLeftButtonChanged);
            mouse.getOnRightButtonStateChanged().subscribe(handler.onRightButtonChanged);
        }
    }

    public final void releaseHandler() {
        if (handler != null) {
            DumboMouseView mouse = container.getDumboMouseView();
            mouse.getOnPositionChanged().unsubscribe(handler.onHoverMove);
            mouse.getOnLeftButtonStateChanged().unsubscribe(handler.onLeftButtonChanged);
            mouse.getOnRightButtonStateChanged().unsubscribe(handler.onRightButtonChanged);
            handler.detach(container);
            handler = null;
        }
    }

    public boolean onTouch(MotionEvent event) {
        return handler != null && handler.onTouchEvent(event);
    }

    public boolean onGenericMotion(MotionEvent event) {
        if (!mouseAttached && event.isFromSource(InputDevice.SOURCE_MOUSE)) {
            mouseAttached = true;
            if (listener != null) {
                listener.onInputReady();
            }
        }
        return handler != null && handler.onGenericMotion(event);
    }

    public boolean onKeyEvent(KeyEvent event) {
        return handler != null && handler.onKeyEvent(event);
    }
}
