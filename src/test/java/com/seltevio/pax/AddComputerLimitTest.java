package com.seltevio.pax;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.HostsLimitDialog;

/** J11: adding a computer when the subscription's computers are all used shows the limit. */
@RunWith(RobolectricTestRunner.class)
public class AddComputerLimitTest {

    @Test
    public void addingAComputerPastTheSubscriptionsLimitShowsTheLimitDialog() throws Exception {
        Computers.core().setSubscription(Computers.EMAIL, Subscription.newBuilder().setType(Subscription.Type.Paid)
                .setState(Subscription.State.Active).setReal(true).setHostLimit(1).build());
        ServersActivity screen = Computers.open(Computers.computer("S1", "Alpha", true));
        // the subscription comes by its own query, at times after the computers: the tap waits for it
        SignIn.waitFor(() -> screen.getServersEngine().getSubscription().getHostLimit() == 1);

        Computers.tap(Computers.addButton(screen));
        HostsLimitDialog dialog = Computers.dialog(screen, HostsLimitDialog.class);
        assertEquals(screen.getString(R.string.view_hosts_limit_text, 1),
                ((TextView) dialog.getDialog().findViewById(R.id.view_dialog_message)).getText().toString());
    }
}
