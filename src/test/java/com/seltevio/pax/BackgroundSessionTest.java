package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.seltevio.access.R;
import com.seltevio.access.ui.BringToFrontActivity;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.core.SessionCore;

/** The session keeps running in the background, with its notification. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSessionTest {

    @Test
    public void theSessionRunsInTheBackgroundUntilItEnds() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        Activity computers = SignIn.signIn("ann@example.com", "secret");
        RemoteDesktopActivity screen = Session.connect(computers, Session.uri(Session.addApp(office, "notes", "Notes")));

        // the remote screen's launcher button brings the launcher, and the remote screen's
        // Cut/Copy/Paste bar goes; the user goes home from there: the session runs on in the background
        assertTrue(screen.findViewById(R.id.action_mode_bar).isShown());
        screen.findViewById(R.id.view_launchpad_button).performClick();
        Apps.waitFor(() -> screen.findViewById(R.id.view_remote_desktop) == null
                && !screen.findViewById(R.id.action_mode_bar).isShown());
        Session.controller(screen).pause().stop();
        SignIn.waitFor(() -> state() == WorkInfo.State.RUNNING);
        // its notification (the foreground service that WorkManager starts for it) brings the app back
        Intent[] foreground = new Intent[1];
        SignIn.waitFor(() -> (foreground[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && foreground[0].hasExtra("KEY_NOTIFICATION"));
        Notification notification = foreground[0].getParcelableExtra("KEY_NOTIFICATION");
        assertEquals(BringToFrontActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // back in the app, the background work ends
        Session.controller(screen).restart().start().resume();
        SignIn.waitFor(() -> state() == WorkInfo.State.CANCELLED);

        // in the background again, until the computer ends the session
        Session.controller(screen).pause().stop();
        SignIn.waitFor(() -> state() == WorkInfo.State.RUNNING);
        SessionCore.of(SignIn.core()).logOff(office);
        SignIn.waitFor(() -> state() == WorkInfo.State.CANCELLED);

        // back in the app, the session's screen connects its desktop again and shows it
        Session.controller(screen).restart().start().resume();
        SignIn.waitFor(() -> desktop(office) == Desktop.ConnectionInfo.State.Connected
                && screen.getSupportFragmentManager().findFragmentByTag("TAG_RECONNECTING") == null);
    }

    private static Desktop.ConnectionInfo.State desktop(Desktop desktop) {
        return ((Desktop) SignIn.core().get(Session.uri(desktop))).getConnectionInfo().getState();
    }

    private static WorkInfo.State state() {
        try {
            List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosForUniqueWork("RemoteSessionWorker").get();
            return work.isEmpty() ? null : work.get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
