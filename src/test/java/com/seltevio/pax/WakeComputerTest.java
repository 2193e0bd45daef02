package com.seltevio.pax;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventBus;

/** An offline computer's alarm wakes it up, and the app then connects to it. */
@RunWith(RobolectricTestRunner.class)
public class WakeComputerTest {

    @Test
    public void theAlarmOfAnOfflineComputerWakesItUp() throws Exception {
        ServersActivity screen = Computers.open(Computers.computer("S1", "Alpha", true),
                Computers.computer("S2", "Beta", false), Computers.computer("S3", "Gamma", false));
        TextView status = Computers.tile(screen, "Beta").findViewById(R.id.view_server_status);
        assertEquals(screen.getString(R.string.view_server_offline), status.getText().toString());

        // Gamma's wake-up is answered while Gamma still starts (its tile shows its name again);
        // Alpha is opened and left, and then Gamma's coming online opens nothing
        Computers.core().startsSlowly("S3");
        Computers.tap(Computers.tile(screen, "Gamma").findViewById(R.id.alarm_icon_container));
        SignIn.waitFor(() -> Computers.names(screen).contains("Gamma"));
        RemoteDesktopActivity alpha = Session.connect(screen, Session.uri(desktop("S1")));
        alpha.onBackPressed();
        Session.finished(alpha);
        Computers.core().add(Computers.computer("S3", "Gamma", true));
        SignIn.waitFor(() -> !screen.getString(R.string.view_server_offline).contentEquals(((TextView) Computers
                .tile(screen, "Gamma").findViewById(R.id.view_server_status)).getText()));

        Computers.tap(Computers.tile(screen, "Beta").findViewById(R.id.alarm_icon_container));
        SignIn.waitFor(() -> ((Server) SignIn.core().get(EventBus.toUri(Server.newBuilder().setServerId("S2").build())))
                .getIsOnline());
        assertEquals(Session.uri(desktop("S2")), Session.started(screen, RemoteDesktopActivity.class).getData());
    }

    private static Desktop desktop(String serverId) {
        return Desktop.newBuilder().setServerId(serverId).setDesktopId(serverId).build();
    }
}
