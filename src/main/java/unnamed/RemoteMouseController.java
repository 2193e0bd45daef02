/*
 * Tracks a remote pointer's position and pressed buttons and turns input into protobuf events sent
 * through ClientApi. Each sending method returns without doing anything until setDesktop supplies
 * a desktop that passes DesktopChecks.isValidDesktop. setPosition and setButtons store new state
 * and then send it as one mouse event carrying the position and the full button set. Scrolls,
 * swipes and zooms are sent without tracking any state. Registered listeners are told only when a
 * click succeeds.
 */
package unnamed;

import android.graphics.PointF;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.ClickEvent_proto.ClickEvent;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent.Button;
import com.seltevio.access.utils.protobuffers.MultimediaKeyEvent_proto.MultimediaKeyEvent;
import com.seltevio.access.utils.protobuffers.ScrollEvent_proto.ScrollEvent;
import com.seltevio.access.utils.protobuffers.ZoomEvent_proto.ZoomEvent;

import java.util.EnumSet;
import java.util.Set;

import static com.seltevio.access.utils.protobuffers.ScrollEvent_proto.ScrollEvent.Mode.APPEND;
import static com.seltevio.access.utils.protobuffers.ScrollEvent_proto.ScrollEvent.Mode.NEW;
import static com.seltevio.access.utils.protobuffers.ScrollEvent_proto.ScrollEvent.Units.LINES;
import static com.seltevio.access.utils.protobuffers.ScrollEvent_proto.ScrollEvent.Units.POINTS;
import static java.util.Collections.singletonList;

public class RemoteMouseController {
    public enum SwipeEdge {
        NONE, LEFT, RIGHT, TOP, BOTTOM
    }

    public interface Listener {
        void onUpdate(RemoteMouseController remoteMouseController);
    }

    public final class MouseListeners extends ListenerCollection<Listener> {
        public void notifyListeners() {
            for (Listener listener : getListeners()) {
                listener.onUpdate(RemoteMouseController.this);
            }
        }
    }

    public final ClientApi client;
    public Desktop desktop;
    /**
     * The position is kept as floats and rounded only when an event is built.
     */
    public final PointF pointerPosition;
    public final EnumSet<Button> pressedButtons;
    public final MouseListeners listeners;

    public RemoteMouseController() {
        this.client = ComponentFactory.get().getClientApi();
        this.pointerPosition = new PointF();
        this.pressedButtons = EnumSet.noneOf(Button.class);
        this.listeners = new MouseListeners();
    }

    public void click(Button button) {
        sendClick(button, 0, 1);
    }

