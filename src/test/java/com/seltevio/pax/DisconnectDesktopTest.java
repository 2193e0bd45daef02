package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest.DisconnectReason;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.core.SessionCore;

/** Disconnect, log off, and the computer's disconnect request. */
@RunWith(RobolectricTestRunner.class)
public class DisconnectDesktopTest {

    @Test
    public void leavingTheSessionDisconnectsItsDesktop() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        Activity computers = SignIn.signIn("ann@example.com", "secret");

        // the computer's licence requests each show their dialog on the remote screen
        RemoteDesktopActivity launcher = Session.connect(computers, Session.uri(office));
        for (int i = 0; i < 2; i++) {
            SessionCore.of(SignIn.core()).requestDisconnect(office, DisconnectReason.InvalidLicense, false);
            Session.tap(Session.dialog(launcher, "TAG_DISCONNECT_REQUESTED"), R.string.dialog_ok);
        }

        // the launcher's "Log off" logs the user off, and the computers screen comes back
        assertTrue(shadowOf(launcher).clickMenuItem(R.id.menu_log_off));
        Session.finished(launcher);
        assertEquals(DisconnectReason.Logoff, desktop(office).getConnectionInfo().getDisconnectReason());
        assertTrue(computers.hasWindowFocus() || computers.getWindow().getDecorView().isShown());

        // another client takes the computer: the computers screen comes back with its dialog
        RemoteDesktopActivity taken = Session.connect(computers, Session.uri(office));
        SessionCore.of(SignIn.core()).requestDisconnect(office, DisconnectReason.AnotherClientConnected, false);
        Intent back = Session.started(taken, ServersActivity.class);
        // the intent clears the task down to the computers screen, which starts again with it
        taken.finish();
        Session.finished(taken);
        computers.finish();
        ServersActivity again = Robolectric.buildActivity(ServersActivity.class, back).setup().get();
        Session.tap(Session.dialog(again, "ServersActivity.TAG_DISCONNECTED_DIALOG"), R.string.dialog_ok);
        assertEquals(Desktop.ConnectionInfo.State.Disconnected, state(office));

        // the remote screen's disconnect button asks to confirm, then the screen closes
        RemoteDesktopActivity screen = Session.connect(again, Session.uri(Session.addApp(office, "notes", "Notes")));
        screen.findViewById(R.id.view_disconnect_button).performClick();
        SignIn.idle();
        Session.tap(Session.dialog(screen, "TAG_DISCONNECT_CONFIRMATION_DIALOG"), R.string.dialog_disconnect);
        Session.finished(screen);
        SignIn.waitFor(() -> state(office) == Desktop.ConnectionInfo.State.Disconnected);
        assertEquals(DisconnectReason.NoError, desktop(office).getConnectionInfo().getDisconnectReason());
        assertNotEquals(Session.uri(office), SignIn.core().context());
    }

    private static Desktop desktop(Desktop desktop) {
        return (Desktop) SignIn.core().get(Session.uri(desktop));
    }

    private static Desktop.ConnectionInfo.State state(Desktop desktop) {
        return desktop(desktop).getConnectionInfo().getState();
    }
}
