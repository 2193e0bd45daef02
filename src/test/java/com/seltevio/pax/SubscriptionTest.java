package com.seltevio.pax;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.access.utils.protobuffers.ReceiptData_proto.ReceiptData;
import com.seltevio.access.utils.protobuffers.ServicePlan_proto.ServicePlan;
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ServersExpireDialog;
import unnamed.SubscriptionsFragment;

/**
 * An account whose trial has ended meets the expired path; the plans sold in the store show,
 * and a purchase there is registered with the account, whose subscription is then paid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @Test
    public void anExpiredTrialLeadsToThePlansAndAPurchaseIsRegisteredWithTheAccount() throws Exception {
        PlayStore store = PlayStore.install().sell("remote_1month_auto", "$5.00", "").sell("remote_1year_auto", "$50.00", "");
        Computers.core().addServicePlan(ServicePlan.newBuilder().setServicePlanId("remote").setStoreId("gps")
                .addDurations("_1month_auto").addDurations("_1year_auto").build());
        Computers.core().setSubscription(Computers.EMAIL, Subscription.newBuilder().setType(Subscription.Type.Trial)
                .setState(Subscription.State.Expired).build());
        ServersActivity screen = Computers.open(Computers.computer("S1", "Alpha", true));

        // a computer of an account with no running subscription asks to subscribe first
        Computers.tap(Computers.tile(screen, "Alpha"));
        ServersExpireDialog expired = Computers.dialog(screen, ServersExpireDialog.class);
        assertEquals(screen.getString(R.string.view_expire_title), expired.title);
        expired.positiveButton.performClick();

        // the plans sold in the store, with the store's prices; the month is bought
        SubscriptionsFragment plans = Computers.dialog(screen, SubscriptionsFragment.class);
        RadioGroup choices = plans.getDialog().findViewById(R.id.view_subscriptions_selection);
        SignIn.waitFor(() -> choices.isShown() && choices.getChildCount() == 2);
        assertEquals(screen.getString(R.string.view_subscriptions_year, "$50.00"), ((RadioButton) choices.getChildAt(0)).getText().toString());
        assertEquals(screen.getString(R.string.view_subscriptions_month, "$5.00"), ((RadioButton) choices.getChildAt(1)).getText().toString());
        Computers.tap(choices.getChildAt(1));
        Computers.tap(plans.positiveButton);

        // the store's buy screen: the user pays, and the receipt is registered with the account
        Intent buy = Computers.started(screen, ProxyBillingActivity.class);
        Activity buyScreen = Robolectric.buildActivity(ProxyBillingActivity.class, buy).setup().get();
        store.pay(buyScreen, "remote_1month_auto");
        SignIn.waitFor(() -> !Computers.core().receipts().isEmpty());
        List<ReceiptData> receipts = Computers.core().receipts();
        assertEquals("remote_1month_auto", receipts.get(0).getProductId());
        assertEquals("gps", receipts.get(0).getStoreId());
        ViewGroup info = plans.getDialog().findViewById(R.id.view_subscriptions_info);
        SignIn.waitFor(() -> info.isShown());
        assertEquals(screen.getString(R.string.view_subscriptions_state, "Paid", "Active"), ((TextView) info.getChildAt(0)).getText().toString());
    }
}