    /**
     * A finger count above zero marks the click as assistive and also becomes the assistive size.
     * click passes 0 and 1, giving a plain single click.
     */
    public void sendClick(Button button, int tapFingersCount, int clickCount) {
        if (!DesktopChecks.isValidDesktop(desktop)) {
            return;
        }

        MouseEvent mouseEvent = MouseEvent.newBuilder()
                .setX(Math.round(pointerPosition.x))
                .setY(Math.round(pointerPosition.y))
                .addButtons(button)
                .build();

        ClickEvent clickEvent = ClickEvent.newBuilder()
                .setMouseEvent(mouseEvent)
                .setNumClicks(clickCount)
                .setIsAssistive(tapFingersCount > 0)
                .setAssistiveSize(tapFingersCount)
                .setAssistiveFlags(0)
                .build();

        client.sendClickEvent(desktop, clickEvent, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Listeners run from the client's callback and only on success. A failed click is
                // logged and notifies no one.
                listeners.notifyListeners();
            }

            @Override
            public void onFailure(Throwable t) {
                PLog.e("RemoteMouse", "sendClickEvent: onFailure", t);
            }
        });
    }

    public Desktop getDesktop() {
        return desktop;
    }

    public float getX() {
        return pointerPosition.x;
    }

    public float getY() {
        return pointerPosition.y;
    }

    public void addButtons(Set<Button> buttons) {
        // Changes are built on a copy, so pressedButtons is modified only inside setButtons. An
        // event is sent only when addAll reports that a new button was added. Re-adding held
        // buttons sends nothing.
        EnumSet<MouseEvent.Button> newButtons = EnumSet.copyOf(pressedButtons);
        if (newButtons.addAll(buttons)) {
            setButtons(newButtons);
        }
    }

    /**
     * Presses the buttons and sends the set even when they are held already, as a pressed button
     * view does.
     */
    public void addButtons2(Set<Button> buttons) {
        EnumSet<MouseEvent.Button> newButtons = EnumSet.copyOf(pressedButtons);
        // Unlike addButtons, the result of addAll is ignored, so the full set is sent even when
        // nothing changed.
        newButtons.addAll(buttons);
        setButtons(newButtons);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeButtons(Set<MouseEvent.Button> buttons) {
        EnumSet<MouseEvent.Button> newButtons = EnumSet.copyOf(pressedButtons);
        // Removing buttons that are not held leaves the set unchanged, and no event is sent.
        if (newButtons.removeAll(buttons)) {
            setButtons(newButtons);
        }
    }

    public void resetScroll() {
        // Sends a NEW-mode scroll of zero points, with no APPEND.
        scroll(0.f, 0.f, false);
    }

    public void scrollLines(float offsetX, float offsetY) {
        resetAndScrollLines(offsetX, offsetY);
    }

    public void appendScroll(float offsetX, float offsetY) {
        scroll(offsetX, offsetY, true);
    }

    public final void scroll(float offsetX, float offsetY, boolean addOffset) {
        sendScroll(offsetX, offsetY, addOffset, false);
    }

    /**
     * units true selects LINES and false selects POINTS. addOffset true selects APPEND and false
     * selects NEW. Offsets are rounded to whole numbers, so 0.4 becomes 0.
     */
    public final void sendScroll(float offsetX, float offsetY, boolean addOffset, boolean units) {
        if (!DesktopChecks.isValidDesktop(desktop)) {
            return;
        }

        ScrollEvent scrollEvent = ScrollEvent.newBuilder()
                .setDx(Math.round(offsetX))
                .setDy(Math.round(offsetY))
                .setUnits(units ? LINES : POINTS)
                .setMode(addOffset ? APPEND : NEW)
                .build();

        client.sendScrollEvent(desktop, scrollEvent);
    }

    public final void resetAndScrollLines(float offsetX, float offsetY) {
        if (!DesktopChecks.isValidDesktop(desktop)) {
            return;
        }
        // The NEW zero-offset event goes first, so the LINES offset that follows in APPEND mode
        // comes after a reset.
        resetScroll();
        sendScroll(offsetX, offsetY, true, true);
    }

    public final void sendButtons() {
        if (!DesktopChecks.isValidDesktop(desktop)) {
            return;
        }

        MouseEvent mouseEvent = MouseEvent.newBuilder()
                .setX(Math.round(pointerPosition.x))
                .setY(Math.round(pointerPosition.y))
                .addAllButtons(pressedButtons)
                .build();

        // The current position and every held button go out together as a one-element list.
        client.sendMouseEvents(desktop, singletonList(mouseEvent));
    }

    public void setButtons(Set<MouseEvent.Button> buttons) {
        // The set is replaced, not merged. Passing an empty set releases every button.
        pressedButtons.clear();
        pressedButtons.addAll(buttons);
        sendButtons();
    }

    public void setDesktop(Desktop desktop) {
        this.desktop = desktop;
    }

    public void setPosition(float x, float y) {
        // Every position update resends the held buttons, so a drag carries its buttons along with
        // each move.
        this.pointerPosition.set(x, y);
        sendButtons();
    }

    public void sendSwipeEdge(SwipeEdge edge) {
        if (!DesktopChecks.isValidDesktop(desktop)) {
            return;
        }
        // NONE is ignored silently, unlike the default case below, which throws for any value not
        // mapped here.
        if (edge == SwipeEdge.NONE) {
            return;
        }
        MultimediaKeyEvent.Key key;
        switch (edge) {
            case TOP:
                key = MultimediaKeyEvent.Key.PRL_UIEMU_MMKEY_SWIPE_TOP_EDGE;
                break;
            case BOTTOM:
                key = MultimediaKeyEvent.Key.PRL_UIEMU_MMKEY_SWIPE_BOTTOM_EDGE;
                break;
            case LEFT:
                key = MultimediaKeyEvent.Key.PRL_UIEMU_MMKEY_SWIPE_LEFT_EDGE;
                break;
            case RIGHT:
                key = MultimediaKeyEvent.Key.PRL_UIEMU_MMKEY_SWIPE_RIGHT_EDGE;
                break;
            default: {
                throw new IllegalArgumentException("Unknown swipe edge: " + edge);
            }
        }

        MultimediaKeyEvent multimediaKeyEvent = MultimediaKeyEvent.newBuilder().setKey(key).build();
        client.sendMultimediaKeyEvent(desktop, multimediaKeyEvent);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void sendZoom(float scaling, float velocityX, float x, float y, ZoomEvent.State newState) {
        if (!DesktopChecks.isValidDesktop(desktop)) {
            return;
        }

        // Only the position is rounded; scale and velocity keep their float values. Only the
        // horizontal velocity is sent.
        ZoomEvent zoomEvent = ZoomEvent.newBuilder()
                .setScale(scaling)
                .setVelocity(velocityX)
                .setX(Math.round(x))
                .setY(Math.round(y))
                .setState(newState)
                .build();
        client.sendZoomEvent(desktop, zoomEvent);
    }
}
