package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;

import com.seltevio.access.utils.protobuffers.NetworkReachability_proto.NetworkReachability.NetworkStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the start, the app tells the core the window it shows in and the device's network state as it changes. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStatusTest {

    @Test
    public void theNetworkStateReachesTheCore() throws Exception {
        Activity launcher = Start.launch(RuntimeEnvironment.getApplication().getPackageName(), 1);
        Account.waitFor(() -> Account.accounts().networkStatus() != null);
        // the device's mobile network
        assertEquals(NetworkStatus.ReachableViaWWAN, Account.accounts().networkStatus().getStatus());
        // and the window that the first screen shows in
        Configuration window = launcher.getResources().getConfiguration();
        Account.waitFor(() -> SignIn.core().deviceInfo().hasViewport());
        assertEquals(window.screenWidthDp, SignIn.core().deviceInfo().getViewport().getWidth());
        assertEquals(window.screenHeightDp, SignIn.core().deviceInfo().getViewport().getHeight());

        // the system reports the network lost
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        Account.waitFor(() -> Account.accounts().networkStatus().getStatus() == NetworkStatus.NotReachable);
    }
}
