package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PointF;
import android.view.View;

import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.ui.remote.options.SessionSettingsActivity;
import com.seltevio.access.utils.protobuffers.ClickEvent_proto.ClickEvent;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.core.InputCore;

/**
 * The pointer: in the options' pointer mode one finger moves the computer's pointer, a tap
 * clicks where the pointer is, and the mouse toolbar's button presses and releases there; in the
 * dumbo mouse mode the pointer follows the on-screen mouse dragged by its body, whose buttons
 * press and release there, and a tap on the desktop clicks there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PointerInputTest {

    @Test
    public void thePointerMovesAndClicksWhereItIs() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        RemoteDesktopActivity screen = Session.connect("ann@example.com", "secret",
                Session.uri(Session.addApp(office, "notes", "Notes")));
        RemoteDesktopView view = screen.findViewById(R.id.view_remote_desktop);
        View mouseToolbar = screen.findViewById(R.id.view_mouse_toolbar);
        assertFalse(mouseToolbar.isShown());

        // the options' mouse mode: the pointer
        chooseMouseMode(screen, R.string.view_mouse_pointer_mode);
        SignIn.waitFor(mouseToolbar::isShown);

        // one finger moved right moves the pointer right, from where it was
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 3f;
        Input.swipe(view, x - 100, y, x, y);
        SignIn.waitFor(() -> last(office) != null);
        MouseEvent from = settled(office);
        Input.swipe(view, x - 100, y, x, y);
        SignIn.waitFor(() -> last(office).getX() > from.getX());
        MouseEvent pointer = settled(office);
        assertEquals(from.getY(), pointer.getY());

        // a tap elsewhere clicks at the pointer, not under the finger
        Input.tap(view, view.getWidth() * 0.75f, view.getHeight() / 2f);
        SignIn.waitFor(() -> clicks(office).size() == 1);
        assertEquals(pointer.toBuilder().addButtons(MouseEvent.Button.LEFT).build(), clicks(office).get(0).getMouseEvent());

        // the toolbar's left button: held, the pointer's button is down; let go, it is up
        View left = screen.findViewById(R.id.view_left_mouse_button);
        Input.press(left, left.getWidth() / 2f, left.getHeight() / 2f, true);
        SignIn.waitFor(() -> pointer.toBuilder().addButtons(MouseEvent.Button.LEFT).build().equals(last(office)));
        Input.press(left, left.getWidth() / 2f, left.getHeight() / 2f, false);
        SignIn.waitFor(() -> pointer.equals(last(office)));

        // the dumbo mouse: its body dragged up and right takes the pointer to its top left
        chooseMouseMode(screen, R.string.view_mouse_dumbo_mouse_mode);
        View mouse = screen.findViewById(R.id.view_dumbo_mouse);
        SignIn.waitFor(() -> mouse.isShown() && !mouse.isLayoutRequested());
        View body = screen.findViewById(R.id.view_dumbo_mouse_moving_area);
        int fromLeft = mouse.getLeft();
        int fromTop = mouse.getTop();
        Input.swipe(body, body.getWidth() / 2f, body.getHeight() / 2f, body.getWidth() / 2f + 50, body.getHeight() / 2f - 200);
        assertTrue(mouse.getLeft() > fromLeft && mouse.getTop() < fromTop);
        PointF at = new PointF();
        at.set(view.toDisplayPoint(new PointF(mouse.getLeft(), mouse.getTop())));
        MouseEvent dragged = MouseEvent.newBuilder().setX(Math.round(at.x)).setY(Math.round(at.y)).build();
        SignIn.waitFor(() -> dragged.equals(last(office)));

        // its buttons press and release there, and a tap on the desktop clicks there
        for (int id : new int[] {R.id.view_dumbo_mouse_left_button, R.id.view_dumbo_mouse_right_button}) {
            View button = screen.findViewById(id);
            MouseEvent.Button pressed = id == R.id.view_dumbo_mouse_left_button ? MouseEvent.Button.LEFT : MouseEvent.Button.RIGHT;
            Input.press(button, button.getWidth() / 2f, button.getHeight() / 2f, true);
            SignIn.waitFor(() -> dragged.toBuilder().addButtons(pressed).build().equals(last(office)));
            Input.press(button, button.getWidth() / 2f, button.getHeight() / 2f, false);
            SignIn.waitFor(() -> dragged.equals(last(office)));
        }
        Input.tap(view, view.getWidth() * 0.75f, view.getHeight() / 4f);
        SignIn.waitFor(() -> clicks(office).size() == 2);
        assertEquals(dragged.toBuilder().addButtons(MouseEvent.Button.LEFT).build(), clicks(office).get(1).getMouseEvent());
    }

    /**
     * Chooses that mouse mode in the session's options (they cover the remote screen, which stops,
     * and starts again as they close).
     */
    private static void chooseMouseMode(RemoteDesktopActivity screen, int mode) throws Exception {
        screen.findViewById(R.id.view_options_button).performClick();
        SignIn.idle();
        Session.controller(screen).pause().stop();
        Activity options = Robolectric.buildActivity(SessionSettingsActivity.class,
                Session.started(screen, SessionSettingsActivity.class)).setup().get();
        SignIn.idle();
        Session.tapText(options, text(R.string.view_mouse_mode_checkbox));
        Session.tapText(options, text(mode));
        options.onBackPressed();
        SignIn.idle();
        options.onBackPressed();
        SignIn.waitFor(options::isFinishing);
        Session.controller(screen).restart().start().resume();
    }

    private static MouseEvent last(Desktop desktop) {
        List<MouseEvent> moves = InputCore.of(SignIn.core()).received(desktop, MouseEvent.class);
        return moves.isEmpty() ? null : moves.get(moves.size() - 1);
    }

    /** The last move once the core has taken all of a swipe's moves (they reach it one by one). */
    private static MouseEvent settled(Desktop desktop) throws InterruptedException {
        int count;
        do {
            count = InputCore.of(SignIn.core()).received(desktop, MouseEvent.class).size();
            Thread.sleep(300);
            SignIn.idle();
        } while (count != InputCore.of(SignIn.core()).received(desktop, MouseEvent.class).size());
        return last(desktop);
    }

    private static List<ClickEvent> clicks(Desktop desktop) {
        return InputCore.of(SignIn.core()).received(desktop, ClickEvent.class);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
