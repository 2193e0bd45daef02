/*
 * Drives a remote mouse from local pointer input and keeps two overlays on a remote desktop view
 * in step with it. One is a caret frame marking the viewport's caret; the other is a cursor
 * overlay drawn as a touch or mouse magnifier. attach must run first, since it creates both
 * overlays, registers for viewport changes and sets the magnifier type; methods that use the
 * cursor overlay depend on it. The pressed flag mirrors whether the left button is held remotely.
 * It decides whether the viewport follows the mouse or the caret is redrawn.
 */
package unnamed;

import android.graphics.RectF;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto;
import com.seltevio.access.video.VideoOverlay;

import java.util.EnumSet;

public class PointerController implements PointerDevice.DeviceListener {
    public final RemoteMouseController mouseInput;
    public final PointerDevice viewport;
    public CaretOverlay caretOverlay;
    public CaretOverlay cursorOverlay;
    public StateListener listener;
    /**
     * True from press until release; both check it, so repeated calls send the button change only
     * once.
     */
    public boolean pressed = false;
    public InputMode mode;

    public PointerController(SessionProvider sessionProvider) {
        // Touch mode is the default until setMode changes it.
        this.mode = InputMode.TOUCH;
        this.mouseInput = sessionProvider.getMouseController();
        this.viewport = sessionProvider.getPointerDevice();
    }

    public void attach(RemoteDesktopView desktopView) {
        this.caretOverlay = new CaretOverlay(desktopView);
        this.caretOverlay.setPointerType(VideoOverlay.PointerType.CARET_FRAME);
        desktopView.addOverlay(this.caretOverlay);
        this.cursorOverlay = new CaretOverlay(desktopView);
        this.cursorOverlay.setVisible(false);
        desktopView.addOverlay(this.cursorOverlay);
        // The listener is added only after both overlays exist, so device changes always find
        // them.
        this.viewport.addDeviceListener(this);
        this.updateMagnifier();
    }

    public void detach(RemoteDesktopView desktopView) {
        this.viewport.removeDeviceListener(this);
        desktopView.removeOverlay(this.caretOverlay);
        desktopView.removeOverlay(this.cursorOverlay);
        // Releasing last means a held left button is not left down on the remote side after the
        // view is gone.
        this.release();
    }

    public boolean isPressed() {
        return this.pressed;
    }

    public boolean isCursorVisible() {
        return this.cursorOverlay.isVisible();
    }

    @Override
    public void onDeviceChanged(PointerDevice device) {
        this.updateCaret();
    }

    public void moveCursor(float x, float y) {
        this.cursorOverlay.setPosition(x, y);
        this.syncViewport();
    }

    public void click() {
        if (!this.pressed) {
            // Skipped while the button is held. The flag is read before the click is sent. It is
            // true only in touch mode when the viewport is visible and from a hint, or when it is
            // active. It reaches the listener as toolkitLocked.
            boolean notify = this.mode == PointerController.InputMode.TOUCH && (this.viewport.isVisible() && this.viewport.isFromHint() || this.viewport.isActive());
            this.updateCaret();
            this.mouseInput.click(MouseEvent_proto.MouseEvent.Button.LEFT);
            this.notifyPressChanged(notify);
        }

    }

    public void setCursorFrame(VideoOverlay.CursorShape type, boolean animated) {
        this.cursorOverlay.setFrame(type.getValue(), animated);
    }

    public void setCursorVisible(boolean visible) {
        this.cursorOverlay.setVisible(visible);
        this.syncViewport();
    }

    public void setMode(PointerController.InputMode mode) {
        this.mode = mode;
        this.updateMagnifier();
    }

    public void setListener(PointerController.StateListener listener) {
        this.listener = listener;
    }

    public void press() {
        if (!this.pressed) {
            this.mouseInput.addButtons(EnumSet.of(MouseEvent_proto.MouseEvent.Button.LEFT));
            this.pressed = true;
        }

        // Runs even when already pressed; in that state it goes through updateCaret, which hides
        // the caret while the button is held.
        this.syncViewport();
    }

    public void release() {
        if (this.pressed) {
            this.mouseInput.removeButtons(EnumSet.of(MouseEvent_proto.MouseEvent.Button.LEFT));
            this.pressed = false;
        }

    }

    public final void syncViewport() {
        // With a visible cursor and no button held, the viewport follows the remote mouse position
        // and requests a hint; otherwise only the caret overlay is refreshed.
        if (this.isCursorVisible() && !this.pressed) {
            this.viewport.moveTo(this.mouseInput.getX(), this.mouseInput.getY());
            this.viewport.requestHint();
        } else {
            this.updateCaret();
        }

    }

    public final void updateMagnifier() {
        switch(this.mode) {
            case TOUCH:
                this.cursorOverlay.setPointerType(VideoOverlay.PointerType.TOUCH_MAGNIFIER);
                break;
            case POINTER:
                this.cursorOverlay.setPointerType(VideoOverlay.PointerType.MOUSE_MAGNIFIER);
                break;
            default:
        }

    }

    public final void updateCaret() {
        // Before attach there is no caret overlay to update.
        if (this.caretOverlay == null) {
            return;
        }

        // The caret is shown only outside pointer mode, with no button held, a visible cursor, and
        // a visible viewport whose caret came from a hint. It is centred on the caret bounds and
        // sized to them.
        if (this.mode != InputMode.POINTER && !this.pressed && this.isCursorVisible() && this.viewport.isVisible() && this.viewport.isFromHint()) {
            RectF caret = this.viewport.getCaretBounds();
            float x = caret.centerX();
            float y = caret.centerY();
            this.caretOverlay.setVisible(true);
            this.caretOverlay.setPosition(x, y);
            this.caretOverlay.setSize(caret.width(), caret.height());
        } else {
            this.caretOverlay.setVisible(false);
        }
    }

    public final void notifyPressChanged(boolean toolkitLocked) {
        // The listener is optional; with none set, press changes go unreported.
        if (this.listener != null) {
            this.listener.onPressChanged(this, toolkitLocked);
        }

    }

    public interface StateListener {
        void onPressChanged(PointerController controller, boolean toolkitLocked);
    }

    public static enum InputMode {
        TOUCH,
        POINTER;

        private InputMode() {
        }
    }
}
