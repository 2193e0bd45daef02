package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.HostsLimitDialog;
import unnamed.SubscriptionsFragment;

/**
 * Adding a computer when the subscription's computers are all used shows the limit, with its
 * three buttons on screen; "Manage subscription" opens the subscriptions. Native graphics measure the
 * buttons' texts as a device does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        for (TextView button : new TextView[] {dialog.negativeButton, dialog.neutralButton, dialog.positiveButton}) {
            assertTrue(button.getText() + " not on screen", button.isShown() && button.getGlobalVisibleRect(new Rect()));
        }
        assertEquals(screen.getString(R.string.menu_manage_subscription), dialog.positiveButton.getText().toString());

        Computers.tap(dialog.positiveButton);
        // the subscriptions, with the account's own
        SubscriptionsFragment plans = Computers.dialog(screen, SubscriptionsFragment.class);
        ViewGroup info = plans.getDialog().findViewById(R.id.view_subscriptions_info);
        SignIn.waitFor(() -> info.isShown());
        assertEquals(screen.getString(R.string.view_subscriptions_state, "Paid", "Active"), ((TextView) info.getChildAt(0)).getText().toString());
    }
}
