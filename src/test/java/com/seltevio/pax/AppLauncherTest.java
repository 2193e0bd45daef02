package com.seltevio.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.seltevio.access.R;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest.DisconnectReason;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.core.AppsCore;
import stubs.core.ComputersCore;
import unnamed.SelectDashboardAppsFragment;

/** The computer's apps on the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {

    @Test
    public void theComputersAppsShowOnTheLauncherAndOpenThere() throws Exception {
        SignIn.core().addAccount("ann@example.com", "secret");
        Desktop office = Session.addComputer("office", "Office PC");
        // an application server: its launcher also offers the domain password and logging off
        ComputersCore.of(SignIn.core()).add(Server.newBuilder().setServerId("office").setName("Office PC")
                .setIsOnline(true).setConnectionInfo(Server.ConnectionInfo.newBuilder()
                        .setKind(Server.ConnectionInfo.Kind.RAS)).build());
        App notes = Apps.add(office, "notes", "Notes");
        App mail = Apps.add(office, "mail", "Mail");
        App tools = Apps.add(office, "tools", "Tools", Apps.add(office, "calc", "Calc"));
        Apps.onLauncher(office, notes, mail, tools);
        Apps.add(office, "paint", "Paint");

        RemoteDesktopActivity screen = Session.connect("ann@example.com", "secret", Session.uri(office));
        View root = screen.getWindow().getDecorView();
        // both apps show, each with its own icon from the computer
        Apps.waitFor(() -> color(root, "Notes") == AppsCore.iconColor(notes)
                && color(root, "Mail") == AppsCore.iconColor(mail));
        // the folder shows its own icon, drawn on the folder's placeholder with its apps
        Apps.waitFor(() -> color(root, "Tools") != 0);

        // search: only the apps whose name has the typed text
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        menu.findItem(R.id.menu_search).expandActionView();
        ((SearchView) menu.findItem(R.id.menu_search).getActionView()).setQuery("mai", false);
        Apps.waitFor(() -> Apps.tile(root, "Notes") == null && Apps.tile(root, "Mail") != null);
        menu.findItem(R.id.menu_search).collapseActionView();
        Apps.waitFor(() -> Apps.tile(root, "Notes") != null);

        // edit the app list: Notes unticked, Paint ticked; the computer keeps the list, and the
        // launcher shows Paint instead of Notes
        menu.performIdentifierAction(R.id.menu_edit_app_launcher, 0);
        SignIn.idle();
        View chooser = dialog(screen);
        Apps.waitFor(() -> Apps.tile(chooser, "Notes") != null && Apps.tile(chooser, "Paint") != null);
        Apps.tile(chooser, "Notes").performClick();
        Apps.tile(chooser, "Paint").performClick();
        Session.tap(chooser, R.string.dialog_ok);
        Apps.waitFor(() -> Apps.core().dashboardApps(office).getAppIdsList().equals(Arrays.asList("mail", "tools", "paint")));
        Apps.waitFor(() -> Apps.tile(root, "Notes") == null && Apps.tile(root, "Paint") != null);

        // the domain password's change is asked of the computer
        assertTrue(menu.findItem(R.id.menu_change_password).isVisible());
        menu.performIdentifierAction(R.id.menu_change_password, 0);
        Apps.waitFor(() -> Apps.core().passwordChanges().contains("office"));

        // a folder opens with its apps; back closes it
        Apps.tile(root, "Tools").performClick();
        Apps.waitFor(() -> Apps.tile(screen.findViewById(R.id.view_folder_container), "Calc") != null);
        screen.onBackPressed();
        Apps.waitFor(() -> Apps.tile(root, "Calc") == null);

        // tapping an app opens it in a window on the computer
        Apps.tile(root, "Paint").performClick();
        Apps.waitFor(() -> !Apps.core().windows(office).isEmpty());
        assertEquals("paint", Apps.core().windows(office).get(0).getAppId());

        // the remote screen's launcher button (enabled: the user is logged on) brings the launcher
        // back in its place, and log off: the windows close, the desktop disconnects and the screen closes
        assertTrue(screen.findViewById(R.id.view_launchpad_button).isEnabled());
        screen.findViewById(R.id.view_launchpad_button).performClick();
        Apps.waitFor(() -> screen.findViewById(R.id.view_remote_desktop) == null && Apps.tile(root, "Mail") != null);
        assertTrue(menu.findItem(R.id.menu_log_off).isVisible());
        menu.performIdentifierAction(R.id.menu_log_off, 0);
        Apps.waitFor(() -> state(office).getState() == Desktop.ConnectionInfo.State.Disconnected);
        assertEquals(DisconnectReason.Logoff, state(office).getDisconnectReason());
        assertTrue(Apps.core().windows(office).isEmpty());
        Session.finished(screen);
    }

    /** The colour of the icon's corner on the tile of that label (0 while none shows). */
    private static int color(View root, String label) {
        View tile = Apps.tile(root, label);
        Object icon = tile == null ? null : ((ImageView) tile.findViewById(R.id.view_icon)).getDrawable();
        return icon instanceof BitmapDrawable ? ((BitmapDrawable) icon).getBitmap().getPixel(2, 2) : 0;
    }

    private static View dialog(RemoteDesktopActivity screen) throws InterruptedException {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectDashboardAppsFragment) {
                SignIn.waitFor(() -> ((SelectDashboardAppsFragment) fragment).getDialog() != null);
                return ((SelectDashboardAppsFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no app list to edit");
    }

    private static Desktop.ConnectionInfo state(Desktop desktop) {
        return ((Desktop) SignIn.core().get(Session.uri(desktop))).getConnectionInfo();
    }
}
