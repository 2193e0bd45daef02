package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.utils.protobuffers.ClickEvent_proto.ClickEvent;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent;
import com.seltevio.access.utils.protobuffers.MultimediaKeyEvent_proto.MultimediaKeyEvent;
import com.seltevio.access.utils.protobuffers.ScrollEvent_proto.ScrollEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.core.InputCore;
import stubs.core.SessionCore;

/** Touches on the remote screen reach the computer at the desktop point under the finger. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TouchInputTest {

    @Test
    public void touchesOnTheDesktopReachTheComputer() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        SessionCore.of(SignIn.core()).setScreenSize(office, 1600, 900);
        RemoteDesktopActivity screen = Session.connect("ann@example.com", "secret",
                Session.uri(Session.addApp(office, "notes", "Notes")));
        RemoteDesktopView view = screen.findViewById(R.id.view_remote_desktop);
        InputCore computer = InputCore.of(SignIn.core());

        // a tap: a left click at the desktop point that the view shows under the finger
        float x = view.getWidth() / 2f + 100;
        float y = view.getHeight() / 2f - 50;
        PointF shown = new PointF();
        shown.set(view.toDisplayPoint(new PointF(x, y)));
        Input.tap(view, x, y);
        SignIn.waitFor(() -> clicks(office).size() == 1);
        assertEquals(MouseEvent.newBuilder().setX(Math.round(shown.x)).setY(Math.round(shown.y))
                .addButtons(MouseEvent.Button.LEFT).build(), clicks(office).get(0).getMouseEvent());

        // two fingers tap: a right click under the leading finger (a right-handed user's left one)
        shown.set(view.toDisplayPoint(new PointF(x - 20, y)));
        Input.fingers(view, x, y, 0, 40, 40);
        SignIn.waitFor(() -> clicks(office).size() == 2);
        assertEquals(MouseEvent.newBuilder().setX(Math.round(shown.x)).setY(Math.round(shown.y))
                .addButtons(MouseEvent.Button.RIGHT).build(), clicks(office).get(1).getMouseEvent());

        // a pinch out zooms the view in
        assertEquals(1f, view.getScale(), 0.01f);
        Input.fingers(view, view.getWidth() / 2f, view.getHeight() / 2f, 0, 100, 150);
        assertEquals(1.5f, view.getScale(), 0.01f);
        assertEquals(2, clicks(office).size());

        // two fingers moved up scroll the desktop's content up with them
        Input.fingers(view, x, y, -120, 60, 60);
        SignIn.waitFor(() -> computer.received(office, ScrollEvent.class).stream().anyMatch(scroll -> scroll.getDy() < 0));
        assertTrue(computer.received(office, ScrollEvent.class).stream().allMatch(scroll -> scroll.getDy() <= 0 && scroll.getDx() == 0));

        // a fling from the left edge (below the session's toolbar) swipes the desktop's left edge,
        // and one down from the top edge its top edge
        Input.swipe(view, 1, view.getHeight() * 0.75f, 300, view.getHeight() * 0.75f);
        SignIn.waitFor(() -> computer.received(office, MultimediaKeyEvent.class).size() == 1);
        assertEquals(MultimediaKeyEvent.Key.PRL_UIEMU_MMKEY_SWIPE_LEFT_EDGE,
                computer.received(office, MultimediaKeyEvent.class).get(0).getKey());
        Input.swipe(view, view.getWidth() / 2f, 1, view.getWidth() / 2f, 300);
        SignIn.waitFor(() -> computer.received(office, MultimediaKeyEvent.class).size() == 2);
        assertEquals(MultimediaKeyEvent.Key.PRL_UIEMU_MMKEY_SWIPE_TOP_EDGE,
                computer.received(office, MultimediaKeyEvent.class).get(1).getKey());

        // a mouse (once the scroll's fling has settled): its pointer goes where it hovers, and its
        // button presses and releases there
        for (int i = 0; i < 10; i++) {
            SignIn.idle();
        }
        shown.set(view.toDisplayPoint(new PointF(x, y)));
        MouseEvent.Builder at = MouseEvent.newBuilder().setX(Math.round(shown.x)).setY(Math.round(shown.y));
        Input.mouse(view, MotionEvent.ACTION_HOVER_MOVE, x, y, 0);
        SignIn.waitFor(() -> at.build().equals(last(office)));
        Input.mouse(view, MotionEvent.ACTION_DOWN, x, y, MotionEvent.BUTTON_PRIMARY);
        SignIn.waitFor(() -> at.clone().addButtons(MouseEvent.Button.LEFT).build().equals(last(office)));
        Input.mouse(view, MotionEvent.ACTION_UP, x, y, 0);
        SignIn.waitFor(() -> at.build().equals(last(office)));
    }

    private static MouseEvent last(Desktop desktop) {
        List<MouseEvent> moves = InputCore.of(SignIn.core()).received(desktop, MouseEvent.class);
        return moves.isEmpty() ? null : moves.get(moves.size() - 1);
    }

    private static List<ClickEvent> clicks(Desktop desktop) {
        return InputCore.of(SignIn.core()).received(desktop, ClickEvent.class);
    }
}
