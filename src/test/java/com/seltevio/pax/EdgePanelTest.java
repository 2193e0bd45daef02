package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.remote.dashboard.DashboardFragment;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Edge panel, on a device without an Edge screen. */
@RunWith(RobolectricTestRunner.class)
public class EdgePanelTest {

    @Test
    public void withoutAnEdgeScreenTheDesktopOpensOnThePlainScreen() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        App notes = Apps.add(office, "notes", "Notes");
        Activity servers = SignIn.signIn("ann@example.com", "secret");
        // the Edge panel is on in the settings (the taskbar on the edge screen)
        PreferenceManager.getDefaultSharedPreferences(servers).edit().putString("edgeScreenMode", "2").commit();

        // the app's home-screen shortcut opens it (the navigator picks the desktop screen)
        Activity shortcut = Session.start(servers, Session.uri(notes));
        Apps.waitFor(() -> shadowOf(shortcut).peekNextStartedActivity() != null);
        Intent next = shadowOf(shortcut).getNextStartedActivity();

        assertEquals(RemoteDesktopActivity.class.getName(), next.getComponent().getClassName());
        RemoteDesktopActivity screen = Robolectric.buildActivity(RemoteDesktopActivity.class, next).setup().get();
        assertSame(DashboardFragment.class, screen.dashboardFragment.getClass());
        Apps.waitFor(() -> !Apps.core().windows(office).isEmpty());
    }
}
