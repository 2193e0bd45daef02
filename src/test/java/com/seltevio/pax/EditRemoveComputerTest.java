package com.seltevio.pax;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.pax.ui.servers.ServersConnectionSettingsDialog;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventBus;
import unnamed.ServerRemoveDialog;

/** A computer's name changed in its connection settings, and a computer removed after asking. */
@RunWith(RobolectricTestRunner.class)
public class EditRemoveComputerTest {

    @Test
    public void renamingReachesTheAccountAndRemovingAsksFirst() throws Exception {
        ServersActivity screen = Computers.open(Computers.computer("S1", "Alpha", true),
                Computers.computer("S2", "Beta", false));

        // a long press edits the tiles: the gear opens the connection settings
        Computers.tile(screen, "Alpha").performLongClick();
        SignIn.idle();
        Computers.tap(Computers.tile(screen, "Alpha").findViewById(R.id.view_server_gear));
        ServersConnectionSettingsDialog settings = Computers.dialog(screen, ServersConnectionSettingsDialog.class);
        TextView name = settings.getDialog().findViewById(R.id.view_dialog_server_name);
        assertEquals("Alpha", name.getText().toString());
        name.setText("Office");
        settings.positiveButton.performClick();
        SignIn.waitFor(() -> "Office".equals(((Server) SignIn.core().get(EventBus.toUri(Server.newBuilder()
                .setServerId("S1").build()))).getName()));
        SignIn.waitFor(() -> Computers.names(screen).contains("Office"));

        // the offline computer's trash asks before it removes the computer from the account
        Computers.tile(screen, "Beta").performLongClick();
        SignIn.idle();
        Computers.tap(Computers.tile(screen, "Beta").findViewById(R.id.view_server_trash));
        ServerRemoveDialog remove = Computers.dialog(screen, ServerRemoveDialog.class);
        assertEquals(screen.getString(R.string.view_server_remove_message, "Beta"),
                ((TextView) remove.getDialog().findViewById(R.id.view_server_remove_text)).getText().toString());
        remove.positiveButton.performClick();
        SignIn.waitFor(() -> SignIn.core().get(EventBus.toUri(Server.newBuilder().setServerId("S2").build())) == null);
        SignIn.waitFor(() -> Computers.names(screen).equals(Arrays.asList("Office")));
    }
}
