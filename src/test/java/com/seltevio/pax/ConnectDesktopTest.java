package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.core.SessionCore;

/** J16: connect to a computer and see its desktop. */
@RunWith(RobolectricTestRunner.class)
public class ConnectDesktopTest {

    @Test
    public void anAppOnAComputerOpensOnItsDesktopsScreen() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop desktop = Session.addComputer("office", "Office PC");
        SessionCore.of(SignIn.core()).setScreenSize(desktop, 1600, 900);
        App notes = Session.addApp(desktop, "notes", "Notes");

        RemoteDesktopActivity screen = Session.connect("ann@example.com", "secret", Session.uri(notes));

        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("RemoteDesktop") instanceof RemoteDesktopFragment);
        assertEquals(Session.uri(desktop), SignIn.core().context());
        assertEquals(Desktop.ConnectionInfo.State.Connected,
                ((Desktop) SignIn.core().get(Session.uri(desktop))).getConnectionInfo().getState());
        // the video view shows the frames of a 1600 x 900 screen, filling the view
        RemoteDesktopView view = screen.findViewById(com.seltevio.access.R.id.view_remote_desktop);
        assertEquals(new RectF(0, 0, 1600, 900), view.getScreenRect());
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        assertTrue(view.drawBitmap(shown, 0, 0));
        assertNotEquals(Color.BLACK, shown.getPixel(0, 0));
        assertNotEquals(Color.BLACK, shown.getPixel(view.getWidth() - 1, view.getHeight() - 1));
    }
}
