package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.access.ui.servers.ipn.IpnActivity;
import com.seltevio.access.utils.protobuffers.Ipn_proto.Ipn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The account server's notifications: one in a window opens its page over the computers, and
 * the list shows the next one as a banner; each closes through the core.
 */
@RunWith(RobolectricTestRunner.class)
public class InProductNotificationTest {

    @Test
    public void aNotificationShowsAsItsPageOrAsABannerAndClosesOnTheAccount() throws Exception {
        Ipn window = Ipn.newBuilder().setIpnId(7).setDisplayType(Ipn.DisplayType.Window).setUrl("http://localhost/ipn/7").build();
        Ipn banner = Ipn.newBuilder().setIpnId(8).setDisplayType(Ipn.DisplayType.Banner).setUrl("http://localhost/ipn/8").build();
        Computers.core().setActiveIpn(window);
        Computers.core().setActiveIpn(banner);
        ServersActivity screen = Computers.open(Computers.computer("S1", "Alpha", true));

        // the window's page covers the list, which the system stops
        Intent intent = Computers.started(screen, IpnActivity.class);
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(screen);
        system.callActivityOnStop(screen);
        ActivityController<IpnActivity> controller = Robolectric.buildActivity(IpnActivity.class, intent).setup();
        IpnActivity page = controller.get();
        SignIn.idle();
        assertEquals(window.getUrl(), shadowOf((WebView) page.findViewById(R.id.view_ipn_web_view)).getLastLoadedUrl());
        // re-created, as on a rotation, the page still closes
        page = controller.recreate().get();
        SignIn.idle();
        Computers.tap(page.findViewById(R.id.view_ipn_close));
        assertTrue(page.isFinishing());
        SignIn.waitFor(() -> Computers.core().activeIpn(Ipn.DisplayType.Window) == null);

        // back on the list, the banner shows; its close button closes it
        system.callActivityOnRestart(screen);
        system.callActivityOnStart(screen);
        system.callActivityOnResume(screen);
        SignIn.waitFor(() -> screen.findViewById(R.id.view_ipn_close) != null && screen.findViewById(R.id.view_ipn_close).isShown());
        assertEquals(banner.getUrl(), shadowOf((WebView) screen.findViewById(R.id.view_ipn_web_view)).getLastLoadedUrl());
        Computers.tap(screen.findViewById(R.id.view_ipn_close));
        SignIn.waitFor(() -> Computers.core().activeIpn(Ipn.DisplayType.Banner) == null);
        SignIn.waitFor(() -> screen.findViewById(R.id.view_ipn_close) == null);
    }
}
