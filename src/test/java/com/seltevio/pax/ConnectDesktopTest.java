package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.remote.dashboard.DashboardFragment;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.core.ComputersCore;
import stubs.core.SessionCore;
import unnamed.SessionState;

/** Connect to a computer and see its desktop. */
@RunWith(RobolectricTestRunner.class)
public class ConnectDesktopTest {

    @Test
    public void aComputersTileConnectsItsDesktopAndAnAppShowsOnItsScreen() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        SessionCore session = SessionCore.of(SignIn.core());
        Desktop office = Session.addComputer("office", "Office PC");
        session.setScreenSize(office, 1600, 900);
        App notes = Session.addApp(office, "notes", "Notes");
        Desktop home = Session.addComputer("home", "Home PC");
        session.requireLogin("home", "bob", "hunter2");
        Desktop lab = Session.addComputer("lab", "Lab PC");
        ComputersCore.of(SignIn.core()).add(computer(lab).toBuilder().setIsInUse(true).build());
        Desktop den = Session.addComputer("den", "Den PC");
        session.requireLogin("den", "bob", "hunter2");
        for (String name : new String[]{"cat", "dan", "eve", "fay", "gus", "hal"}) {
            session.addUser("den", name);
        }
        Activity computers = SignIn.signIn("ann@example.com", "secret");

        // a computer with seven users lists them on three pages: swiped to the last one, the
        // user list (sized by its current page) shows its user
        Session.start(computers, Session.uri(den));
        View users = Session.dialog((FragmentActivity) computers, "ServerLoginDialog");
        FilesUi.shows(users, "bob");
        View pager = users.findViewById(R.id.view_server_login_pager);
        Input.swipe(pager, pager.getWidth() - 10, 10, 10, 10);
        Input.swipe(pager, pager.getWidth() - 10, 10, 10, 10);
        frames(users);
        assertTrue(FilesUi.find(users, "hal").getGlobalVisibleRect(new Rect()));
        Session.tap(users, R.string.dialog_cancel);
        SignIn.waitFor(() -> ((FragmentActivity) computers).getSupportFragmentManager().findFragmentByTag("ServerLoginDialog") == null);

        // the tile of a computer that asks for its user's login shows the login form, and the
        // typed password connects it: its desktop's screen opens on the launcher
        Session.start(computers, Session.uri(home));
        View login = Session.dialog((FragmentActivity) computers, "ServerLoginDialog");
        login.findViewById(R.id.view_user_page_user0).performClick();
        SignIn.idle();
        // the computer's listed user, or "other user" with a login to type
        TextInputLayout user = login.findViewById(R.id.view_server_login_login);
        if (user.getVisibility() == View.VISIBLE) {
            user.getEditText().setText("bob");
        }
        ((TextInputLayout) login.findViewById(R.id.view_server_login_password)).getEditText().setText("hunter2");
        Session.tap(login, R.string.dialog_login);
        RemoteDesktopActivity atHome = Session.desktopScreen(computers);
        SignIn.waitFor(() -> atHome.getSessionController().getState() == SessionState.DASHBOARD);
        assertTrue(atHome.getSupportFragmentManager().findFragmentByTag("Dashboard") instanceof DashboardFragment);
        assertEquals(Desktop.ConnectionInfo.State.Connected, state(home));
        atHome.onBackPressed();
        Session.finished(atHome);

        // a computer in use by another client: connecting anyway drops the other one
        Session.start(computers, Session.uri(lab));
        Session.tap(Session.dialog((FragmentActivity) computers, "ConnectionConflictDialog"), R.string.dialog_connect);
        RemoteDesktopActivity atLab = Session.desktopScreen(computers);
        SignIn.waitFor(() -> atLab.getSessionController().getState() == SessionState.DASHBOARD);
        assertEquals(Desktop.ConnectionInfo.State.Connected, state(lab));
        assertFalse(computer(lab).getIsInUse());
        atLab.onBackPressed();
        Session.finished(atLab);

        // an app opens on its computer's screen, which shows the video of its 1600 x 900 desktop
        RemoteDesktopActivity atOffice = Session.connect(computers, Session.uri(notes));
        assertTrue(atOffice.getSupportFragmentManager().findFragmentByTag("RemoteDesktop") instanceof RemoteDesktopFragment);
        assertEquals(Session.uri(office), SignIn.core().context());
        assertEquals(Desktop.ConnectionInfo.State.Connected, state(office));
        RemoteDesktopView view = atOffice.findViewById(R.id.view_remote_desktop);
        assertEquals(new RectF(0, 0, 1600, 900), view.getScreenRect());
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        SignIn.waitFor(() -> view.drawBitmap(shown, 0, 0));
        assertNotEquals(Color.BLACK, shown.getPixel(0, 0));
        assertNotEquals(Color.BLACK, shown.getPixel(view.getWidth() - 1, view.getHeight() - 1));

        // zoom, connection quality, a dropped connection that comes back
        atOffice.findViewById(R.id.view_local_zoom_button).performClick();
        SignIn.idle();
        assertTrue(view.getScale() > 1);
        View quality = atOffice.findViewById(R.id.view_connection_quality);
        session.setQuality(office, Desktop.ConnectionInfo.Quality.NoConnection);
        SignIn.waitFor(() -> quality.getVisibility() == View.VISIBLE);
        session.setQuality(office, Desktop.ConnectionInfo.Quality.NormalConnection);
        SignIn.waitFor(() -> quality.getVisibility() == View.GONE);
        session.drop(office);
        SignIn.waitFor(() -> atOffice.getSupportFragmentManager().findFragmentByTag("TAG_RECONNECTING") != null);
        session.reconnect(office);
        SignIn.waitFor(() -> atOffice.getSupportFragmentManager().findFragmentByTag("TAG_RECONNECTING") == null);
        assertEquals(SessionState.DESKTOP, atOffice.getSessionController().getState());
    }

    /** The window draws its frames for a second, as the screen does, so that what moves comes to rest. */
    private static void frames(View window) {
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            window.draw(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static Server computer(Desktop desktop) {
        return (Server) SignIn.core().get(Session.uri(Server.newBuilder().setServerId(desktop.getServerId()).build()));
    }

    private static Desktop.ConnectionInfo.State state(Desktop desktop) {
        return ((Desktop) SignIn.core().get(Session.uri(desktop))).getConnectionInfo().getState();
    }
}
