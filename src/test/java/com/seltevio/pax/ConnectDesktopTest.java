package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.core.ComputersCore;
import stubs.core.SessionCore;
import unnamed.SessionState;

/** J16: connect to a computer and see its desktop. */
@RunWith(RobolectricTestRunner.class)
public class ConnectDesktopTest {

    @Test
    public void anAppOnAComputerOpensOnItsDesktopsScreen() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        SessionCore session = SessionCore.of(SignIn.core());
        Desktop office = Session.addComputer("office", "Office PC");
        session.setScreenSize(office, 1600, 900);
        App notes = Session.addApp(office, "notes", "Notes");
        Activity files = SignIn.signIn("ann@example.com", "secret");

        RemoteDesktopActivity screen = Session.connect(files, Session.uri(notes));

        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("RemoteDesktop") instanceof RemoteDesktopFragment);
        assertEquals(Session.uri(office), SignIn.core().context());
        assertEquals(Desktop.ConnectionInfo.State.Connected, state(office));
        // the video view shows the frames of a 1600 x 900 screen, filling the view
        RemoteDesktopView view = screen.findViewById(R.id.view_remote_desktop);
        assertEquals(new RectF(0, 0, 1600, 900), view.getScreenRect());
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        assertTrue(view.drawBitmap(shown, 0, 0));
        assertNotEquals(Color.BLACK, shown.getPixel(0, 0));
        assertNotEquals(Color.BLACK, shown.getPixel(view.getWidth() - 1, view.getHeight() - 1));

        // a computer that asks for its user's login: the login form, then the typed password
        Desktop home = Session.addComputer("home", "Home PC");
        session.requireLogin("home", "bob", "hunter2");
        RemoteDesktopActivity atHome = Session.open(files, Session.uri(Session.addApp(home, "mail", "Mail")));
        View login = Session.dialog(atHome, "ServerLoginDialog");
        login.findViewById(R.id.view_user_page_user0).performClick();
        SignIn.idle();
        ((TextInputLayout) login.findViewById(R.id.view_server_login_password)).getEditText().setText("hunter2");
        Session.tap(login, R.string.dialog_login);
        SignIn.waitFor(() -> atHome.getSessionController().getState() == SessionState.DESKTOP);
        assertEquals(Desktop.ConnectionInfo.State.Connected, state(home));

        // a computer in use by another client: connecting anyway drops the other one
        Desktop lab = Session.addComputer("lab", "Lab PC");
        ComputersCore.of(SignIn.core()).add(((Server) SignIn.core().get(Session.uri(Server.newBuilder().setServerId("lab").build())))
                .toBuilder().setIsInUse(true).build());
        RemoteDesktopActivity atLab = Session.open(files, Session.uri(Session.addApp(lab, "cad", "CAD")));
        Session.tap(Session.dialog(atLab, "ConnectionConflictDialog"), R.string.dialog_connect);
        SignIn.waitFor(() -> atLab.getSessionController().getState() == SessionState.DESKTOP);
        assertEquals(Desktop.ConnectionInfo.State.Connected, state(lab));
        assertFalse(((Server) SignIn.core().get(Session.uri(Server.newBuilder().setServerId("lab").build()))).getIsInUse());
    }

    private static Desktop.ConnectionInfo.State state(Desktop desktop) {
        return ((Desktop) SignIn.core().get(Session.uri(desktop))).getConnectionInfo().getState();
    }
}
