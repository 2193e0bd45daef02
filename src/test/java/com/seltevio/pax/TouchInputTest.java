package com.seltevio.pax;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.utils.protobuffers.ClickEvent_proto.ClickEvent;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.core.InputCore;
import stubs.core.SessionCore;

/** J21: touches on the remote screen reach the computer at the desktop point under the finger. */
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
        Input.pinch(view, x, y, 40, 40);
        SignIn.waitFor(() -> clicks(office).size() == 2);
        assertEquals(MouseEvent.newBuilder().setX(Math.round(shown.x)).setY(Math.round(shown.y))
                .addButtons(MouseEvent.Button.RIGHT).build(), clicks(office).get(1).getMouseEvent());

        // a pinch out zooms the view in
        assertEquals(1f, view.getScale(), 0.01f);
        Input.pinch(view, view.getWidth() / 2f, view.getHeight() / 2f, 100, 150);
        assertEquals(1.5f, view.getScale(), 0.01f);
    }

    private static List<ClickEvent> clicks(Desktop desktop) {
        return InputCore.of(SignIn.core()).received(desktop, ClickEvent.class);
    }
}
